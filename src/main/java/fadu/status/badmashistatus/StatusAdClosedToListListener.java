/*
 * After the interstitial closes, starts a new status list activity and finishes the viewer. The
 * list itself was finished when the viewer opened.
 */
package fadu.status.badmashistatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class StatusAdClosedToListListener extends AdListener {
    final StatusView view;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(this.view, ListActivity.class);
        view.startActivity(intent);
        this.view.finish();
    }

    StatusAdClosedToListListener(StatusView view) {
        super();
        this.view = view;
    }
}
