/*
 * Receives the media scanner's scan-completed callback for the status viewer and takes no action
 * when it arrives.
 */
package fadu.status.badmashistatus;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class StatusMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final StatusView view;

    public final void onScanCompleted(String path, Uri uri) {
    }

    StatusMediaScanListener(StatusView view) {
        super();
        this.view = view;
    }
}
