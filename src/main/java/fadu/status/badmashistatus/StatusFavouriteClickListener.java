/*
 * Adds the status viewer's current item to the favourite store, or removes it. No interstitial is
 * involved on this path. The button's tag and icon are flipped to match.
 */
package fadu.status.badmashistatus;

import android.view.View;
import android.widget.Toast;

final class StatusFavouriteClickListener implements View.OnClickListener {
    final StatusView view;

    public final void onClick(View v) {
        // The tag decides the direction: "nonfavourite" in any case adds the item, and any other
        // value removes it. The page listener sets the tag each time a page is selected.
        if (this.view.favouriteButton.getTag().toString().equalsIgnoreCase("nonfavourite")) {
            FavouriteStore.addFavourite(this.view.getApplicationContext(), (StatusItem)SplashScreen.messageList.get(this.view.position));
            Toast.makeText(this.view.getApplicationContext(), "Status added to favourite list...", Toast.LENGTH_SHORT).show();
            this.view.favouriteButton.setTag("favourite");
            this.view.favouriteButton.setImageResource(R.mipmap.favstatus);
        }
        else {
            FavouriteStore.removeFavourite(this.view.getApplicationContext(), (StatusItem)SplashScreen.messageList.get(this.view.position));
            // Tag and icon change together, so the next click reverses this one.
            this.view.favouriteButton.setTag("nonfavourite");
            Toast.makeText(this.view.getApplicationContext(), "Status removed from favourite list...", Toast.LENGTH_SHORT).show();
            this.view.favouriteButton.setImageResource(R.mipmap.nonfavourite);
        }
    }

    StatusFavouriteClickListener(StatusView view) {
        super();
        this.view = view;
    }
}
