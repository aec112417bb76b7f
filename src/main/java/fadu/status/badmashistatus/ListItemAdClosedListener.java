/*
 * When the interstitial for a status list click closes, opens the status viewer at the clicked row
 * and finishes the list activity.
 */
package fadu.status.badmashistatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class ListItemAdClosedListener extends AdListener {
    final ListItemClickListener listener;
    final int position;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(listener.activity, StatusView.class);
        intent.putExtra("no", position);
        this.listener.activity.startActivity(intent);
        // The list is finished, so the viewer replaces it; going back to the list means starting a
        // new list activity.
        this.listener.activity.finish();
    }

    ListItemAdClosedListener(ListItemClickListener listener, int position) {
        super();
        this.listener = listener;
        this.position = position;
    }
}
