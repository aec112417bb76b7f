/*
 * When the interstitial shown for a favourites list click is closed, opens the favourite viewer at
 * the row that was clicked.
 */
package fadu.status.badmashistatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class FavouriteItemAdClosedListener extends AdListener {
    final FavouriteItemClickListener listener;
    /**
     * Index of the clicked row, kept because the ad closes after the click handler has returned;
     * it is sent as the "no" extra.
     */
    final int position;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(this.listener.activity, Favouritestatusview.class);
        intent.putExtra("no", position);
        this.listener.activity.startActivity(intent);
    }

    FavouriteItemAdClosedListener(FavouriteItemClickListener listener, int position) {
        super();
        this.listener = listener;
        this.position = position;
    }
}
