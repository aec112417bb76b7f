// Stand-in for the support library's alert-dialog builder, under its shrunk name; it hands on to
// android.app.AlertDialog.Builder. Field a holds the positive button: text i, listener k.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class o {
    public final Params a = new Params();
    final AlertDialog.Builder builder;

    public o(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public Context a() {
        return builder.getContext();
    }

    public o a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public o b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public o a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog b() {
        builder.setPositiveButton(a.i, a.k);
        return builder.create();
    }

    public static final class Params {
        public CharSequence i;
        public DialogInterface.OnClickListener k;
    }
}
