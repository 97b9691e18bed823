/*
 * Shows one rental ad as a card over the search map and reports taps and dismissals to a listener.
 * setContent fills the card and stores the ad and the listener. The map view forwards intercepted
 * touches to handleTouchEvent, which hands the stored ad back through onClickRentalAd. show and
 * hide slide the card in and out, and hide also calls onRentalAdHidden.
 */
package dk.talromex.talromex.views.rental.search.results_map;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.rentalad.MapRentalAd;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

public class SearchRentalAdsMapInfoView extends BaseFrameLayout {

    @Bind(R.id.infoWindow)
    protected RelativeLayout infoWindow;

    @Bind(R.id.rentalImage)
    protected ImageView rentalImage;

    @Bind(R.id.pricePerDay)
    protected FontTextView pricePerDay;

    @Bind(R.id.pricePerDayCurrency)
    protected FontTextView pricePerDayCurrency;

    @Bind(R.id.carModel)
    protected FontTextView carModel;

    @Bind(R.id.carYear)
    protected FontTextView carYear;

    @Bind(R.id.userRating)
    protected RatingsView userRating;

    private MapRentalAd mRentalAd;

    private SearchRentalAdsMapInfoView.Listener mListener;

    public SearchRentalAdsMapInfoView(Context context) {
        super(context);
    }

    public SearchRentalAdsMapInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected int getLayoutResource() {
        return R.layout.view_rental_ads_search_map_info;
    }

    public void setContent(final MapRentalAd rentalAd, SearchRentalAdsMapInfoView.Listener listener) {
        mRentalAd = rentalAd;
        mListener = listener;

        // Clearing first keeps the previous ad's photo from lingering when this ad has no pictures
        // or its first picture is still loading.
        rentalImage.setImageDrawable(null);
        if (rentalAd.getPictures() != null && rentalAd.getPictures().length > 0) {
            ImageHelper.load(rentalImage, rentalAd.getPictures()[0]);
        }

        pricePerDay.setText(CurrencyUtils.format(rentalAd.getAverageDailyRate()));
        pricePerDayCurrency.setText(CurrencyUtils.getCurrencySymbol(rentalAd.getCurrencyCode()));
        carModel.setText(rentalAd.getModel());
        carYear.setText(String.valueOf(rentalAd.getCarYear()));
        // A rating of zero or below hides the stars entirely, but setStars still receives the
        // value either way.
        userRating.setVisibility(rentalAd.getRating() > 0 ? View.VISIBLE : View.GONE);
        userRating.setStars(rentalAd.getRating());
    }

    /**
     * Determines if the event is within this view and if it is it triggers onClickRentalAd.
     */
    public boolean handleTouchEvent(MotionEvent ev) {
        Rect hitRect = new Rect(infoWindow.getLeft(), infoWindow.getTop(), infoWindow.getRight(), infoWindow.getBottom());

        // A tap counts only while the card is VISIBLE; returning true lets the caller's
        // onInterceptTouchEvent claim the gesture so the map underneath does not also get it.
        if (getVisibility() == VISIBLE && hitRect.contains((int) ev.getX(), (int) ev.getY())) {
            mListener.onClickRentalAd(mRentalAd);
            return true;
        }

        return false;
    }

    public void show() {
        // Checking first avoids replaying the slide-up animation when the card is already showing;
        // an INVISIBLE card is animated in as well.
        if (getVisibility() != View.VISIBLE) {
            Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
            startAnimation(slideUp);
            setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        // Only a real change to GONE animates and notifies, so repeated hide calls fire
        // onRentalAdHidden at most once until the card is shown again; an INVISIBLE card counts as
        // a change.
        if (getVisibility() != View.GONE) {
            Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
            startAnimation(slideDown);
            setVisibility(View.GONE);

            // The listener stays null until setContent has run.
            if (mListener != null) {
                mListener.onRentalAdHidden();
            }
        }
    }

    public interface Listener {

        void onClickRentalAd(MapRentalAd ad);

        void onRentalAdHidden();
    }
}
