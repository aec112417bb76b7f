/*
 * Dialog button handler that makes SplashScreen run its checkConnectionAndPermissions step again.
 */
package fadu.status.badmashistatus;

import android.content.DialogInterface;

final class SplashRetryListener implements DialogInterface.OnClickListener
{
    final SplashScreen screen;


    SplashRetryListener(SplashScreen screen)
    {
        super();
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        screen.checkConnectionAndPermissions();
    }
}
