/*
 * Robolectric tests of the splash: it loads the statuses from resources and opens the menu, and it
 * waits while the connection or the storage permissions are missing. App.launch holds the splash's
 * background task, so hasQueuedTasks being false shows that nothing was started while the splash
 * waits.
 */
package fadu.status.badmashistatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    // The README's start command runs this.
    @Test
    public void startLoadsStatusesAndOpensMenu() {
        MenuActivity menu = App.start();
        // The resources hold ten statuses; index 1 gets id 2 and picture 1 % 30 + 1 = 2.
        assertEquals(10, SplashScreen.messageList.size());
        StatusItem second = (StatusItem) SplashScreen.messageList.get(1);
        assertEquals("Quiet people have the loudest minds.\nListen before you judge.", second.text);
        assertEquals(2, second.pictureNumber);
        // Prints the menu's title and class so a command-line run shows which screen it reached.
        System.out.println("Started " + menu.getTitle() + ": " + menu.getClass().getSimpleName() + " is open");
    }

    @Test
    public void withoutConnectionRetryGoesOnOnceItIsBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashScreen.requiredPermissions);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the splash shows its Retry dialog and starts nothing; putting
        // the saved network back before the click lets the retry go on to the menu.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = App.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Retry", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertFalse(App.background.hasQueuedTasks());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        App.menuAfterPause(splash);
    }

    @Test
    public void withoutPermissionsItAsksAndChecksAgain() {
        // Without granted permissions, the splash requests both and queues nothing; after Allow
        // and the delay, the SplashRunnable in delayedTask checks again and the menu opens.
        SplashScreen splash = App.launch();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(SplashScreen.requiredPermissions, request.requestedPermissions);
        assertFalse(App.background.hasQueuedTasks());

        App.allowAfterPrompt(splash);
        assertTrue(splash.delayedTask instanceof SplashRunnable);
        App.menuAfterPause(splash);
    }
}
