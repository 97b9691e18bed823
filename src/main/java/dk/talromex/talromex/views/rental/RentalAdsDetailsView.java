/*
 * Shows the details of one rental ad: an image pager with page indicator, car model and year,
 * price per day, the owner's profile summary, and rows for calendar, ad text, location and a
 * proceed button. setData stores the ad and the own-ad flag, then fills a reduced layout for ads
 * whose state is not "active" or every row for active ads. It finally appends the distance from an
 * optional search point to the location row. Taps on images, profile, calendar, details, route and
 * proceed are passed to a RentalAdsDetailListener, and the view keeps no state beyond the ad and
 * the flag.
 */
package dk.talromex.talromex.views.rental;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.GPSLocationUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.PagerIndicatorView;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;
import dk.talromex.talromex.widgets.imagepager.ImagePagerAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RentalAdsDetailsView extends BaseFrameLayout
{
    @Bind(R.id.rentalImagePager) protected ViewPager rentalImagePager;
    @Bind(R.id.pagerIndicatorView) protected PagerIndicatorView pagerIndicatorView;
    @Bind(R.id.rentalDuration) protected FontTextView rentalDuration;
    @Bind(R.id.carName) protected FontTextView carName;
    @Bind(R.id.carYear) protected FontTextView carYear;
    @Bind(R.id.headerLayout) protected LinearLayout headerLayout;
    @Bind(R.id.keyvalueview_calendar) KeyValueView calendarKeyValueView;
    @Bind(R.id.pricePerDay) protected FontTextView pricePerDay;
    @Bind(R.id.pricePerDayCurrency) protected FontTextView pricePerDayCurrency;
    @Bind(R.id.pricePerDayLabel) protected FontTextView pricePerDayLabel;
    @Bind(R.id.userProfileLayout) protected LinearLayout userProfileLayout;
    @Bind(R.id.userAvatar) protected ProfileImageView userAvatar;
    @Bind(R.id.userName) protected FontTextView userName;
    @Bind(R.id.userDetailsLayout) protected LinearLayout userDetailsLayout;
    @Bind(R.id.userRating) protected RatingsView userRating;
    @Bind(R.id.userRentals) protected FontTextView userRentals;
    @Bind(R.id.userAcceptRate) protected FontTextView userAcceptRate;
    @Bind(R.id.userResponseTime) protected FontTextView userResponseTime;
    @Bind(R.id.activeRentalDetailsLayout) protected LinearLayout activeRentalDetailsLayout;
    @Bind(R.id.keyvalueview_location) KeyValueView locationKeyValueView;
    @Bind(R.id.disabledRentalMessage) protected FontTextView disabledRentalMessage;
    @Bind(R.id.button_proceed) protected Button buttonProceed;
    @Bind(R.id.keyvalueview_rentalad_name) KeyValueView rentalAdNameKeyValueView;
    @Bind(R.id.keyvalueview_rentalad_details) KeyValueView detailsKeyValueView;

    /**
     * True when the ad belongs to the viewing user. It is set in setData and read by
     * populateUserRow and populateLocationRow to hide the owner statistics, the location row and
     * the proceed button.
     */
    private boolean mIsUsersRentalAd;
    /**
     * Ad last passed to setData. populateLocationRow and setSearchLocation read it, so both
     * require setData to have stored it first.
     */
    private RentalAd mRentalAd;

    public RentalAdsDetailsView(Context context)
    {
        super(context);
    }

    public RentalAdsDetailsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource()
    {
        // Supplies the layout that must contain every id the binder looks up; dropping any of them
        // makes binding throw.
        return R.layout.view_rental_ads_detail;
    }

    /**
     * Both fields are stored before the display step because the populate methods read them. The
     * search location is applied last so its spanned text replaces the plain locality that
     * populateLocationRow set. seachLocation may be null, in which case no distance is shown.
     */
    public void setData(final LatLng seachLocation, final RentalAd rentalAd, final ArrayList<String> imageURLs, final boolean isUsersRentalAd, final RentalAdsDetailListener listener)
    {
        mRentalAd = rentalAd;
        mIsUsersRentalAd = isUsersRentalAd;

        // Any state that is not exactly "active" gets the disabled layout; the comparison is
        // case-sensitive, so "Active" is also treated as disabled.
        if (!mRentalAd.getState().contentEquals("active"))
        {
            displayDisabledView(rentalAd, imageURLs, listener);
        }
        else
        {
            displayEnabledView(rentalAd, imageURLs, listener);
        }

        if (seachLocation != null)
        {
            setSearchLocation(seachLocation);
        }
    }

    /**
     * Fills the rows in a fixed order. populateUserRow and populateLocationRow depend on
     * mIsUsersRentalAd having been set by setData.
     */
    private void displayEnabledView(RentalAd rentalAd, ArrayList<String> imageURLs, RentalAdsDetailListener listener)
    {
        populateRentalRow(rentalAd, imageURLs, listener);
        populateCalendarRow(rentalAd, listener);
        populateUserRow(rentalAd.getUser(), listener);
        populateRentalAdRow(rentalAd, listener);
        populateLocationRow(listener);
    }

    /**
     * Repeats the image-pager setup of populateRentalRow but shows only the avatar, owner name,
     * car model and year, and the disabled message. Calendar, active details, duration, rating,
     * statistics and the proceed button are hidden, and no price is written.
     */
    private void displayDisabledView(RentalAd rentalAd, ArrayList<String> imageURLs, RentalAdsDetailListener listener)
    {
        final Car car = rentalAd.getCar();
        final User owner = rentalAd.getUser();
        final ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.setImageURLs(imageURLs);
        adapter.setEmptyImage(getContext().getResources().getDrawable(R.drawable.rental_ad_placeholder));
        rentalImagePager.setAdapter(adapter);

        // The detector only observes the pager's touches so that it can report a confirmed single
        // tap; a swipe or a double tap does not open the images.
        final GestureDetectorCompat tapGestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e)
            {
                listener.onRentalImageClicked(imageURLs);
                return super.onSingleTapConfirmed(e);
            }
        });

        rentalImagePager.setOnTouchListener(new OnTouchListener()
        {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                tapGestureDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so the ViewPager still receives it
                // and can swipe.
                return false;
            }
        });
        // The indicator is registered as the pager's page-change listener and is given the page
        // count; an empty URL list gives a count of 0.
        rentalImagePager.setOnPageChangeListener(pagerIndicatorView);
        pagerIndicatorView.setPageCount(imageURLs.size());

        userAvatar.setImageUrl(owner.getImageUrl());
        userName.setText(owner.getName());
        userRating.setVisibility(View.GONE);
        userName.setGravity(Gravity.CENTER_VERTICAL);
        userDetailsLayout.setVisibility(View.GONE);

        calendarKeyValueView.setVisibility(View.GONE);
        activeRentalDetailsLayout.setVisibility(View.GONE);
        disabledRentalMessage.setVisibility(View.VISIBLE);

        rentalDuration.setVisibility(GONE);

        carName.setText(car.getModel());
        carYear.setText("" + car.getYear());

        userProfileLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onUserProfileClicked(owner);
            }
        });

        buttonProceed.setVisibility(View.GONE);
    }

    /**
     * The headline becomes the row's key and the description its subtitle. The click listener is
     * attached to the separate details row and receives the whole ad.
     */
    private void populateRentalAdRow(final RentalAd rentalAd, final RentalAdsDetailListener listener)
    {
        rentalAdNameKeyValueView.setKey(rentalAd.getHeadline());
        rentalAdNameKeyValueView.setSubtitle(rentalAd.getDescription());
        detailsKeyValueView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onCarDetailsClicked(rentalAd);
            }
        });
    }

    /**
     * Only wires the tap on the calendar row; this method sets no text on it.
     */
    private void populateCalendarRow(final RentalAd rentalAd, final RentalAdsDetailListener listener)
    {
        calendarKeyValueView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onRentalCalendarClicked(rentalAd);
            }
        });
    }

    private void populateRentalRow(final RentalAd rentalAd, final ArrayList<String> imageURLs, final RentalAdsDetailListener listener)
    {
        final Car car = rentalAd.getCar();
        final ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.setImageURLs(imageURLs);
        adapter.setEmptyImage(getContext().getResources().getDrawable(R.drawable.rental_ad_placeholder));
        rentalImagePager.setAdapter(adapter);

        final GestureDetectorCompat tapGestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e)
            {
                listener.onRentalImageClicked(imageURLs);
                return super.onSingleTapConfirmed(e);
            }
        });

        rentalImagePager.setOnTouchListener(new OnTouchListener()
        {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                tapGestureDetector.onTouchEvent(event);
                return false;
            }
        });
        rentalImagePager.setOnPageChangeListener(pagerIndicatorView);
        pagerIndicatorView.setPageCount(imageURLs.size());

        // A long-term ad shows the localized long-term label; otherwise the duration view is
        // hidden so it takes no space.
        if (rentalAd.isLongTerm())
        {
            rentalDuration.setVisibility(View.VISIBLE);
            rentalDuration.setText(Localize.t(R.string.rental_long_term_rent).toString());
        }
        else
        {
            rentalDuration.setVisibility(View.GONE);
        }

        carName.setText(car.getModel());
        carYear.setText(String.valueOf(car.getYear()));

        // The price is the ad's visible average daily rate formatted by CurrencyUtils, shown next
        // to the symbol for the ad's currency.
        pricePerDay.setText(CurrencyUtils.format(rentalAd.getVisibleAverageDailyRate()));
        pricePerDayCurrency.setText(CurrencyUtils.getCurrencySymbol(rentalAd.getCurrency()));
    }

    private void populateUserRow(final User owner, final RentalAdsDetailListener listener)
    {
        userAvatar.setImageUrl(owner.getImageUrl());
        userName.setText(owner.getName());
        // A rating of 0 or less is treated as no rating. The stars are hidden and the name is
        // centred vertically in the space they leave.
        if (owner.getRatingAverage() > 0)
        {
            userRating.setStars(owner.getRatingAverage());
        }
        else
        {
            userRating.setVisibility(View.GONE);
            userName.setGravity(Gravity.CENTER_VERTICAL);
        }

        // Statistics are hidden for the viewer's own ad and for owners with no sold rentals.
        if (mIsUsersRentalAd || owner.getRentalsSoldCount() == 0)
        {
            userDetailsLayout.setVisibility(View.GONE);
        }
        else
        {
            // Counts above 10 are capped in the label: 11 shows "10+", while exactly 10 shows
            // "10".
            if (owner.getRentalsSoldCount() > 10)
            {
                userRentals.setText("10+");
            }
            else
            {
                userRentals.setText("" + owner.getRentalsSoldCount());
            }

            // The acceptance rate is treated as a fraction and truncated to a whole percent. For
            // example, 0.857 gives 85 and shows "85%", while 0.095 gives 9 and shows "<10%".
            int rate = (int) (owner.getAcceptanceRate() * 100);
            if (rate < 10){
                userAcceptRate.setText("<10%");
            } else {
                userAcceptRate.setText(rate + "%");
            }


            // The average response time is converted from seconds to milliseconds by multiplying
            // by 1000 before it is turned into readable text.
            userResponseTime.setText(CalendarUtils.durationToReadableText(owner.getAverageResponseSeconds() * 1000));
        }

        userProfileLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onUserProfileClicked(owner);
            }
        });
    }

    /**
     * For the viewer's own ad, the location row and the proceed button are hidden and no click
     * listeners are attached. Otherwise both are shown, and their taps reach the listener only
     * when it is non-null.
     */
    private void populateLocationRow(final RentalAdsDetailListener listener)
    {
        // The plain locality is set first; setSearchLocation may later replace it with a spanned
        // version that adds the distance.
        locationKeyValueView.setKey(mRentalAd.getLocality());
        locationKeyValueView.setVisibility(mIsUsersRentalAd ? GONE : VISIBLE);

        buttonProceed.setVisibility(mIsUsersRentalAd ? GONE : VISIBLE);
        if (!mIsUsersRentalAd)
        {
            buttonProceed.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                    {
                        listener.onProceedClicked();
                    }
                }
            });

            // The subtitle is set only when a location name exists; otherwise the subtitle keeps
            // whatever it already held.
            if (mRentalAd.getLocationName() != null)
            {
                locationKeyValueView.setSubtitle(mRentalAd.getLocationName());
            }

            locationKeyValueView.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                    {
                        listener.onRouteClicked();
                    }
                }
            });
        }
    }

    /**
     * Replaces the location subtitle with the name, a period and the instructions, for example
     * "Station. Park at gate 2". It does nothing when locationName is null, leaving the subtitle
     * from populateLocationRow.
     */
    public void setExtraLocationData(String locationName, String instructions)
    {
        if (locationName != null)
        {
            locationKeyValueView.setSubtitle(locationName + ". " + instructions);
        }
    }

    /**
     * Measures the distance in meters from searchLocation to the ad's position. It then rewrites
     * the location key as the locality followed by that distance in brackets.
     */
    public void setSearchLocation(final LatLng searchLocation)
    {
        float meters = GPSLocationUtils.getDistanceBetween(searchLocation, mRentalAd.getLatLng());

        String distanceS;

        // Kilometres are used only above 1000 m, with at most one decimal. For example, 1530 m
        // gives " (1.5km)" and 2000 m gives " (2km)", while exactly 1000 m gives " (1000m)".
        if (meters > 1000)
        {
            distanceS = " (" + new DecimalFormat("#.#").format(meters / 1000) + "km)";
        }
        else
        {
            // Meters are truncated, not rounded: 850.7 gives " (850m)".
            distanceS = " (" + (int) meters + "m)";
        }
        // The distance suffix is shown smaller than the locality name
        String locality = mRentalAd.getLocality() != null ? mRentalAd.getLocality() : "";
        // A null locality is treated as empty, so the span still starts at index 0 and covers only
        // the distance.
        int localityLength = locality.length();
        SpannableString spannableLocation = new SpannableString(locality + distanceS);
        // With locality "Aarhus" (length 6) and suffix " (1.5km)", the span covers characters 6 to
        // 14, so only the suffix is scaled to 70%. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside the span.
        spannableLocation.setSpan(new RelativeSizeSpan(0.7f), localityLength, spannableLocation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        locationKeyValueView.setKey(spannableLocation);

    }

    /**
     * Callbacks the host implements. The view only reports which element was tapped, with the ad,
     * owner or image list involved, and leaves any navigation to the listener.
     */
    public interface RentalAdsDetailListener
    {

        void onUserProfileClicked(User owner);

        void onRentalCalendarClicked(RentalAd rentalAd);

        void onCarDetailsClicked(RentalAd rentalAd);

        void onProceedClicked();

        void onRouteClicked();

        void onRentalImageClicked(ArrayList<String> imageURLs);
    }

    /**
     * Changes only the enabled state; the visibility chosen by setData is left as it was.
     */
    public void enableButtonProceed(boolean isEnabled)
    {
        buttonProceed.setEnabled(isEnabled);
    }

    /**
     * Overrides the visibility that setData chose, including for the viewer's own ad. A call made
     * before setData is undone when setData sets the button's visibility again.
     */
    public void setButtonProceedVisibility(boolean isVisible)
    {
        buttonProceed.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
