/*
 * Opens the status viewer for a tapped row of the status list, passing the row index as the "no"
 * extra, and finishes the list. If an interstitial is loaded, it is shown first and the navigation
 * waits for its close listener.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListActivity activity;
    public final void onItemClick(AdapterView parent, View item, int itemPosition, long id) {
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
            // The listener keeps itemPosition because the ad closes after this method has already
            // returned.
            this.activity.interstitialAd.setAdListener(new ListItemAdClosedListener(this, itemPosition));
        }
        else {
            Intent intent = new Intent(this.activity, StatusView.class);
            intent.putExtra("no", itemPosition);
            this.activity.startActivity(intent);
            activity.finish();
        }

    }

    ListItemClickListener(ListActivity activity) {
        super();
        this.activity = activity;
    }
}
