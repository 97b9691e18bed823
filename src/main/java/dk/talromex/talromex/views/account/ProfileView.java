/*
 * Shows a user profile as a FrameLayout with two panes: a content pane of key/value rows, and a
 * ResultsListView that acts as loader and error panel. The constructor inflates the layout, binds
 * the child fields and writes the localized labels; a caller then fills in values, toggles rows
 * and attaches click listeners through the setters. showData fades the content in and hides the
 * loader when the fade ends, and showError does the reverse. showRecommendationsDialog, showRides
 * and showCars cast getContext() to AppCompatActivity or Activity, so the view has to be created
 * with an activity as its context.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.CarsActivity_;
import dk.talromex.talromex.activities.ride.personal.PersonalRidesActivity_;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.RecommendationsDialog;
import dk.talromex.talromex.fragments.dialogs.RecommendationsDialog_;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeyTitleValueView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.ResultsListView;

import org.parceler.Parcels;

public class ProfileView extends FrameLayout {

    @Bind(R.id.view_user)
    UserBigView viewUser;
    @Bind(R.id.key_title_value__member_since)
    KeyTitleValueView viewMemberSince;
    @Bind(R.id.key_title_value_co2_savings)
    KeyTitleValueView viewCo2savings;
    @Bind(R.id.key_title_value_rides_km_driver)
    KeyTitleValueView viewRidesKmDriver;
    @Bind(R.id.key_title_value_rides_km_passenger)
    KeyTitleValueView viewRidesKmPassenger;
    @Bind(R.id.key_title_value_rentals_owner)
    KeyTitleValueView viewRentalsOwner;
    @Bind(R.id.key_title_value_rentals_renter)
    KeyTitleValueView viewRentalsRenter;
    @Bind(R.id.key_title_value__occupation)
    KeyTitleValueView viewOccupation;
    @Bind(R.id.key_title_value__education)
    KeyTitleValueView viewEducation;
    @Bind(R.id.key_title_value__rides_count)
    KeyTitleValueView viewRidesCount;
    @Bind(R.id.key_title_value_email)
    KeyTitleValueView viewEmail;
    @Bind(R.id.key_title_value__mobile)
    KeyTitleValueView viewTelephone;
    @Bind(R.id.view_cars)
    KeyValueView viewCars;
    @Bind(R.id.view_rides_offered)
    KeyValueView viewRidesOffered;
    @Bind(R.id.view_recommendations)
    KeyValueView viewRecommendations;
    @Bind(R.id.view_report_user)
    LinearLayout viewReportUser;
    @Bind(R.id.view_profile_content)
    View viewProfileContent;
    @Bind(R.id.view_profile_loader)
    ResultsListView viewProfileLoader;

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating must come before ButterKnife.bind, because the binder looks for each id among
        // this view's children. Reversed, the first required lookup would throw.
        inflate(context, R.layout.fragment_profile, this);
        ButterKnife.bind(this);

        // Only the key titles are set here. The values stay as the layout defines them until the
        // caller uses the matching setters.
        viewEmail.setKey(Localize.t(R.string.profile_email_title).toString());
        viewTelephone.setKey(Localize.t(R.string.profile_phone_title).toString());
        viewMemberSince.setKey(Localize.t(R.string.profile_member_since_title).toString());
        viewEducation.setKey(Localize.t(R.string.profile_education_title).toString());
        viewOccupation.setKey(Localize.t(R.string.profile_occupation_title).toString());
        viewRidesCount.setKey(Localize.t(R.string.profile_created_rides_title).toString());
        viewRidesKmDriver.setKey(Localize.t(R.string.profile_kilometer_as_driver_title).toString());
        viewRidesKmPassenger.setKey(Localize.t(R.string.profile_kilometer_as_passanger_title).toString());
        viewCo2savings.setKey(Localize.t(R.string.profile_co2_savings_title).toString());
        viewRentalsOwner.setKey(Localize.t(R.string.profile_rental_sold_title).toString());
        viewRentalsRenter.setKey(Localize.t(R.string.profile_rental_rented_title).toString());
        // These are the default texts for the loader's error state. showError displays them unless
        // the caller replaces them first with setErrorInfo.
        setErrorInfo(R.string.favorite_rentals_no_data_title, R.string.error_unknown);
    }

    public void setEmailVisible(boolean emailVisible) {
        viewEmail.setVisibility(emailVisible ? VISIBLE : GONE);
    }

    public void setReportUserVisible(boolean reportUserVisible) {
        viewReportUser.setVisibility(reportUserVisible ? VISIBLE: GONE);
    }

    public void setEmail(String email) {
        viewEmail.setValue(email);
    }

    public void setTelephoneVisible(boolean showMobile) {
        viewTelephone.setVisibility(showMobile ? VISIBLE : GONE);
    }

    /**
     * This always makes the row visible, so it undoes an earlier setTelephoneVisible(false); call
     * setTelephoneVisible afterwards if the row must stay hidden. The click builds a tel: URI from
     * the string as given and opens the dialer with ACTION_DIAL, which does not place the call by
     * itself.
     */
    public void setTelephone(final String telephone) {
        viewTelephone.setVisibility(VISIBLE);

        viewTelephone.setValue(telephone);

        viewTelephone.setValueOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + telephone));
                viewTelephone.getContext().startActivity(intent);
            }
        });

    }

    public void bindUserView(User user){
        viewUser.bind(user);
    }

    public void setOnClickRecommendationListener(final OnClickListener onClickListener) {
        viewRecommendations.setOnClickListener(onClickListener);
    }

    public void setOnClickRidesListener(final OnClickListener onClickListener) {
        viewRidesOffered.setOnClickListener(onClickListener);
    }

    public void setOnClickReporUserListener(final OnClickListener onClickListener) {
        viewReportUser.setOnClickListener(onClickListener);
    }

    /**
     * The proceed arrow is added only when value is not "0": for example, "2" shows the arrow and
     * "0" does not. There is no else branch, so an arrow set by an earlier call stays after a
     * later "0". A null value throws on equals.
     */
    public void setCars(final String value, final int imageSignature) {
        viewCars.setValue(value);
        viewCars.setImageLeft(imageSignature);

        if (!value.equals("0")) viewCars.setImageRight(R.drawable.icon_proceed_arrow);
    }

    public void setMemberSince(final String value) {
        viewMemberSince.setValue(value);
    }

    public void setCo2savings(final String value) {
        viewCo2savings.setValue(value);
    }

    public void setRidesKmDriver(final String value) {
        viewRidesKmDriver.setValue(value);
    }

    public void setRidesKmPassenger(final String value) {
        viewRidesKmPassenger.setValue(value);
    }

    /**
     * The count is shown as its decimal string, so 3 becomes "3".
     */
    public void setRentalsAsOwner(int value) {
        viewRentalsOwner.setValue(String.valueOf(value));
    }

    public void setRentalsAsRenter(int value) {
        viewRentalsRenter.setValue(String.valueOf(value));
    }

    /**
     * A null or empty value hides the whole row and leaves the old text in place. For example,
     * "Teacher" is written and shown, while "" hides the row.
     */
    public void setOccupation(final String value) {
        boolean visible = (value != null && !value.isEmpty());
        if (visible) viewOccupation.setValue(value);
        viewOccupation.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEducation(final String value) {
        boolean visible = (value != null && !value.isEmpty());
        if (visible) viewEducation.setValue(value);
        viewEducation.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRidesCount(final String value) {
        viewRidesCount.setValue(value);
    }

    /**
     * This follows the same "0" rule as setCars: for example, "5" adds the arrow and "0" adds
     * nothing.
     */
    public void setRidesOffered(final String value, final int imageSignature) {
        viewRidesOffered.setValue(value);
        viewRidesOffered.setImageLeft(imageSignature);

        if (!value.equals("0")) viewRidesOffered.setImageRight(R.drawable.icon_proceed_arrow);
    }

    /**
     * This follows the same "0" rule, but shows the squares icon instead of the arrow, in line
     * with this row opening a dialog rather than a screen.
     */
    public void setRecommendations(final String value, final int imageSignature) {
        viewRecommendations.setValue(value);
        viewRecommendations.setImageLeft(imageSignature);

        if (!value.equals("0")) viewRecommendations.setImageRight(R.drawable.icon_proceed_squares);
    }

    /**
     * The title is the number of ratings followed by the lowercased localized title: 4 ratings and
     * a title of "Ratings" give "4 ratings". user.getRatings() must not be null. The transaction
     * comes from the hosting AppCompatActivity, and show commits it under the tag "dialog".
     */
    public void showRecommendationsDialog(User user) {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        RecommendationsDialog newFragment = RecommendationsDialog_.builder().build();
        newFragment.setTitle(String.format("%d %s",
                user.getRatings().length,
                Localize.t(R.string.profile_rating_title).toString().toLowerCase()
        ));
        newFragment.setUser(user);
        newFragment.show(ft, "dialog");
    }

    /**
     * The user is wrapped with Parceler under the "EXTRA_USER" key, so the receiving activity has
     * to unwrap that same key.
     */
    public void showRides(final User user) {
        Intent intent = PersonalRidesActivity_.intent(getContext()).get();
        intent.putExtra("EXTRA_USER", Parcels.wrap(user));
        getContext().startActivity(intent);

        ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    /**
     * Pass a listener that calls showCars, so that tapping the cars row opens CarsActivity.
     */
    public void setOnClickCarsListener(final OnClickListener onClickListener) {
        viewCars.setOnClickListener(onClickListener);
    }

    public void showCars(final User user) {
        Intent intent = CarsActivity_.intent(getContext()).get();
        intent.putExtra("EXTRA_USER", Parcels.wrap(user));
        getContext().startActivity(intent);

        ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    /**
     * The content fades in before the loader is hidden: the loader is set to GONE only in
     * onAnimationEnd, so the two overlap while the fade runs.
     */
    public void showData() {
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                viewProfileLoader.setVisibility(GONE);
            }
        });
        // The animation is started before the content is made VISIBLE, so the first frame drawn is
        // already part of the fade.
        viewProfileContent.startAnimation(a);
        viewProfileContent.setVisibility(VISIBLE);
    }

    /**
     * This only stores the title and message on the loader, as resource ids. They appear when
     * showError runs.
     */
    public void setErrorInfo(int failTypeTitle, int failMessage) {
        viewProfileLoader.setErrorInfo(failTypeTitle, failMessage);
    }

    /**
     * This mirrors showData with the two panes swapped. The loader's state is set to false before
     * it fades in, and the content is hidden only once the fade has finished.
     */
    public void showError() {
        viewProfileLoader.setState(false);
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                viewProfileContent.setVisibility(View.GONE);
            }
        });
        viewProfileLoader.startAnimation(a);
        viewProfileLoader.setVisibility(View.VISIBLE);
    }
}
