/*
 * Receives the media scanner's scan-completed callback for the favourite viewer and takes no
 * action when it arrives.
 */
package fadu.status.badmashistatus;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class FavouriteMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final Favouritestatusview view;
    public final void onScanCompleted(String path, Uri uri) {
    }

    FavouriteMediaScanListener(Favouritestatusview favouritestatusview) {
        super();
        view = favouritestatusview;
    }
}
