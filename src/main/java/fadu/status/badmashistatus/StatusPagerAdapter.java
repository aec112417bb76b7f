/*
 * ViewPager adapter that builds one page for each StatusItem in the given list. Each page inflates
 * the pageritem layout, shows the item's text and one of thirty drawables chosen by its picture
 * number, and is added to the container. The page view itself is the key object returned to the
 * pager, so isViewFromObject is a plain identity check and destroyItem removes that same view.
 */
package fadu.status.badmashistatus;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public final class StatusPagerAdapter extends PagerAdapter {

    List items;

    /**
     * Index i holds pictures(i+1), so an item's picture number must lie between 1 and 30.
     */
    int[] pictureIds={R.drawable.pictures1,R.drawable.pictures2,R.drawable.pictures3,R.drawable.pictures4,
            R.drawable.pictures5,R.drawable.pictures6,R.drawable.pictures7,R.drawable.pictures8,
            R.drawable.pictures9,R.drawable.pictures10,R.drawable.pictures11,R.drawable.pictures12,
            R.drawable.pictures13,R.drawable.pictures14,R.drawable.pictures15,R.drawable.pictures16,
            R.drawable.pictures17,R.drawable.pictures18,R.drawable.pictures19,R.drawable.pictures20,
            R.drawable.pictures21,R.drawable.pictures22,R.drawable.pictures23,R.drawable.pictures24,
            R.drawable.pictures25,R.drawable.pictures26,R.drawable.pictures27,R.drawable.pictures28,
            R.drawable.pictures29,R.drawable.pictures30};

    Context context;

    public StatusPagerAdapter(Context context, List list){
        this.context=context;
        items = list;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object){
        ((ViewPager)container).removeView((RelativeLayout) object);
    }

    @Override
    public final int getCount(){
        // The size is read from the caller's list on each call, so it follows that list's current
        // length.
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with attachToRoot false and then added explicitly, so the returned
        // view is the same object later passed to destroyItem.
        View view = inflater.inflate(R.layout.pageritem,container,false);
        TextView textView = (TextView)view.findViewById(R.id.textview);
        // Double line breaks are collapsed into single ones; replaceAll treats its pattern as a
        // regex, and here that pattern matches literally.
        textView.setText(((StatusItem)items.get(position)).text.replaceAll("\n\n", "\n"));
        ImageView imageView = (ImageView)view.findViewById(R.id.imageView);
        // picture numbers start at 1
        imageView.setImageResource(pictureIds[((StatusItem)items.get(position)).pictureNumber-1]);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object){
       return view==object;
    }
}
