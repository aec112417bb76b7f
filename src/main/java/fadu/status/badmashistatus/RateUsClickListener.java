/*
 * On click, starts an ACTION_VIEW Intent on a market: details URI built from AppInfo.packageName,
 * and the platform picks the app that handles that scheme.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page for this package.
 */
final class RateUsClickListener implements View.OnClickListener {
    final MenuActivity activity;

    public final void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInfo.packageName)));
    }

    RateUsClickListener(MenuActivity activity) {
        super();
        this.activity = activity;
    }
}
