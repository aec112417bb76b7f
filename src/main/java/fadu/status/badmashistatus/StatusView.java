/*
 * Full-screen pager over the complete status list in SplashScreen.messageList, opened at the index
 * passed in the no extra. onCreate looks up the views, loads an interstitial, binds the shared
 * list through StatusPagerAdapter, sets the counter and the favourite icon from FavouriteStore,
 * hides previous or next at the ends, and hands this activity to a listener object for each button
 * and for page changes. captureViewToFile renders a view into an image file on external storage,
 * and isFavourite checks an item's id against the stored favourites. Back shows the interstitial
 * if one is ready and otherwise returns to ListActivity.
 */
package fadu.status.badmashistatus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class StatusView extends AppCompatActivity{
    ViewPager viewPager;
    RelativeLayout photoView;
    /**
     * position is the pager index read from the no extra in onCreate.
     */
    int position,shownCount=0;
    FavouriteStore favouriteStore;

    TextView statusNumber;
    InterstitialAd interstitialAd;

    ImageView copyButton,shareButton,saveButton,
            favouriteButton,nextButton,previousButton;
    Runnable pendingTask;

    // Draws the view into a bitmap, writes it to the app folder on external storage and lets the media scanner index it.
    File captureViewToFile(Context context, View view) {
        // The target folder is named after the app_name string under the external storage root.
        // When it is absent and cannot be created, null comes back before any drawing happens.
        File tempFilePath = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        if (!tempFilePath.exists()) {
            boolean mk = tempFilePath.mkdirs();
            if (!mk) {
                Log.i("TAG", "Can't create directory to save the image");
                return null;
            }
        }

        // The file name is the current time in milliseconds, so each capture gets its own name
        // within the folder.
        String fileName = tempFilePath.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File shareImageFile = new File(fileName);

        // The bitmap uses the view's laid-out width and height, so the view must already be
        // measured, because createBitmap rejects a size of 0. The background, or white when there
        // is none, is drawn before the view so that transparent parts are filled.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }   else{
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        FileOutputStream fos = null;
        // A write failure is logged, the stream closed and null returned, so the caller reports it.
        try {
            shareImageFile.createNewFile();
            fos = new FileOutputStream(shareImageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            return null;
        }
        String location = shareImageFile.getAbsolutePath();
        try {
            // Problems starting the scan are only logged and the file is still returned;
            // StatusMediaScanListener is called when the scan completes.
            MediaScannerConnection.scanFile(context, new String[]{location}, null, new StatusMediaScanListener(this));
        } catch(Exception e) {
            e.printStackTrace();
        }
        return shareImageFile;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Checks happen only on Android M and later. Older versions, a null context or a null
        // array return true at once; otherwise the first denied permission returns false, and an
        // empty array returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isFavourite(final StatusItem item){
        boolean favorite=false;
        // The stored favourites are reread and compared by id on every call; a store that was
        // never written means not favourite.
        List favorites = FavouriteStore.getFavourites(getApplicationContext());
        if(favorites!=null) {
            for (Iterator iterator = favorites.iterator(); iterator.hasNext(); ) {
                if (((StatusItem) iterator.next()).id == item.id) {
                    favorite = true;
                    break;
                }
            }
        }
        return favorite;
    }

    @Override
    public void onBackPressed(){
        // With a ready interstitial, the ad is shown and StatusAdClosedToListListener is attached,
        // and this method itself neither opens the list nor finishes. Otherwise ListActivity opens
        // and this activity finishes.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new StatusAdClosedToListListener(this));
        }
        else{
            startActivity(new Intent(this,ListActivity.class));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statusview);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        copyButton = (ImageView)findViewById(R.id.copy);
        shareButton = (ImageView)findViewById(R.id.share);
        saveButton = (ImageView)findViewById(R.id.save);
        favouriteButton = (ImageView)findViewById(R.id.favourite);
        nextButton = (ImageView)findViewById(R.id.next);
        previousButton = (ImageView)findViewById(R.id.previous);
        getSupportActionBar().hide();
        statusNumber = (TextView)findViewById(R.id.statusno);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitialid));
        interstitialAd.loadAd(new AdRequest.Builder().build());


        favouriteStore = new FavouriteStore();

        // The index defaults to 0 without the extra and must be a valid index into
        // SplashScreen.messageList.
        position = getIntent().getIntExtra("no", 0);
        photoView = (RelativeLayout) findViewById(R.id.photoview);

        // The adapter reads the static list directly, so that list must already be filled by
        // SplashScreen.
        StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(getApplicationContext(), SplashScreen.messageList);
        viewPager.setAdapter(statusPagerAdapter);
        viewPager.setCurrentItem(position);
        // The counter is shown 1-based; for example, index 0 of 40 statuses shows 1/40.
        statusNumber.setText((position+1)+"/"+SplashScreen.messageList.size());

        isFavourite((StatusItem)SplashScreen.messageList.get(position));
        // The tag copies the icon state, favourite or nonfavourite, so the current state can be
        // read from the button.
        if(isFavourite((StatusItem)SplashScreen.messageList.get(position))){
            favouriteButton.setImageResource(R.mipmap.favstatus);
            favouriteButton.setTag("favourite");
        }
        else{
            favouriteButton.setImageResource(R.mipmap.nonfavourite);
            favouriteButton.setTag("nonfavourite");
        }

        // Previous is hidden on the first item and next on the last; with a one-item list both are
        // hidden.
        if(position<=0){
            previousButton.setVisibility(View.GONE);
        }
        if(position>=SplashScreen.messageList.size()-1){
            nextButton.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(new StatusPageListener(this));

        copyButton.setOnClickListener(new StatusCopyClickListener(this));

        shareButton.setOnClickListener(new StatusShareClickListener(this));

        saveButton.setOnClickListener(new StatusSaveClickListener(this));

        favouriteButton.setOnClickListener(new StatusFavouriteClickListener(this));

        nextButton.setOnClickListener(new StatusNextClickListener(this));

        previousButton.setOnClickListener(new StatusPreviousClickListener(this));
    }
}
