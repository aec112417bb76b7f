/*
 * Copies the text of the favourite status now shown in the viewer to the system clipboard, then
 * confirms with a short toast.
 */
package fadu.status.badmashistatus;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class FavouriteCopyClickListener implements View.OnClickListener {
    final Favouritestatusview view;

    public final void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) this.view.getSystemService("clipboard");
        // The item is looked up by the viewer's current position in its favourites list, so that
        // position must be a valid index there.
        clipboardManager.setText(((StatusItem) this.view.favourites.get(this.view.position)).text);
        Toast.makeText(this.view.getApplicationContext(), "Text Copied to Clipboard...", Toast.LENGTH_SHORT).show();
    }

    FavouriteCopyClickListener(Favouritestatusview view) {
        super();
        this.view = view;
    }
}
