// Stand-in for the support library's ViewPager: shows one page at a time through its adapter and
// tells its listeners when the page changes. No swiping; the app turns pages with setCurrentItem.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    final List<OnPageChangeListener> listeners = new ArrayList<>();
    PagerAdapter adapter;
    Object page;
    int current = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Unlike the real ViewPager, item is not clamped to the adapter's count.
     */
    public void setCurrentItem(int item) {
        if (item == current) {
            return;
        }
        if (page != null) {
            adapter.destroyItem(this, current, page);
        }
        page = adapter.instantiateItem(this, item);
        current = item;
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }
}
