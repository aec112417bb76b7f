package fadu.status.badmashistatus;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: loads every status, checks the connection and the storage permissions, then
 * lets SplashTask open the menu.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * Set only in onCreate, so it is null until a splash has been created; other screens index it
     * by pager position.
     */
    static List messageList;
    /**
     * The tests grant and deny this same array, so both entries must stay in step with them.
     */
    static String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    Runnable delayedTask;

    // With no connection a Retry dialog shows; with permissions missing they are asked for and the
    // check runs again after a short delay.
    final void checkConnectionAndPermissions() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            // Not cancelable, so Retry is the only way out of the dialog.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setTitle("No Internet Connection");
            dialogBuilder.setMessage("Please turn on your internet connection and retry.");
            dialogBuilder.setPositiveButton("Retry", new SplashRetryListener(this));
            dialogBuilder.create().show();
        }
        else if (!StatusView.hasPermissions(this, requiredPermissions)) {
            // The tests check request code 112.
            ActivityCompat.requestPermissions(this, requiredPermissions, 112);
            // The tests idle five seconds to get past this 3000 ms delay.
            new Handler().postDelayed(new SplashRunnable(this), 3000);
        }
        else {
            // Only with a connection and both permissions does the task start that opens the menu.
            new SplashTask(this).execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        getSupportActionBar().hide();

        // Ids follow the data file's order; the pictures cycle through all thirty.
        String[] statuses = getResources().getStringArray(R.array.statuses);
        // A new list on each creation, so a relaunch replaces the statuses rather than appending
        // to them.
        messageList = new ArrayList();
        for (int i = 0; i < statuses.length; i++) {
            // Index 31, for example, gives id 32 and picture 31 % 30 + 1 = 2.
            messageList.add(new StatusItem(i + 1, statuses[i], i % 30 + 1));
        }
        checkConnectionAndPermissions();
    }
}
