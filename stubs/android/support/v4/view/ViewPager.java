// Stand-in for the support library's ViewPager: shows one page at a time through its adapter and
// tells its listeners when the page changes. No swiping; the app turns pages with setCurrentItem.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    final List<be> listeners = new ArrayList<>();
    PagerAdapter adapter;
    Object page;
    int current = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCurrentItem(int item) {
        if (item == current) {
            return;
        }
        if (page != null) {
            adapter.destroyItem(this, current, page);
        }
        page = adapter.instantiateItem(this, item);
        current = item;
        for (be listener : listeners) {
            listener.b(item);
        }
    }

    // adds a page listener
    public void a(be listener) {
        listeners.add(listener);
    }
}
