/*
 * Sends the favourite that the viewer is showing as plain text, through a system chooser titled
 * "Share via".
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.view.View;

/**
 * Shares the text of the favourite at the current pager position.
 */
final class FavouriteShareClickListener implements View.OnClickListener {
    final Favouritestatusview view;

    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The viewer's list and position are read at click time, so the shared text follows
        // whichever page is current.
        intent.putExtra(Intent.EXTRA_TEXT, ((StatusItem) this.view.favourites.get(this.view.position)).text);
        this.view.startActivity(Intent.createChooser(intent, "Share via"));
    }

    FavouriteShareClickListener(Favouritestatusview favouritestatusview) {
        super();
        this.view = favouritestatusview;
    }
}
