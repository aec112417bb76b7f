/*
 * On click, shares one line of plain text through a chooser titled "Share via": the app name, a
 * space, then the public store link for AppInfo.packageName.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app's name and its store link.
 */
final class ShareAppClickListener implements View.OnClickListener {
    final MenuActivity activity;

    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // MenuActivityTest compares this joined string letter for letter, so any change to the
        // separator or the URL must be matched there.
        intent.putExtra(Intent.EXTRA_TEXT, AppInfo.appName + " https://play.google.com/store/apps/details?id=" + AppInfo.packageName);
        this.activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    ShareAppClickListener(MenuActivity activity) {
        super();
        this.activity = activity;
    }
}
