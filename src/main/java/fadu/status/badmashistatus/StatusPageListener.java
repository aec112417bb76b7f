/*
 * Keeps the status viewer's controls in step with its pager. On each selected page it counts
 * towards an interstitial and records the position. It also shows "n/total" against the shared
 * message list, hides the previous or next button at the ends, and sets the favourite button's
 * icon and tag from the store. StatusFavouriteClickListener reads that tag to pick between add and
 * remove.
 */
package fadu.status.badmashistatus;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class StatusPageListener implements ViewPager.OnPageChangeListener {
    final StatusView view;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int page) {
        // Every fifth page change shows the interstitial if it is ready, otherwise loads one.
        this.view.shownCount++;
        // The count reaches 5 on the fifth selection and is reset to 0, so selections 5, 10, 15
        // reach the ad check; with no ad loaded, that turn only requests one.
        if (this.view.shownCount > 4) {
            this.view.shownCount = 0;
            if (this.view.interstitialAd.isLoaded()) {
                this.view.interstitialAd.show();
                this.view.interstitialAd.setAdListener(new StatusAdClosedListener(this));
            } else {
                this.view.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }

        // Buttons are made visible first and hidden only at an end, so moving off an end brings
        // them back.
        this.view.previousButton.setVisibility(View.VISIBLE);
        this.view.nextButton.setVisibility(View.VISIBLE);
        this.view.position = page;
        // One-based display: position 4 of 50 statuses reads "5/50".
        this.view.statusNumber.setText(view.position + 1 + "/" + SplashScreen.messageList.size());
        if (this.view.position <= 0) {
            this.view.previousButton.setVisibility(View.GONE);
        }
        // With one status both ends match, and both buttons are hidden.
        if (this.view.position >= SplashScreen.messageList.size() - 1) {
            this.view.nextButton.setVisibility(View.GONE);
        }
        if (this.view.isFavourite((StatusItem) SplashScreen.messageList.get(this.view.position))) {
            this.view.favouriteButton.setImageResource(R.mipmap.favstatus);
            this.view.favouriteButton.setTag("favourite");
        }
        else {
            this.view.favouriteButton.setImageResource(R.mipmap.nonfavourite);
            this.view.favouriteButton.setTag("nonfavourite");
        }
    }

    StatusPageListener(StatusView view) {
        super();
        this.view = view;
    }
}
