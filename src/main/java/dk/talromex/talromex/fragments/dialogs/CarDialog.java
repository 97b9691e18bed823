/*
 * Shows a set of car pictures in a swipeable pager inside the shared dialog frame, or a
 * placeholder image when there are none. Callers set the picture list, title and start index
 * before the content is inflated, because inflateContentView reads them once to choose between
 * placeholder and pager and to pick the first page. A one-shot layout listener then resizes the
 * content area to a 4:3 shape. The inner adapter reads carUrls live to inflate one image page per
 * picture.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.utils.ImageHelper;

import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CarDialog extends TalromexDialog {

    /**
     * Pictures to page through; null or empty means the placeholder is shown instead of the pager.
     */
    List<CarPicture> carUrls;

    /**
     * Guards the layout listener so the 4:3 resize runs once; setting new layout params starts
     * another layout pass, which would otherwise set the same params again on every pass.
     */
    boolean hasChangedHeight;
    ViewGroup contentView;

    ViewPager viewPager;
    LinearLayout layoutPager;


    private String title;
    private int startIndex;

    public void setCarUrls(List<CarPicture> carUrls) {
        this.carUrls = carUrls;
    }

    @Override
    protected void inflateContentView(final ViewGroup contentView, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_car, contentView);
        this.contentView = contentView;
        hasChangedHeight = false;

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Width is 0 until the first real layout, so the resize waits for it. Example: a
                // width of 400 gives a height of Math.round(400f * 3 / 4) = 300.
                if (contentView.getWidth() > 0 && !hasChangedHeight) {
                    contentView.setLayoutParams(new LinearLayout.LayoutParams(contentView.getWidth(), Math.round((float) contentView.getWidth() * 3 / 4)));
                    hasChangedHeight = true;
                }
            }
        });

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // An empty list returns before the pager gets an adapter, so layoutPager stays null in
        // that case.
        if(carUrls == null || carUrls.size() == 0) {
            ImageView placeholderImage = (ImageView) view.findViewById(R.id.car_placeholder);
            placeholderImage.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            return;
        }

        layoutPager = (LinearLayout) view.findViewById(R.id.layout_pager);

        CarPagerAdapter adapter = new CarPagerAdapter(inflater.getContext());
        viewPager.setAdapter(adapter);
        // startIndex is used as given; ViewPager clamps it into the page range.
        viewPager.setCurrentItem(startIndex);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Builds one page per picture on demand: each page is inflated and gets the large image loaded
     * through ImageHelper. The page view is itself the key object, which is why isViewFromObject
     * compares by identity and destroyItem removes that same view.
     */
    private class CarPagerAdapter extends PagerAdapter {
        Context context;
        LayoutInflater layoutInflater;

        public CarPagerAdapter(Context context) {
            this.context = context;
            layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Guards null even though inflateContentView only attaches the adapter for a non-empty
            // list.
            return carUrls == null ? 0 : carUrls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and added by hand below, because PagerAdapter
            // expects instantiateItem to add the view to the container.
            View itemView = layoutInflater.inflate(R.layout.car_pager_item, container, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            ImageHelper.load(context, imageView, carUrls.get(position).getImageLarge());

            container.addView(itemView);

            return itemView;
        }
    }
}
