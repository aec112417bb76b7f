/*
 * Keeps the favourite viewer's controls in step with its pager. On each selected page it counts
 * towards an interstitial and records the new position. It also updates the "n/total" counter,
 * hides the previous or next button at either end, and sets the favourite button's icon and tag
 * from the item's current state. That tag is what the favourite toggle listeners read to decide
 * whether to add or remove.
 */
package fadu.status.badmashistatus;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class FavouritePageListener implements ViewPager.OnPageChangeListener {
    final Favouritestatusview view;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int page) {
        // Every third page change shows the interstitial if it is ready, otherwise loads one.
        this.view.shownCount++;
        // The count reaches 3 on the third selection and is reset to 0, so selections 3, 6, 9
        // reach the ad check; with no ad loaded, that turn only requests one.
        if (this.view.shownCount > 2) {
            this.view.shownCount = 0;
            if (this.view.interstitialAd.isLoaded()) {
                this.view.interstitialAd.show();
                this.view.interstitialAd.setAdListener(new FavouritePageAdClosedListener(this));
            } else {
                this.view.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
        // Both buttons are shown first and hidden only at an end, so moving off an end brings them
        // back.
        this.view.previousButton.setVisibility(View.VISIBLE);
        this.view.nextButton.setVisibility(View.VISIBLE);
        this.view.position = page;
        // One-based display: position 0 of 12 favourites reads "1/12".
        this.view.statusNumber.setText(view.position + 1 + "/" + view.favourites.size());
        if (this.view.position <= 0) {
            this.view.previousButton.setVisibility(View.GONE);
        }
        // With a single favourite both conditions hold, and both buttons are hidden.
        if (this.view.position >= view.favourites.size() - 1) {
            this.view.nextButton.setVisibility(View.GONE);
        }
        if (this.view.isFavourite((StatusItem) view.favourites.get(this.view.position))) {
            this.view.favouriteButton.setImageResource(R.mipmap.favstatus);
            this.view.favouriteButton.setTag("favourite");
        }
        else {
            this.view.favouriteButton.setImageResource(R.mipmap.nonfavourite);
            this.view.favouriteButton.setTag("nonfavourite");
        }
    }

    FavouritePageListener(Favouritestatusview view) {
        super();
        this.view = view;
    }
}
