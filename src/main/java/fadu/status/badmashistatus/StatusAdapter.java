/*
 * Backs the status list view. There is one row per entry of the given list, and each row shows
 * that entry's text on a single line.
 */
package fadu.status.badmashistatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public final class StatusAdapter extends BaseAdapter {
    Context context;
    /**
     * Must hold StatusItem objects, since getView casts each entry it reads.
     */
    List items;

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        // Returns the position itself, boxed, not the StatusItem at that position.
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        View view = inflater.inflate(R.layout.listview, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        String text = ((StatusItem)this.items.get(position)).text;
        // Line breaks become spaces so a multi-line status fits one row; "Line one\nLine two" is
        // shown as "Line one Line two".
        String text2 = text.replace("\n", " ");
        textView.setText(text2);
        return view;
    }

    public StatusAdapter(Context c, List items) {
        super();
        this.context = c;
        this.items = items;
    }
}
