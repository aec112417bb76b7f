/*
 * After the interstitial closes, opens the favourites list and finishes the favourite viewer, so
 * the viewer is removed from the back stack.
 */
package fadu.status.badmashistatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class FavouriteToListAdClosedListener extends AdListener {
    final Favouritestatusview view;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(this.view, FavouriteListActivity.class);
        this.view.startActivity(intent);
        this.view.finish();
    }

    FavouriteToListAdClosedListener(Favouritestatusview favouritestatusview) {
        super();
        this.view = favouritestatusview;
    }
}
