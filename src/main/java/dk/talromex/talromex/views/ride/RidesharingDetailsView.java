/*
 * Shows a car's details: a swipeable pager of photos with up to eight indicator dots, plus
 * registration, model and seat rows that hide when their value is empty. It can also open a delete
 * dialog and report the outcome of a request dialog. setData fills the pager: it creates a fresh
 * adapter for the URL list, shows one dot per photo, marks the first dot and installs the page
 * listener that moves the mark as pages change. A tap on a photo goes to the listener given to
 * setData, together with the page index.
 */
package dk.talromex.talromex.views.ride;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.fragments.dialogs.DeleteCarDialog;
import dk.talromex.talromex.fragments.dialogs.DeleteCarDialog_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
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
     * Dots in indicator order; a dot's position in this list is the page index it stands for.
     */
    List<ImageView> dots = new ArrayList<>();
    CarImageClickedListener listener;





    @Bind(R.id.view_reg_no)
    KeyValueView regNoView;

    @Bind(R.id.view_model)
    KeyValueView modelView;

    @Bind(R.id.view_seats)
    KeyValueView seatsView;

    @Bind(R.id.layout_model)
    LinearLayout layoutModel;

    @Bind(R.id.layout_reg_number)
    LinearLayout layoutRegNumber;

    @Bind(R.id.layout_seats)
    LinearLayout layoutSeats;



    /**
     * The list is filled only after the superclass constructor returns, because field
     * initializers, including the one that creates dots, run only then. It holds whatever dot1 to
     * dot8 reference at that point.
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

    public void setData(ArrayList<String> carUrls, CarImageClickedListener listener){
        // A new adapter per call also starts an empty drawable cache, so images from earlier data
        // are not reused.
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.setImageURLs(carUrls);
        carImageView.setAdapter(adapter);
        this.listener = listener;
        boolean firstSet = false;
        int i = 0;
        // The first carUrls.size() dots are shown and the rest are gone, so the visible dots
        // always form a prefix. With 3 URLs, dots 1 to 3 show, dot1 gets the selected icon and
        // dots 4 to 8 are hidden; with an empty list no dot shows.
        for (ImageView dot:dots) {
            dot.setVisibility(i < carUrls.size() ? VISIBLE : GONE);
            if(i < carUrls.size() && !firstSet){
                dot.setImageResource(R.drawable.icon_viewpager_selected);
                firstSet = true;
            }
            i++;
        }
        setupViewPagerIndicator();
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.view_ridesharing;
    }



    @Bind(R.id.car_image)
    ViewPager carImageView;

    @Bind(R.id.dot1)
    ImageView dot1;

    @Bind(R.id.dot2)
    ImageView dot2;

    @Bind(R.id.dot3)
    ImageView dot3;

    @Bind(R.id.dot4)
    ImageView dot4;

    @Bind(R.id.dot5)
    ImageView dot5;

    @Bind(R.id.dot6)
    ImageView dot6;

    @Bind(R.id.dot7)
    ImageView dot7;

    @Bind(R.id.dot8)
    ImageView dot8;


    public interface CarImageClickedListener{
        void onCarDetailsClicked(int index);
    }

    /**
     * Used by dialogFailed and dialogSucceeded, which both dereference it, so it must be set
     * before either runs.
     */
    RequestHandlerDialog requestHandlerDialog;

    public void setRegNo(String s) {
        regNoView.setValue(s);
        // A null or empty value hides the whole registration row; the value is still passed to
        // regNoView first.
        if(s != null && !s.isEmpty()) layoutRegNumber.setVisibility(VISIBLE);
        else layoutRegNumber.setVisibility(GONE);
    }

    public void setModel(String s) {
        modelView.setValue(s);
        // Here only modelView itself is hidden, not layoutModel.
        if(s != null && !s.isEmpty()) modelView.setVisibility(VISIBLE);
        else modelView.setVisibility(GONE);
    }

    public void setSeats(String s) {
        seatsView.setValue(s);
        if(s != null && !s.isEmpty()) seatsView.setVisibility(VISIBLE);
        else seatsView.setVisibility(GONE);
    }

    public void showDeleteDialog(OnClickListener onClickListener) {
        // The context must be an AppCompatActivity, or the cast throws. The dialog is shown under
        // the tag "dialog".
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();

        DeleteCarDialog ridesharingDeleteDialog = DeleteCarDialog_.builder().build();
        ridesharingDeleteDialog.setOnDeleteListener(onClickListener);
        ridesharingDeleteDialog.show(ft, "dialog");
    }

    /**
     * Pages are ImageViews created on demand. Each page's drawable is cached by position when the
     * page is destroyed, so a page scrolled back into view shows the loaded image without loading
     * it again.
     */
    class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<String> imageURLs = new ArrayList<>();
        /**
         * Keys are page positions. Entries are never removed, so the cache grows to at most one
         * entry per page.
         */
        private HashMap<Integer, Drawable> imageDrawables = new HashMap<>();

        private ImagePagerAdapter() {}

        public void setImageURLs(ArrayList<String> imageURLs){
            this.imageURLs = imageURLs;
        }

        public View getImageView(int position, ViewPager pager){
            ImageView imageView = new ImageView(pager.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Reuse a drawable cached when the page was destroyed, otherwise load from the URL
            if(imageDrawables.containsKey(position)){
                imageView.setImageDrawable(imageDrawables.get(position));
            } else{
                ImageHelper.load(imageView, imageURLs.get(position));
            }
            return imageView;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ViewPager pager = (ViewPager) container;
            View imageView = getImageView(position, pager);
            // position is captured per page, so a tap always reports that page's own index.
            imageView.setOnClickListener(v -> {
                listener.onCarDetailsClicked(position);
            });
            pager.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page is the object returned by instantiateItem; it is removed from the pager
            // once its drawable is cached.
            ImageView view = (ImageView) object;
            // Only pages that already have a drawable are cached. A page destroyed before
            // ImageHelper set one is loaded from its URL again next time.
            if(view != null && view.getDrawable() != null) imageDrawables.put(position, view.getDrawable());
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return imageURLs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, exactly as returned from instantiateItem.
            return view == object;
        }
    }


    private void setupViewPagerIndicator() {
        carImageView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int i = 0;
                for (ImageView dot:dots) {
                    // i also counts hidden dots, so it equals the page index. Because the visible
                    // dots are a prefix, selecting page 2 marks the third dot and unmarks the
                    // other visible ones.
                    if(dot.getVisibility() != GONE){
                        if (i == position) dot.setImageResource(R.drawable.icon_viewpager_selected);
                        else dot.setImageResource(R.drawable.icon_viewpager);
                    }
                    i++;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void dialogFailed(){
        // The same fixed text is used for both the title and the message.
        requestHandlerDialog.setState(TaskAnimatorView.State.FAILED, "Virkede ikke", "Virkede ikke");
        requestHandlerDialog.setCancelable(true);
    }

    public void dialogSucceeded(String code){
        // The title comes from a localized string, and code is passed as the dialog's second text.
        String message = Localize.t(R.string.statistics_deposit_completion_title).toString();
        requestHandlerDialog.setState(TaskAnimatorView.State.SUCCEEDED, message, code);
        // Dismissing after success returns to MainActivity with CLEAR_TOP, which drops activities
        // above an existing MainActivity in the task, and then plays the given transition; the
        // context must be an Activity.
        requestHandlerDialog.setOnDismissListener(dialog -> {
            Intent i = new Intent(getContext(), MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(i);
            ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
        });
        // Making the dialog cancelable only after the final state is set lets the user dismiss it,
        // which triggers the listener above.
        requestHandlerDialog.setCancelable(true);
    }
}
