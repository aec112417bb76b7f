/*
 * Full-screen pager over the stored favourites, opened at the index passed in the no extra.
 * onCreate reads the list from FavouriteStore once and hands it to StatusPagerAdapter. It then
 * sets the counter and the favourite icon for the opening item, hides previous or next at the
 * ends, and wires the copy, share, save, favourite-toggle and navigation buttons to listener
 * objects that each receive this activity. captureViewToFile renders any view into an image file
 * under an app-named folder on external storage, and isFavourite rereads the store on every call.
 * Back shows the interstitial if one is ready and otherwise returns to the favourites list.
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

public class Favouritestatusview extends AppCompatActivity{

    ViewPager viewPager;
    RelativeLayout photoView;
    /**
     * position is the pager index read from the no extra in onCreate.
     */
    int position,shownCount=0;
    FavouriteStore favouriteStore;
    /**
     * Snapshot of the store read once in onCreate; the pager adapter is built on this same list
     * object.
     */
    List favourites;

    TextView statusNumber;
    InterstitialAd interstitialAd;

    ImageView copyButton,shareButton,saveButton,
            favouriteButton,nextButton,previousButton;
    Runnable pendingTask;

    // Draws the view into a bitmap, writes it to the app folder on external storage and lets the media scanner index it.
    File captureViewToFile(Context context, View view) {
        // The folder is named after the app_name string under the external storage root. If it is
        // missing and mkdirs fails, null is returned before any bitmap is made.
        File tempFilePath = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        if (!tempFilePath.exists()) {
            boolean mk = tempFilePath.mkdirs();
            if (!mk) {
                Log.i("TAG", "Can't create directory to save the image");
                return null;
            }
        }

        // Each capture gets a file name built from the current time in milliseconds inside that
        // folder.
        String fileName = tempFilePath.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File shareImageFile = new File(fileName);

        // The bitmap takes the view's laid-out size, so the view must already have been measured,
        // because createBitmap rejects a width or height of 0. The background, or plain white when
        // there is none, is painted first so that transparent areas of the view come out filled.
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
        // An IOException here is logged, the stream closed and null returned, so the caller
        // reports the failure.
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
            // A failure to start the scan is only logged and the file is returned either way;
            // FavouriteMediaScanListener receives the completion callback.
            MediaScannerConnection.scanFile(context, new String[]{location}, null, new FavouriteMediaScanListener(this));
        } catch(Exception e) {
            e.printStackTrace();
        }
        return shareImageFile;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Permissions are checked only from Android M on. On older versions, or with a null
        // context or array, the method returns true without checking. It returns false at the
        // first permission that is not granted, and true for an empty array.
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
        // The whole store is read from preferences on each call and compared by id, so toggles
        // made since onCreate are seen; a store that was never written counts as not favourite.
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
        // When an interstitial is ready, it is shown and FavouriteToListAdClosedListener is
        // attached, and this method neither opens the list nor finishes. Otherwise it opens
        // FavouriteListActivity and finishes.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new FavouriteToListAdClosedListener(this));
        }
        else{
            startActivity(new Intent(this,FavouriteListActivity.class));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statusview);
        getSupportActionBar().hide();
        statusNumber = (TextView)findViewById(R.id.statusno);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitialid));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        favouriteStore = new FavouriteStore();

        // The index defaults to 0 when the extra is missing and must be a valid index into the
        // favourites read just below.
        position = getIntent().getIntExtra("no", 0);
        photoView = (RelativeLayout) findViewById(R.id.photoview);

        favouriteStore = new FavouriteStore();
        favourites = FavouriteStore.getFavourites(getApplicationContext());

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(getApplicationContext(), favourites);
        viewPager.setAdapter(statusPagerAdapter);
        viewPager.setCurrentItem(position);
        // The counter is 1-based; for example, index 2 of 5 favourites shows 3/5.
        statusNumber.setText((position+1)+"/"+favourites.size());
        viewPager.addOnPageChangeListener(new FavouritePageListener(this));

        copyButton = (ImageView)findViewById(R.id.copy);
        shareButton = (ImageView)findViewById(R.id.share);
        saveButton = (ImageView)findViewById(R.id.save);
        favouriteButton = (ImageView)findViewById(R.id.favourite);
        nextButton = (ImageView)findViewById(R.id.next);
        previousButton = (ImageView)findViewById(R.id.previous);


        // The tag mirrors the icon, favourite or nonfavourite, so the state can be read back from
        // the view itself.
        if(isFavourite((StatusItem)favourites.get(position))){
            favouriteButton.setImageResource(R.mipmap.favstatus);
            favouriteButton.setTag("favourite");
        }
        else{
            favouriteButton.setImageResource(R.mipmap.nonfavourite);
            favouriteButton.setTag("nonfavourite");
        }

        // Previous is hidden at index 0 and next at the last index, so with a single favourite
        // both are hidden.
        if(position<=0){
            previousButton.setVisibility(View.GONE);
        }
        if(position>=favourites.size()-1){
            nextButton.setVisibility(View.GONE);
        }

        copyButton.setOnClickListener(new FavouriteCopyClickListener(this));

        shareButton.setOnClickListener(new FavouriteShareClickListener(this));

        saveButton.setOnClickListener(new FavouriteSaveClickListener(this));

        favouriteButton.setOnClickListener(new FavouriteToggleClickListener(this));

        nextButton.setOnClickListener(new FavouriteNextClickListener(this));

        previousButton.setOnClickListener(new FavouritePreviousClickListener(this));
    }

}
