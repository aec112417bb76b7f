/*
 * Task that stores itself in SplashScreen.delayedTask and then runs the screen's connection and
 * permission check.
 */
package fadu.status.badmashistatus;

final class SplashRunnable implements Runnable
{

    final SplashScreen screen;


    SplashRunnable(SplashScreen screen)
    {
        super();
        this.screen = screen;
    }

    @Override
    public final void run()
    {
        screen.delayedTask = this;
        screen.checkConnectionAndPermissions();
    }
}
