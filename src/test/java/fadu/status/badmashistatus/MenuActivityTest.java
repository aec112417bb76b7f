/*
 * Robolectric tests of the menu screen started through App: where each button leads, the exit
 * dialog shown on back, and when the rate prompt appears over repeated launches. Each further
 * launch is simulated by building another MenuActivity from the Intent the splash sent. The stored
 * first-launch time in the "preffrence" preferences is edited between launches to move it a day
 * back or return it.
 */
package fadu.status.badmashistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Runs the main looper after the click, so the click's posted work and the dismissal finish
     * before anything is asserted.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsOpenTheirScreensAndLinks() {
        // Start finishes the menu as it opens the list, while favourites keeps the menu open.
        // Share and rate us start a chooser and a market: view, and their expected strings are
        // built from the app name and package id.
        MenuActivity menu = App.start();
        menu.findViewById(R.id.start).performClick();
        assertTrue(menu.isFinishing());
        App.next(menu, ListActivity.class);

        menu.findViewById(R.id.favourites).performClick();
        App.next(menu, FavouriteListActivity.class);

        menu.findViewById(R.id.share).performClick();
        Intent share = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Short Statuses https://play.google.com/store/apps/details?id=fadu.status.badmashistatus",
                share.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.rateus).performClick();
        assertEquals("market://details?id=fadu.status.badmashistatus", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeExiting() {
        // No only closes the dialog; Yes finishes the menu.
        MenuActivity menu = App.start();
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void ratePromptComesOnTheThirdLaunchADayAfterTheFirst() {
        // App.start is the first launch and records the time the later launches are measured from.
        MenuActivity menu = App.start();
        Intent fromSplash = menu.getIntent();
        SharedPreferences preferences = menu.getSharedPreferences("preffrence", 0);
        long firstLaunch = preferences.getLong("date_firstlaunch", 0);
        // Moving the stored first-launch time 24 hours back makes a full day seem to have passed.
        long aDayBefore = firstLaunch - 24 * 60 * 60 * 1000;
        // the second launch, a day on, is too early in the count
        preferences.edit().putLong("date_firstlaunch", aDayBefore).commit();
        Robolectric.buildActivity(MenuActivity.class, fromSplash).setup();
        assertSame(null, ShadowAlertDialog.getLatestAlertDialog());
        // the third, within the day, is too early in time
        preferences.edit().putLong("date_firstlaunch", firstLaunch).commit();
        Robolectric.buildActivity(MenuActivity.class, fromSplash).setup();
        assertSame(null, ShadowAlertDialog.getLatestAlertDialog());

        // Fourth launch, a day on: the prompt shows, and its neutral button only dismisses it, so
        // the fifth launch builds a new prompt.
        preferences.edit().putLong("date_firstlaunch", aDayBefore).commit();
        Robolectric.buildActivity(MenuActivity.class, fromSplash).setup();
        AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(later.isShowing());
        click(later, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(later.isShowing());

        MenuActivity next = Robolectric.buildActivity(MenuActivity.class, fromSplash).setup().get();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(later, rate);
        // Positive opens the market page, and the launch after it builds no new prompt, so the
        // latest dialog is still this one.
        click(rate, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=fadu.status.badmashistatus", shadowOf(next).getNextStartedActivity().getDataString());

        Robolectric.buildActivity(MenuActivity.class, fromSplash).setup();
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }
}
