/*
 * Dialog button handler that only cancels the dialog it was clicked in.
 */
package fadu.status.badmashistatus;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener
{


    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
