package fadu.status.badmashistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the app as a person would: from the launcher entry, and from screen to screen through the
 * Intents that the app itself sends.
 */
final class App {
    /**
     * A new executor on each launch; tests use it to see whether the splash queued its task.
     */
    static PausedExecutorService background;

    // Launches the manifest's launcher activity; the splash's pause waits in background.
    static SplashScreen launch() {
        background = new PausedExecutorService();
        // AsyncTasks go to this paused executor, so none runs until runAll.
        ShadowPausedAsyncTask.overrideExecutor(background);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
    }

    // Lets the splash's pause run and returns the menu that it opens.
    static MenuActivity menuAfterPause(SplashScreen splash) {
        // The task's background part runs first, then idling the main looper delivers its result,
        // which finishes the splash.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return next(splash, MenuActivity.class);
    }

    // Starts the app as a person who allows the storage prompt.
    static MenuActivity start() {
        // Granting before launch means the splash never raises the storage prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashScreen.requiredPermissions);
        return menuAfterPause(launch());
    }

    // Answers the storage prompt that the activity raised with Allow, and lets the retry's delay pass.
    static void allowAfterPrompt(Activity activity) {
        assertEquals(112, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashScreen.requiredPermissions);
        // Five seconds must exceed the retry delay; the splash's delay is 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    // Leaves the storage prompt that the activity raised denied: after the retry's delay it is not raised again.
    static void denyAfterPrompt(Activity activity) {
        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        assertEquals(112, prompt.requestCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The same request object means no new prompt was raised during the delay.
        assertSame(prompt, shadowOf(activity).getLastRequestedPermission());
    }

    // Opens the screen that the given one started last, with the Intent it sent.
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the sent Intent, so extras such as the position reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
