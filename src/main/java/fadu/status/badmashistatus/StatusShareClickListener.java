/*
 * Shares the text of the status on the viewer's current page as plain text, through a chooser
 * titled "Share via".
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.view.View;

/**
 * Shares the text of the message at the current pager position.
 */
final class StatusShareClickListener implements View.OnClickListener {
    final StatusView view;

    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Indexes the static SplashScreen.messageList by the viewer's position, so it needs the
        // splash to have filled that list; position is the zero-based list index, not the status
        // id.
        intent.putExtra(Intent.EXTRA_TEXT, ((StatusItem) SplashScreen.messageList.get(this.view.position)).text);
        this.view.startActivity(Intent.createChooser(intent, "Share via"));
    }

    StatusShareClickListener(StatusView view) {
        super();
        this.view = view;
    }
}
