/*
 * Opens the favourite viewer for a tapped row of the favourites list, passing the row index as the
 * "no" extra. If an interstitial is loaded, that is shown first.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
    final FavouriteListActivity activity;

    public final void onItemClick(AdapterView parent, View whichItem, int itemPosition, long id) {
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
            // The close listener carries the row index, so the viewer opens only once the ad is
            // dismissed.
            this.activity.interstitialAd.setAdListener(new FavouriteItemAdClosedListener(this, itemPosition));
        }
        else {
            // With no ad ready the viewer opens at once, and the list activity is not finished
            // here.
            Intent intent = new Intent(this.activity, Favouritestatusview.class);
            intent.putExtra("no", itemPosition);
            this.activity.startActivity(intent);
        }

    }

    FavouriteItemClickListener(FavouriteListActivity activity) {
        super();
        this.activity = activity;
    }
}
