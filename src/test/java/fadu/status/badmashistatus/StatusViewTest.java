/*
 * Robolectric tests of the status list and the StatusView pager: the list rows, paging with its
 * counter, copy, share, save with its permission prompt, the favourite toggle, and when ads show.
 * Each test starts at the menu through App and reaches the viewer by clicking a list row, so the
 * viewer's position is the row's index in SplashScreen.messageList. Ads are simulated by setting
 * interstitialAd.loaded and calling onAdClosed by hand.
 */
package fadu.status.badmashistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusViewTest {

    private static ListActivity openList() {
        MenuActivity menu = App.start();
        menu.findViewById(R.id.start).performClick();
        return App.next(menu, ListActivity.class);
    }

    private static StatusView openStatus(int position) {
        ListActivity list = openList();
        shadowOf(list.listView).performItemClick(position);
        return App.next(list, StatusView.class);
    }

    /**
     * The assertions take the pager's first child as the page on show.
     */
    private static String shownText(StatusView viewer) {
        return ((TextView) viewer.viewPager.getChildAt(0).findViewById(R.id.textview)).getText().toString();
    }

    /**
     * Checks that the tag and the icon's source resource agree, so a toggle that updates only one
     * of them fails.
     */
    private static void assertFavourite(StatusView viewer, String tag, int icon) {
        assertEquals(tag, viewer.favouriteButton.getTag());
        assertEquals(icon, shadowOf(viewer.favouriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listShowsEveryStatusOnOneRowAndOpensTheTappedOne() {
        // The list shows each status on one line: the newline in the text at index 1 becomes a
        // space in the row, but the viewer keeps it.
        ListActivity list = openList();
        ListView listView = list.listView;
        assertEquals(SplashScreen.messageList.size(), listView.getAdapter().getCount());
        TextView row = (TextView) listView.getAdapter().getView(1, null, listView);
        assertEquals("Quiet people have the loudest minds. Listen before you judge.", row.getText().toString());

        // Tapping row 3 finishes the list and passes the index as the "no" extra, and the viewer
        // opens on that status.
        shadowOf(listView).performItemClick(3);
        assertTrue(list.isFinishing());
        StatusView viewer = App.next(list, StatusView.class);
        assertEquals(3, viewer.getIntent().getIntExtra("no", -1));
        assertEquals("My attitude is a reply to yours.", shownText(viewer));
    }

    @Test
    public void viewerCountsAndTurnsPagesAndGoesBackToTheList() {
        // The counter reads position + 1 over the list size, from 1/10 to 10/10. Previous is
        // hidden on the first page and next on the last, including when the viewer opens straight
        // on row 9.
        StatusView viewer = openStatus(0);
        assertEquals("1/10", viewer.statusNumber.getText().toString());
        assertEquals(View.GONE, viewer.previousButton.getVisibility());
        viewer.nextButton.performClick();
        assertEquals("2/10", viewer.statusNumber.getText().toString());
        assertEquals("Quiet people have the loudest minds.\nListen before you judge.", shownText(viewer));
        assertEquals(View.VISIBLE, viewer.previousButton.getVisibility());
        viewer.previousButton.performClick();
        assertEquals("1/10", viewer.statusNumber.getText().toString());
        assertEquals(View.GONE, viewer.previousButton.getVisibility());

        for (int i = 0; i < 9; i++) {
            viewer.nextButton.performClick();
        }
        assertEquals("10/10", viewer.statusNumber.getText().toString());
        assertEquals(View.GONE, viewer.nextButton.getVisibility());
        StatusView last = openStatus(9);
        assertEquals(View.GONE, last.nextButton.getVisibility());
        assertEquals(View.VISIBLE, last.previousButton.getVisibility());

        // Back finishes the viewer and starts the list, whose home item goes on to the menu.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        ListActivity list = App.next(viewer, ListActivity.class);
        shadowOf(list).clickMenuItem(android.R.id.home);
        App.next(list, MenuActivity.class);
    }

    @Test
    public void copyAndShareHandOnTheShownText() {
        // Both buttons hand on the stored text of the shown status unchanged.
        StatusView viewer = openStatus(4);
        String text = ((StatusItem) SplashScreen.messageList.get(4)).text;
        viewer.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService("clipboard");
        assertEquals(text, clipboard.getText().toString());

        viewer.shareButton.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveWritesTheImageAndAsksForPermissionsWhenMissing() {
        // A granted save shows a toast and writes one non-empty file. A denied one writes nothing
        // until Allow, after which the StatusSaveRetryRunnable in pendingTask writes the second
        // file; a denied prompt writes nothing and is not raised again.
        StatusView viewer = openStatus(2);
        File folder = new File(Environment.getExternalStorageDirectory(), "Short Statuses");
        viewer.saveButton.performClick();
        assertEquals("Status Image Saved...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.list().length);
        assertTrue(new File(folder, folder.list()[0]).length() > 0);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashScreen.requiredPermissions);
        viewer.saveButton.performClick();
        assertEquals(1, folder.list().length);
        App.allowAfterPrompt(viewer);
        assertTrue(viewer.pendingTask instanceof StatusSaveRetryRunnable);
        assertEquals(2, folder.list().length);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashScreen.requiredPermissions);
        viewer.saveButton.performClick();
        App.denyAfterPrompt(viewer);
        assertEquals(2, folder.list().length);
    }

    @Test
    public void favouriteAddsAndRemovesTheShownStatus() {
        // Index 5 has id 6. The first click stores it and shows the favourite icon; the second
        // removes it, leaving an empty stored list rather than null.
        StatusView viewer = openStatus(5);
        assertFavourite(viewer, "nonfavourite", R.mipmap.nonfavourite);
        viewer.favouriteButton.performClick();
        assertEquals(6, ((StatusItem) FavouriteStore.getFavourites(viewer).get(0)).id);
        assertFavourite(viewer, "favourite", R.mipmap.favstatus);

        viewer.favouriteButton.performClick();
        assertEquals(0, FavouriteStore.getFavourites(viewer).size());
        assertFavourite(viewer, "nonfavourite", R.mipmap.nonfavourite);
    }

    @Test
    public void adsComeEveryFifthPageAndTheirCloseDoesTheDeferredWork() {
        // A loaded ad defers the row click: nothing starts until onAdClosed, which finishes the
        // list and opens the viewer at position 7.
        ListActivity list = openList();
        list.interstitialAd.loaded = true;
        shadowOf(list.listView).performItemClick(7);
        assertNull(shadowOf(list).getNextStartedActivity());
        list.interstitialAd.adListener.onAdClosed();
        assertTrue(list.isFinishing());
        StatusView viewer = App.next(list, StatusView.class);
        assertEquals(7, viewer.position);

        // From position 7, four previous clicks keep the ad; the fifth shows it, clears loaded and
        // resets shownCount to 0, so an ad comes every fifth page.
        viewer.interstitialAd.loaded = true;
        for (int i = 0; i < 4; i++) {
            viewer.previousButton.performClick();
        }
        assertTrue(viewer.interstitialAd.isLoaded());
        viewer.previousButton.performClick();
        assertFalse(viewer.interstitialAd.isLoaded());
        assertTrue(viewer.interstitialAd.adListener instanceof StatusAdClosedListener);
        assertEquals(0, viewer.shownCount);

        // Back with a loaded ad waits for the ad to close before it finishes and returns to the
        // list.
        viewer.interstitialAd.loaded = true;
        viewer.onBackPressed();
        assertFalse(viewer.isFinishing());
        viewer.interstitialAd.adListener.onAdClosed();
        assertTrue(viewer.isFinishing());
        App.next(viewer, ListActivity.class);
    }
}
