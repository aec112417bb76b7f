/*
 * Copies the text of the status at the viewer's current position to the clipboard and shows a
 * short confirmation toast.
 */
package fadu.status.badmashistatus;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class StatusCopyClickListener implements View.OnClickListener {
    final StatusView view;

    public final void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) this.view.getSystemService("clipboard");
        // Reads from SplashScreen.messageList, the static list whose size also bounds the viewer's
        // paging.
        clipboardManager.setText(((StatusItem)SplashScreen.messageList.get(this.view.position)).text);
        Toast.makeText(this.view.getApplicationContext(), "Text Copied to Clipboard...", Toast.LENGTH_SHORT).show();
    }

    StatusCopyClickListener(StatusView view) {
        super();
        this.view = view;
    }
}
