/*
 * Shows a car's details: a swipeable pager of car photos with up to eight indicator dots, six
 * labelled rows that hide when their value is null or empty, and two dialogs, one confirming
 * deletion and one showing progress. setData builds a new ImagePagerAdapter for the photo URLs,
 * sets which dots show and which is highlighted, and installs the page listener that moves the
 * highlight. The adapter makes one ImageView per page, fills it from its URL or from a cached
 * drawable, and reports taps with the page position. hideDeleteDialog and dialogFailed act on the
 * dialog made by the matching show call, so that call must come first.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.DeleteCarDialog;
import dk.talromex.talromex.fragments.dialogs.DeleteCarDialog_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RidesharingDetailsView extends BaseFrameLayout {

    /**
     * Collects the eight dot fields in order, so a dot's index in dots equals the pager position
     * that setData and onPageSelected compare it with. The dots list comes from its field
     * initializer, which runs after super returns. The dot fields must already hold their views
     * here, since setData calls methods on every entry.
     */
    public RidesharingDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);
        dots.add(dot5);
        dots.add(dot6);
        dots.add(dot7);
        dots.add(dot8);
    }

    @Bind(R.id.car_placeholder)
    ImageView imagePlaceholder;
    @Bind(R.id.car_image)
    ViewPager carImageView;
    @Bind(R.id.dot1) ImageView dot1;
    @Bind(R.id.dot2) ImageView dot2;
    @Bind(R.id.dot3) ImageView dot3;
    @Bind(R.id.dot4) ImageView dot4;
    @Bind(R.id.dot5) ImageView dot5;
    @Bind(R.id.dot6) ImageView dot6;
    @Bind(R.id.dot7) ImageView dot7;
    @Bind(R.id.dot8) ImageView dot8;
    List<ImageView> dots = new ArrayList<>();
    /**
     * Set only by the non-empty branch of setData and read when a page is tapped, so a tap uses
     * whatever listener is stored at that moment.
     */
    CarImageClickedListener listener;
    @Bind(R.id.layout_reg_number) LinearLayout layoutRegNumber;
    @Bind(R.id.view_reg_no) KeyValueView regNoView;
    @Bind(R.id.layout_model) LinearLayout layoutModel;
    @Bind(R.id.view_model) KeyValueView modelView;
    @Bind(R.id.layout_year) LinearLayout layoutYear;
    @Bind(R.id.view_year) KeyValueView yearView;
    @Bind(R.id.layout_mileage) LinearLayout layoutMileage;
    @Bind(R.id.view_mileage) KeyValueView mileageView;
    @Bind(R.id.layout_type) LinearLayout layoutType;
    @Bind(R.id.view_type) KeyValueView typeView;
    @Bind(R.id.layout_seats) LinearLayout layoutSeats;
    @Bind(R.id.view_seats) KeyValueView seatsView;


    /**
     * Hold the dialog most recently created by showDeleteDialog and showProgressDialog; they stay
     * null until those methods run.
     */
    DeleteCarDialog ridesharingDeleteDialog;
    RequestHandlerDialog progressDialog ;

    @Override
    protected int getLayoutResource() {
        return R.layout.view_ridesharing;
    }

    /**
     * carUrls must not be null. An empty list shows the placeholder and hides the pager and all
     * dots, and leaves the adapter and listener untouched. Otherwise every call installs a fresh
     * adapter, so drawables cached by the previous adapter are dropped.
     */
    public void setData(ArrayList<String> carUrls, CarImageClickedListener listener){
        if(carUrls.size() == 0) {
            imagePlaceholder.setVisibility(View.VISIBLE);
            carImageView.setVisibility(View.GONE);
            for(ImageView dot : dots) dot.setVisibility(View.GONE);
        }
        else {
            imagePlaceholder.setVisibility(View.GONE);
            carImageView.setVisibility(View.VISIBLE);
            ImagePagerAdapter adapter = new ImagePagerAdapter();
            adapter.setImageURLs(carUrls);
            carImageView.setAdapter(adapter);
            this.listener = listener;
            int i = 0;
            // Ensures only the first visible dot gets the selected image. The others are reset to
            // the unselected image.
            boolean selected = false;
            // Example with three URLs: dots 0 to 2 become visible, dot 0 gets the selected image
            // and dots 1 and 2 the plain one, and dots 3 to 7 are hidden and reset. With more than
            // eight URLs all eight dots show, and pages after the eighth have no dot.
            for (ImageView dot : dots) {
                dot.setVisibility(i < carUrls.size() ? View.VISIBLE : View.GONE);
                if (i < carUrls.size() && !selected) {
                    dot.setImageResource(R.drawable.icon_viewpager_selected);
                    selected = true;
                } else {
                    dot.setImageResource(R.drawable.icon_viewpager);
                }
                i++;
            }
            // A single photo needs no indicator, so its only dot is hidden as well, and
            // onPageSelected then updates no dot.
            if(carUrls.size() == 1)
                dots.get(0).setVisibility(View.GONE);
            setupViewPagerIndicator();
        }
    }

    /**
     * Sets the value even when the row will be hidden. A null or empty string hides the whole row
     * layout, and any other string shows it. The five setters below follow the same rule for their
     * own rows.
     */
    public void setRegNo(String regNo){
        regNoView.setValue(regNo);
        if(regNo != null && !regNo.isEmpty()) {
            layoutRegNumber.setVisibility(View.VISIBLE);
        }
        else
            layoutRegNumber.setVisibility(View.GONE);
    }


    public void setModel(String model){
        modelView.setValue(model);
        if(model != null && !model.isEmpty())  layoutModel.setVisibility(View.VISIBLE);
        else layoutModel.setVisibility(View.GONE);


    }
    public void setYear(String year){
        yearView.setValue(year);
        if(year != null && !year.isEmpty()) {
            layoutYear.setVisibility(View.VISIBLE);
        }
        else
            layoutYear.setVisibility(View.GONE);
    }
    public void setMileage(String mileage){
        mileageView.setValue(mileage);
        if(mileage != null && !mileage.isEmpty()){
            layoutMileage.setVisibility(View.VISIBLE);
        }
        else
            layoutMileage.setVisibility(View.GONE);
    }
    public void setSeats(String seats){
        seatsView.setValue(seats);
        if(seats != null && !seats.isEmpty()) {
            layoutSeats.setVisibility(View.VISIBLE);
        }
        else
            layoutSeats.setVisibility(View.GONE);

    }
    public void setType(String type){
        typeView.setValue(type);
        if(type != null && !type.isEmpty()){
           layoutType.setVisibility(View.VISIBLE);
        }
        else
            layoutType.setVisibility(View.GONE);
    }
    /**
     * The context must be an AppCompatActivity, or the cast throws. Each call builds a new dialog,
     * replaces the stored one, and hands it the click listener for the delete action. The progress
     * dialog is shown under the same tag.
     */
    public void showDeleteDialog(View.OnClickListener onClickListener){
        FragmentManager fm = ((AppCompatActivity)this.getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ridesharingDeleteDialog = DeleteCarDialog_.builder()
                .build();
        ridesharingDeleteDialog.setOnDeleteListener(onClickListener);
        ridesharingDeleteDialog.show(ft, "dialog");
    }






    /**
     * Dismisses only the dialog from the most recent showDeleteDialog; calling this before any
     * showDeleteDialog reaches a null field.
     */
    public void hideDeleteDialog() {
        ridesharingDeleteDialog.dismiss();
    }

    /**
     * Shows a new progress dialog with its title hidden, under the same activity requirement as
     * showDeleteDialog.
     */
    public void showProgressDialog() {
        FragmentManager fm = ((AppCompatActivity)this.getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        progressDialog = RequestHandlerDialog_.builder().build();
        progressDialog.setTitleVisible(false);
        progressDialog.show(ft, "dialog");
    }

    /**
     * Switches the shown progress dialog to its failed state, with the localized unknown-error
     * text and an empty second text, and lets the user dismiss it. showProgressDialog must have
     * run first.
     */
    public void dialogFailed(){
        progressDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
        progressDialog.setCancelable(true);
    }

    /**
     * Each page is a plain ImageView that is also returned as the page object itself, which is why
     * isViewFromObject compares by identity.
     */
    class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<String> imageURLs = new ArrayList<>();
        /**
         * Holds drawables saved per position when a page view is destroyed. The next
         * instantiateItem for that position reuses the saved drawable, so ImageHelper is not
         * called again for it.
         */
        private HashMap<Integer, Drawable> imageDrawables = new HashMap<>();

        private ImagePagerAdapter() {
        }

        public void setImageURLs(ArrayList<String> imageURLs) {
            // Keeps the caller's list itself; getCount and getImageView read it directly.
            this.imageURLs = imageURLs;
        }

        public View getImageView(final int position, ViewPager container) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A cached drawable takes precedence over the URL. For example, page 2 scrolled away
            // and back shows the drawable that destroyItem saved for position 2.
            if (imageDrawables.containsKey(position)) {
                imageView.setImageDrawable(imageDrawables.get(position));
            } else {
                ImageHelper.load(imageView, imageURLs.get(position));
            }
            return imageView;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ViewPager pager = (ViewPager) container;

            View imageView = getImageView(position, pager);
            // Reads the listener field at tap time and passes this page's position to it.
            imageView.setOnClickListener(v -> listener.onCarDetailsClicked(position));

            pager.addView(imageView);
            return imageView;
        }

        // Keeps the loaded drawable so the image need not be loaded again
        @Override
        public void destroyItem(ViewGroup container, final int position, Object object) {
            // Uses the page's own view returned from instantiateItem, then removes it from the
            // container.
            ImageView view = (ImageView) object;
            // Only a view that has a drawable is cached. A page without one caches nothing and is
            // loaded from its URL next time.
            if(view != null && view.getDrawable() != null) {
                imageDrawables.put(position, view.getDrawable());
            }
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return imageURLs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * setOnPageChangeListener keeps a single listener, so repeated setData calls replace it rather
     * than add more.
     */
    private void setupViewPagerIndicator() {
        carImageView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int i = 0;
                // i counts every dot, hidden ones included, so it equals the page index because
                // the visible dots come first in the list. For example, selecting page 1 of three
                // highlights dot 1 and resets dots 0 and 2, while hidden dots are left as they
                // are.
                for (ImageView dot : dots) {
                    if (dot.getVisibility() != View.GONE) {
                        if (i == position)
                            dot.setImageResource(R.drawable.icon_viewpager_selected);
                        else
                            dot.setImageResource(R.drawable.icon_viewpager);
                    }
                    i++;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Receives the position of the tapped photo page.
     */
    public interface CarImageClickedListener {
        void onCarDetailsClicked(int position);
    }
}
