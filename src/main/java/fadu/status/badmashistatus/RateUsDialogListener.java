/*
 * Handler for the rating dialog's button. It opens the store page for AppInfo.packageName through
 * a market URI, records dontshowagain with the given editor so MenuActivity stops asking, and then
 * closes the dialog.
 */
package fadu.status.badmashistatus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class RateUsDialogListener implements DialogInterface.OnClickListener
{

    final Context context;
    final SharedPreferences.Editor editor;


    RateUsDialogListener(Context context, SharedPreferences.Editor editor)
    {
        super();
        this.context = context;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInfo.packageName)));
        // With a null editor the flag is not saved, and the prompt can appear again on a later
        // launch.
        if (editor != null)
        {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.cancel();
    }
}
