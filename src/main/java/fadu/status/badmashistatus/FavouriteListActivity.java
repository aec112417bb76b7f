/*
 * Screen that lists the stored favourite statuses. onCreate loads an interstitial and a banner ad,
 * reads the favourites from FavouriteStore and, when there is at least one, binds them to the list
 * through StatusAdapter with FavouriteItemClickListener for taps. A null or empty result only
 * shows a toast and leaves the list without an adapter. Back and the action bar's up arrow both
 * return to MenuActivity and finish this screen.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class FavouriteListActivity extends AppCompatActivity{
    List favourites;
    FavouriteStore favouriteStore;
    ListView listView;
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed(){
        startActivity(new Intent(this,MenuActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listactivity);
        getSupportActionBar().setTitle("Favourite List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitialid));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        AdView bannerView = (AdView)findViewById(R.id.bannerad);
        bannerView.loadAd(new AdRequest.Builder().build());
        bannerView.setAdListener(new FavouriteListAdLoadedListener(this, bannerView));

        listView = (ListView) findViewById(R.id.listView);

        favouriteStore = new FavouriteStore();
        favourites = FavouriteStore.getFavourites(getApplicationContext());
        // getFavourites returns null when nothing was ever saved, and an empty list once the last
        // favourite has been removed, so both cases end in the same toast.
        if(favourites!=null){
            if(favourites.size()!=0){
                // The adapter is given the same list object that is kept in the favourites field.
                StatusAdapter adapter = new StatusAdapter(getApplicationContext(), favourites);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new FavouriteItemClickListener(this));
            }
            else{
                Toast.makeText(FavouriteListActivity.this, "Till,No status added to favourite list...", Toast.LENGTH_SHORT).show();
            }
        }
        else{
            Toast.makeText(FavouriteListActivity.this, "Till,No status added to favourite list...", Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int i = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate; it goes through onBackPressed so
        // both exits behave alike.
        if (i ==android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
