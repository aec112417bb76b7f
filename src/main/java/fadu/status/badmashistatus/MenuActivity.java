/*
 * Main menu that is also the app's setup point. onCreate fills the static AppInfo fields, updates
 * the rate-us launch counter in preferences and wires the start, favourites, share and rate
 * buttons to their listeners. Back asks for confirmation in a dialog whose Yes button is handled
 * by ExitConfirmListener.
 */
package fadu.status.badmashistatus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class MenuActivity extends AppCompatActivity {

    Button startButton,favouritesButton,shareButton,
            moreAppsButton,rateUsButton;


    @Override
    public void onBackPressed(){
        // "No" only cancels the dialog.
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(MenuActivity.this);
        dialogBuilder.setTitle("Exit Dilog");
        dialogBuilder.setMessage("Are you sure,You really want to exit?");
        ExitConfirmListener exitConfirmListener = new ExitConfirmListener(this);
        dialogBuilder.setPositiveButton("Yes", exitConfirmListener);
        dialogBuilder.setNegativeButton("No", new ExitCancelListener(this));
        dialogBuilder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fakemenu);
        getSupportActionBar().hide();

        // RateUsDialogListener reads AppInfo.packageName when clicked, so these assignments must
        // run before any dialog or button built here can fire.
        AppInfo.context = this;
        AppInfo.appName = getResources().getString(R.string.app_name);
        AppInfo.packageName = this.getPackageName();
        AppInfo.preferences = getSharedPreferences("preffrence", Context.MODE_PRIVATE);
        // Once dontshowagain is set, launches are no longer counted and this branch skips the
        // rating dialog on every later launch.
        if (AppInfo.preferences.getBoolean("dontshowagain", false)==true) {
            Boolean dontshowagain = AppInfo.preferences.getBoolean("dontshowagain", false);
        }
        else{
            // ask for a rating from the third launch on, once a day has passed since the first one
            SharedPreferences.Editor editor = AppInfo.preferences.edit();
            long launch_count = AppInfo.preferences.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);
            // A stored 0 means no first launch was recorded yet, so the current time is saved on
            // the first counted launch.
            Long date_firstLaunch = AppInfo.preferences.getLong("date_firstlaunch", 0);
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }
            if (launch_count >= 3) {
                // 1 * 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in int arithmetic
                // before it is added to the long time.
                if (System.currentTimeMillis() >= date_firstLaunch + (1 * 24 * 60 * 60 * 1000)) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MenuActivity.this);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setTitle("Rate US...!");
                    dialogBuilder.setMessage("If you like " + AppInfo.appName + ", please give a feedback...!");
                    // The editor is passed to the listener so that Rate Us can set dontshowagain;
                    // Later only closes the dialog, so the prompt comes back on the next
                    // qualifying launch.
                    dialogBuilder.setPositiveButton("Rate Us!", new RateUsDialogListener(this, editor));
                    dialogBuilder.setNeutralButton("Later!", new DismissListener());
                    dialogBuilder.create().show();
                }
            }
            // Committed whether or not the dialog appears, so the new count and first-launch time
            // are saved while the dialog is still open; the listener commits its own flag
            // separately.
            editor.commit();
        }
        startButton = (Button)findViewById(R.id.start);
        favouritesButton = (Button)findViewById(R.id.favourites);
        shareButton = (Button)findViewById(R.id.share);
        moreAppsButton = (Button)findViewById(R.id.moreapps);
        rateUsButton = (Button)findViewById(R.id.rateus);

        startButton.setOnClickListener(new MenuListClickListener(this));

        favouritesButton.setOnClickListener(new MenuFavouriteClickListener(this));

        shareButton.setOnClickListener(new ShareAppClickListener(this));

        rateUsButton.setOnClickListener(new RateUsClickListener(this));

    }
}
