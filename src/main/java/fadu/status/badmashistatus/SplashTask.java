/*
 * Runs a timed pause off the main thread. The menu intent is built before the pause, the
 * background step sleeps for 1.8 seconds, and then the menu is started on the main thread and the
 * splash screen finishes.
 */
package fadu.status.badmashistatus;

import android.content.Intent;
import android.os.AsyncTask;

// Keeps the splash screen up for a moment, then opens the menu.
final class SplashTask extends AsyncTask {
    final SplashScreen screen;
    /**
     * Built in onPreExecute and read in onPostExecute, so it is set before it is used.
     */
    Intent intent;

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            // An interrupt only cuts the wait short; the menu still opens, since null is returned
            // either way.
            Thread.sleep(1800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        this.screen.startActivity(intent);
        this.screen.finish();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        intent = new Intent(this.screen, MenuActivity.class);
    }

    SplashTask(SplashScreen screen) {
        super();
        this.screen = screen;
    }
}
