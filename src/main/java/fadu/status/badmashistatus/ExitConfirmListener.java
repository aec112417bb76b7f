package fadu.status.badmashistatus;

import android.content.DialogInterface;

/**
 * Handles "Yes" on the exit dialog by finishing the menu, which leaves the app.
 */
final class ExitConfirmListener implements DialogInterface.OnClickListener
{

    final MenuActivity activity;


    ExitConfirmListener(MenuActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Any button this listener is set on finishes the menu; which is never read.
        activity.finish();
    }
}
