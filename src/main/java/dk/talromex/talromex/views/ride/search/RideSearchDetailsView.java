/*
 * Shows the details of one searched ride: driver with ratings, car, preferences, passengers,
 * baggage, notes, route texts and a proceed button, plus a loader that can stand in for the
 * content. The constructor inflates the layout into this FrameLayout and binds the annotated
 * fields, and every setter relies on that. Callers fill the view through the setters and getters,
 * set the button with setProceedState, and swap loader and content with showLoading, which
 * delegates to showSwitch.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.PopoverBubbleView;
import dk.talromex.talromex.views.ride.items.PassengersView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.views.ride.items.RideRowItemView;
import dk.talromex.talromex.widgets.FontTextView;

public class RideSearchDetailsView extends FrameLayout {

    /**
     * Inflation must come before ButterKnife.bind, because binding looks the ids up among the
     * freshly inflated children; the listeners below use bound fields, so they are attached after
     * binding.
     */
    public RideSearchDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_ride_search_details, this);
        ButterKnife.bind(this);
        // Preferences are read-only here. Tapping an accepted one shows its hint resource in the
        // popover, anchored to that preference's checkbox, while tapping one that is not accepted
        // does nothing.
        preferencesView.setChangeable(false);
        preferencesView.setOnClickedPreferenceListener(new PreferencesView.OnClickedPreferenceListener() {
            @Override
            public void onClickedPreference(Ride.Preference preference, boolean accepted) {
                if(accepted) {
                    int hintResource = preference.getHintResource();
                    popoverBubbleView.showPopover(hintResource, preferencesView.getCheckBox(preference));
                }
            }
        });
        // The listener field is read on each click rather than captured now, so
        // setOnClickProceedListener can be called later or with null, and clicks are then ignored.
        // The caller receives buttonProceed as the clicked view.
        buttonProceed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickProceedListener != null) {
                    onClickProceedListener.onClick(buttonProceed);
                }
            }
        });
    }

    /**
     * Each constant selects one button setup in setProceedState: three show a disabled button with
     * an explanatory text, HIDDEN removes it, and the two free states enable it with a booking or
     * partial-route label.
     */
    public enum ProceedState {
        FULLY_BOOKED,
        DEPARTED,
        DELETED,
        HIDDEN,
        FREE,
        FREE_PARTIAL
    }

    @Bind(R.id.view_preferences)
    PreferencesView preferencesView;

    @Bind(R.id.view_user_with_ratings)
    UserWithRatingsView viewUser;

    @Bind(R.id.ride_row_view)
    RideRowItemView rideRowItemView;

    @Bind(R.id.view_car)
    KeyValueView viewCar;

    @Bind(R.id.button_proceed)
    Button buttonProceed;

    @Bind(R.id.view_popover_bubble)
    PopoverBubbleView popoverBubbleView;
    @Bind(R.id.text_view_partial_route_text)
    FontTextView partialRouteText;
    @Bind(R.id.layout_partial_route)
    LinearLayout layoutPartialRoute;

    @Bind(R.id.view_passengers)
    PassengersView viewPassengers;

    @Bind(R.id.keyvalueview_baggage)
    KeyValueView baggageKeyValueView;

    @Bind(R.id.keyvalueview_notes)
    KeyValueView notesKeyValueView;

    @Bind(R.id.keyvalueview_map_route)
    KeyValueView mapRouteKeyValueView;

    @Bind(R.id.keyvalue_comfortpreference)
    KeyValueView comfortPreferenceKeyValueView;

    @Bind(R.id.loader)
    View loader;

    @Bind(R.id.content)
    View content;


    @Bind(R.id.text_view_ride_time)
    FontTextView rideTimeText;

    @Bind(R.id.text_view_route_origin)
    FontTextView routeOrigin;

    /**
     * Stays null until set, and while null, proceed clicks do nothing.
     */
    private View.OnClickListener onClickProceedListener;

    public void setOnClickProceedListener(View.OnClickListener listener) {
        this.onClickProceedListener = listener;
    }

    public void setMapRouteOnClickListener(OnClickListener listener) {
        mapRouteKeyValueView.setOnClickListener(listener);
    }

    /**
     * Null and empty descriptions both hide the notes row; the subtitle is set either way.
     */
    public void setDescription(String description) {
        notesKeyValueView.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
        notesKeyValueView.setSubtitle(description);
    }

    public void setBaggage(String baggage) {
        baggageKeyValueView.setSubtitle(baggage);
        baggageKeyValueView.setVisibility(baggage == null || baggage.isEmpty()?GONE : VISIBLE);
    }

    public RideRowItemView getRideRowItemView() {
        return rideRowItemView;
    }

    /**
     * HIDDEN only hides the button and keeps the enabled flag and text from the previous state,
     * while every visible state sets both again. A null state throws NullPointerException at the
     * switch.
     */
    public void setProceedState(ProceedState state) {
        switch (state) {
            case FULLY_BOOKED:
                buttonProceed.setVisibility(View.VISIBLE);
                buttonProceed.setEnabled(false);
                buttonProceed.setText(R.string.error_overbooked);
                break;
            case DEPARTED:
                buttonProceed.setVisibility(View.VISIBLE);
                buttonProceed.setEnabled(false);
                buttonProceed.setText(R.string.error_already_departed);
                break;
            case DELETED:
                buttonProceed.setVisibility(View.VISIBLE);
                buttonProceed.setEnabled(false);
                buttonProceed.setText(R.string.ride_detail_delete_confirmation_message);
                break;
            case HIDDEN:
                buttonProceed.setVisibility(View.GONE);
                break;
            case FREE:
                buttonProceed.setVisibility(View.VISIBLE);
                buttonProceed.setEnabled(true);
                buttonProceed.setText(R.string.ride_detail_start_booking);
                break;
            case FREE_PARTIAL:
                buttonProceed.setVisibility(View.VISIBLE);
                buttonProceed.setEnabled(true);
                buttonProceed.setText(R.string.ride_detail_action_title_partial);
                break;
        }
    }

    public PreferencesView getPreferencesView() {
        return preferencesView;
    }

    public UserWithRatingsView getUserWithRatingsView() {
        return viewUser;
    }

    public PassengersView getPassengersView() {
        return viewPassengers;
    }

    /**
     * The car row is made visible on every call. The image, its square shape and the proceed icon
     * are applied only when a non-empty url is given; otherwise no image call is made.
     */
    public void setCar(String model, String year, String url) {
        viewCar.setVisibility(VISIBLE);

        viewCar.setKey(model);
        viewCar.setSubtitle(year);

        if(url != null && !url.isEmpty()) {
            viewCar.setImageBySource(url);
            viewCar.setSquareImageView();
            viewCar.setImageRight(R.drawable.icon_proceed_squares);
        }
    }

    public void setCarListener(OnClickListener onClickCar) {
        viewCar.setOnClickListener(onClickCar);
    }

    /**
     * true shows the loader and hides the content; false does the reverse.
     */
    public void showLoading(boolean visible, boolean animate) {
        if(visible) {
            showSwitch(loader, content, animate);
        } else {
            showSwitch(content, loader, animate);
        }
    }

    /**
     * showView is made visible at once in both branches. With animate, showView fades in only if
     * it was not visible yet, and hideView fades out only if it was visible, then becomes GONE
     * when the fade-out ends. If hideView was already not visible, nothing is started on it and
     * its visibility stays as it was. For example, showLoading(true, true) with content visible
     * and loader gone fades the loader in and fades the content out, then sets the content GONE.
     */
    public void showSwitch(final View showView, final View hideView, boolean animate) {
        if(animate) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hideView.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });

            if(showView.getVisibility() != VISIBLE)
                showView.startAnimation(anim2);

            if(hideView.getVisibility() == VISIBLE)
                hideView.startAnimation(anim);
        } else {
            hideView.setVisibility(GONE);
        }
        showView.setVisibility(VISIBLE);
    }

    public void setRideTimeText(String text) {
        rideTimeText.setText(text);
    }

    public void setRouteOriginText(String origin) {
        routeOrigin.setText(origin);
    }

    /**
     * This overload keeps any styling spans the caller built; the String overload below sets plain
     * text.
     */
    public void setPartialRouteText(SpannableStringBuilder builder) {
        partialRouteText.setText(builder);
    }

    public void setPartialRouteText(String text) {
        partialRouteText.setText(text);
    }

    public void setRouteOriginVisible(boolean visible) {
        routeOrigin.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPartialRouteLayoutVisible(boolean visible) {
        layoutPartialRoute.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setComfortPreferenceVisible(boolean visible) {
        comfortPreferenceKeyValueView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces the label chosen by setProceedState without touching visibility or enabled state; a
     * later setProceedState call other than HIDDEN overwrites it.
     */
    public void setButtonProceedText(String text) {
        buttonProceed.setText(text);
    }
}
