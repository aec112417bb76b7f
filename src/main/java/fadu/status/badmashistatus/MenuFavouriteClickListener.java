/*
 * Opens the favourites list from the menu and finishes the menu activity, which removes the menu
 * from the back stack.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.view.View;

final class MenuFavouriteClickListener implements View.OnClickListener {
    final MenuActivity activity;

    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, FavouriteListActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    MenuFavouriteClickListener(MenuActivity activity) {
        super();
        this.activity = activity;
    }
}
