// Stand-in for the support library's ViewPager page listener, under its shrunk name.
package android.support.v4.view;

public interface be {
    // scroll state changed
    void a(int state);

    // scrolled
    void a(int position, float offset);

    // page selected
    void b(int page);
}
