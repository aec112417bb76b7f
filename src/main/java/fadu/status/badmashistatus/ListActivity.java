/*
 * Screen listing every status held in SplashScreen.messageList. onCreate loads an interstitial and
 * a banner ad, binds the shared list through StatusAdapter and attaches ListItemClickListener for
 * item taps. Back and the up arrow both return to MenuActivity and finish this activity.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ListActivity extends AppCompatActivity {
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitialid));
        interstitialAd.loadAd(new AdRequest.Builder().build());


        AdView bannerView = (AdView)findViewById(R.id.bannerad);
        bannerView.loadAd(new AdRequest.Builder().build());
        bannerView.setAdListener(new ListAdLoadedListener(this, bannerView));

        listView = (ListView) findViewById(R.id.listView);
        // The list comes from the static field on SplashScreen, which must already be filled
        // before this screen opens; the adapter holds that same list object.
        StatusAdapter adapter = new StatusAdapter(getApplicationContext(), SplashScreen.messageList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int i = item.getItemId();
        // The up arrow enabled in onCreate is routed through onBackPressed so both ways out behave
        // the same.
        if (i ==android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
