/*
 * Robolectric tests of the favourites flow: FavouriteStore's stored list, the favourites screen
 * opened from the menu, and the Favouritestatusview viewer with its copy, share, favourite, save
 * and paging buttons. Each test starts through App, so SplashScreen.messageList holds the statuses
 * that status(position) reads, and favourites go straight into the store before the list opens.
 * Saves are checked by counting files in the "Short Statuses" folder, with permission prompts
 * answered through App's allow and deny helpers. Ads are simulated by setting
 * interstitialAd.loaded and calling the listener's onAdClosed by hand.
 */
package fadu.status.badmashistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    /**
     * Folder that saves write into; it does not exist before the first save, so list() returns
     * null until then.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Short Statuses");

    /**
     * Positions are zero-based indexes while ids start at 1, so status(4) has id 5.
     */
    private static StatusItem status(int position) {
        return (StatusItem) SplashScreen.messageList.get(position);
    }

    // Adds the statuses at the given positions, then opens the favourites list from the menu.
    private static FavouriteListActivity openFavourites(MenuActivity menu, int... positions) {
        // The adds happen before the click, so the list screen built from the menu's Intent
        // already finds them in the store.
        for (int position : positions) {
            FavouriteStore.addFavourite(menu, status(position));
        }
        menu.findViewById(R.id.favourites).performClick();
        return App.next(menu, FavouriteListActivity.class);
    }

    // The ids of the stored favourites, in order.
    private static List<Integer> ids(Context context) {
        // Keeps the stored order, which the List.of assertions rely on to see where a removal or
        // re-add lands.
        List<Integer> ids = new ArrayList<>();
        for (Object favourite : FavouriteStore.getFavourites(context)) {
            ids.add(((StatusItem) favourite).id);
        }
        return ids;
    }

    /**
     * Counts every file in the folder, so a save that was skipped or deferred leaves the count
     * unchanged.
     */
    private void assertSaved(int files) {
        assertEquals("Status Image Saved...", ShadowToast.getTextOfLatestToast());
        assertEquals(files, folder.list().length);
    }

    @Test
    public void noneSavedShowsItsToastAndAnEmptyList() {
        MenuActivity menu = App.start();
        FavouriteListActivity list = openFavourites(menu);
        assertEquals("Till,No status added to favourite list...", ShadowToast.getTextOfLatestToast());
        // With no favourites, the screen sets no adapter at all rather than an empty one.
        assertNull(list.listView.getAdapter());

        // An add followed by a remove leaves a stored but empty list, and that must also count as
        // none.
        FavouriteStore.addFavourite(menu, status(0));
        FavouriteStore.removeFavourite(menu, status(0));
        ShadowToast.reset();
        assertNull(openFavourites(menu).listView.getAdapter());
        assertEquals("Till,No status added to favourite list...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedOnesOpenInTheFavouriteViewerWhoseButtonsWork() {
        // Positions 1 and 4 are stored in that order, so row 1 and viewer page 2/2 show status(4).
        FavouriteListActivity list = openFavourites(App.start(), 1, 4);
        assertEquals(2, list.listView.getAdapter().getCount());
        TextView row = (TextView) list.listView.getAdapter().getView(1, null, list.listView);
        assertEquals("Friends come and go. The real ones stay and eat your snacks.", row.getText().toString());

        shadowOf(list.listView).performItemClick(1);
        Favouritestatusview viewer = App.next(list, Favouritestatusview.class);
        assertEquals("2/2", viewer.statusNumber.getText().toString());
        assertEquals(View.GONE, viewer.nextButton.getVisibility());
        viewer.copyButton.performClick();
        assertEquals(status(4).text, ((ClipboardManager) viewer.getSystemService("clipboard")).getText().toString());
        viewer.shareButton.performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(status(4).text, share.getStringExtra(Intent.EXTRA_TEXT));

        viewer.previousButton.performClick();
        assertEquals("1/2", viewer.statusNumber.getText().toString());
        assertEquals(View.GONE, viewer.previousButton.getVisibility());
        assertEquals(View.VISIBLE, viewer.nextButton.getVisibility());
        // The tag records whether the shown status (id 2) is stored: removing it leaves only id 5,
        // and adding it back appends it, giving 5 then 2.
        assertEquals("favourite", viewer.favouriteButton.getTag());
        viewer.favouriteButton.performClick();
        assertEquals(List.of(5), ids(viewer));
        assertEquals("nonfavourite", viewer.favouriteButton.getTag());
        viewer.favouriteButton.performClick();
        assertEquals(List.of(5, 2), ids(viewer));

        viewer.saveButton.performClick();
        assertSaved(1);
        // With permissions denied, save prompts instead of writing. After Allow, the delayed
        // FavouriteSaveRetryRunnable in pendingTask writes the second file; after a denial nothing
        // is written and the prompt is not raised again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashScreen.requiredPermissions);
        viewer.saveButton.performClick();
        App.allowAfterPrompt(viewer);
        assertTrue(viewer.pendingTask instanceof FavouriteSaveRetryRunnable);
        assertSaved(2);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashScreen.requiredPermissions);
        viewer.saveButton.performClick();
        App.denyAfterPrompt(viewer);
        assertSaved(2);

        // Back finishes the viewer and starts the favourites list, whose home item goes on to the
        // menu.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        list = App.next(viewer, FavouriteListActivity.class);
        shadowOf(list).clickMenuItem(android.R.id.home);
        App.next(list, MenuActivity.class);
    }

    @Test
    public void storeKeepsEveryAddAndRemovesOnlyTheFirstMatch() {
        Context context = App.launch();
        // Before any add the store returns null, not an empty list.
        assertNull(FavouriteStore.getFavourites(context));
        FavouriteStore.addFavourite(context, status(1));
        FavouriteStore.addFavourite(context, status(2));
        // Duplicates are kept, so ids 2, 3, 2 are stored, and reading one back restores both its
        // text and its picture number.
        FavouriteStore.addFavourite(context, status(1));
        StatusItem read = (StatusItem) FavouriteStore.getFavourites(context).get(0);
        assertEquals(status(1).text, read.text);
        assertEquals(status(1).pictureNumber, read.pictureNumber);

        // Removing status(1) drops only its first copy, leaving ids 3 then 2; removing an item
        // that is not stored changes nothing.
        FavouriteStore.removeFavourite(context, status(1));
        assertEquals(List.of(3, 2), ids(context));
        FavouriteStore.removeFavourite(context, status(5));
        assertEquals(List.of(3, 2), ids(context));

        // Puts two JSON arrays into the preference the store reads; Gson rejects the trailing data
        // with JsonSyntaxException, and getFavourites lets it through.
        context.getSharedPreferences("List_Item", 0).edit().putString("Favorite_Item", "[] []").commit();
        try {
            FavouriteStore.getFavourites(context);
            fail();
        } catch (com.google.gson.JsonSyntaxException expected) {
        }
    }

    @Test
    public void adsComeEveryThirdPageAndTheirCloseDoesTheDeferredWork() {
        FavouriteListActivity list = openFavourites(App.start(), 0, 1);
        // A loaded ad turns the row click into showing the ad: nothing starts until onAdClosed,
        // which then opens the viewer on the tapped position.
        list.interstitialAd.loaded = true;
        shadowOf(list.listView).performItemClick(1);
        assertNull(shadowOf(list).getNextStartedActivity());
        list.interstitialAd.adListener.onAdClosed();
        Favouritestatusview viewer = App.next(list, Favouritestatusview.class);
        assertEquals(1, viewer.position);

        // Three page turns (previous, next, previous) from position 1: after two the ad is still
        // loaded, the third shows it, clears loaded and resets shownCount to 0.
        viewer.interstitialAd.loaded = true;
        viewer.previousButton.performClick();
        viewer.nextButton.performClick();
        assertTrue(viewer.interstitialAd.isLoaded());
        viewer.previousButton.performClick();
        assertFalse(viewer.interstitialAd.isLoaded());
        assertTrue(viewer.interstitialAd.adListener instanceof FavouritePageAdClosedListener);
        assertEquals(0, viewer.shownCount);

        // With an ad pending, the favourite click is deferred: the store still holds ids 1 and 2
        // until the close removes the shown id 1 and flips the tag.
        viewer.interstitialAd.loaded = true;
        viewer.favouriteButton.performClick();
        assertEquals(List.of(1, 2), ids(viewer));
        viewer.interstitialAd.adListener.onAdClosed();
        assertEquals(List.of(2), ids(viewer));
        assertEquals("nonfavourite", viewer.favouriteButton.getTag());

        // Save is deferred too, so there is no folder right after the click. Permissions are
        // denied before the close, so the close raises the prompt; the allowed retry, a
        // FavouriteSaveAdRetryRunnable, saves one file, and a later denial saves none.
        viewer.interstitialAd.loaded = true;
        viewer.saveButton.performClick();
        assertNull(folder.list());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashScreen.requiredPermissions);
        viewer.interstitialAd.adListener.onAdClosed();
        App.allowAfterPrompt(viewer);
        assertTrue(viewer.pendingTask instanceof FavouriteSaveAdRetryRunnable);
        assertSaved(1);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashScreen.requiredPermissions);
        viewer.interstitialAd.loaded = true;
        viewer.saveButton.performClick();
        viewer.interstitialAd.adListener.onAdClosed();
        App.denyAfterPrompt(viewer);
        assertSaved(1);

        // Back with a loaded ad waits for the ad to close before it finishes and returns to the
        // list.
        viewer.interstitialAd.loaded = true;
        viewer.onBackPressed();
        assertFalse(viewer.isFinishing());
        viewer.interstitialAd.adListener.onAdClosed();
        assertTrue(viewer.isFinishing());
        App.next(viewer, FavouriteListActivity.class);
    }
}
