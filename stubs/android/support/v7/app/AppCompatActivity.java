// Stand-in for the support library's AppCompatActivity, under the shrunk names the app calls:
// a() gives the delegate, whose a() gives the action bar; all hand on to the framework's action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public Delegate a() {
        return new Delegate();
    }

    public final class Delegate {
        public Bar a() {
            return new Bar(getActionBar());
        }
    }

    public static final class Bar {
        final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        // hide
        public void b() {
            actionBar.hide();
        }

        // show the up arrow
        public void a(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        // title
        public void a(CharSequence title) {
            actionBar.setTitle(title);
        }
    }
}
