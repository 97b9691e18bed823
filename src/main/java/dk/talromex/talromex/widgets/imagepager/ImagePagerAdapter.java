/*
 * Pager adapter that gives each page a new ImageView for one URL. A page first shows the
 * placeholder and starts a load through ImageHelper. When a page is destroyed, its drawable is
 * cached if it is no longer the placeholder, and a later page at that position reuses it instead
 * of loading. With no URLs the count is 1, and that page is an ImageView with no drawable.
 */
package dk.talromex.talromex.widgets.imagepager;

import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dk.talromex.talromex.utils.ImageHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ImagePagerAdapter extends PagerAdapter {
    private ArrayList<String> imageURLs = new ArrayList<>();
    /**
     * Keeps the loaded drawable of each destroyed page keyed by position so revisiting it skips
     * reloading; entries are never evicted.
     */
    private HashMap<Integer, Drawable> imageDrawables = new HashMap<>();
    private Drawable mPlaceHolderImage;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Cached drawables stay keyed by position when a new list is set. As with any PagerAdapter,
     * the pager sees the new count only after notifyDataSetChanged.
     */
    public void setImageURLs(ArrayList<String> imageURLs) {
        this.imageURLs = imageURLs;
    }

    public void setEmptyImage(Drawable placeHolderImage) {
        mPlaceHolderImage = placeHolderImage;
    }

    public View getImageView(int position, ViewGroup container) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(scaleType);

        if(!imageURLs.isEmpty()) {
            if(imageDrawables.containsKey(position)) {
                imageView.setImageDrawable(imageDrawables.get(position));
            } else {
                imageView.setImageDrawable(mPlaceHolderImage);
                ImageHelper.load(imageView, imageURLs.get(position));
            }
        }

        return imageView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getImageView(position, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        ImageView imageView = (ImageView) view;

        // The identity check against the placeholder keeps a page whose load has not finished out
        // of the cache, so that page loads again next time.
        if(imageView != null && imageView.getDrawable() != null
                && imageView.getDrawable() != mPlaceHolderImage) {
            imageDrawables.put(position, imageView.getDrawable());
        }

        container.removeView((View)view);
    }

    @Override
    public int getCount() {
        return imageURLs.isEmpty() ? 1 : imageURLs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are matched by the view itself, since instantiateItem returns the view it added to
        // the container.
        return view == o;
    }
}
