/*
 * Negative-button handler for the exit dialog in MenuActivity; it keeps the activity reference but
 * only cancels the dialog, so the app keeps running.
 */
package fadu.status.badmashistatus;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener
{

    final MenuActivity activity;


    ExitCancelListener(MenuActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
