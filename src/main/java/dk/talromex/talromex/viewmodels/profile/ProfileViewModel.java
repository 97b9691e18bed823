/*
 * Fills a profile screen from a User given earlier through setUser. bind renders counts,
 * distances, contact details and the membership date, and attaches click handlers only where there
 * is something to open. The view is stored only once both the view and the user are known, so
 * setOnClickReportUserListener needs a successful bind first.
 */
package dk.talromex.talromex.viewmodels.profile;

import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.ProfileView;

import java.util.Calendar;

/**
 * Binds profile data and user interactions.
 *
 */
public class ProfileViewModel extends GenericViewModel<ProfileView> {

    private User user;

    public void setUser(User user){
        this.user = user;
    }

    private ProfileView mProfileView;

    public ProfileViewModel() {
        super();
    }

    public void setOnClickReportUserListener(View.OnClickListener listener){
        // Uses the view stored by bind, which is still null before a successful bind.
        mProfileView.setOnClickReporUserListener(listener);
    }

    @Override
    public void bind(ProfileView view) {
        if (view == null) {
            return;
        }

        // Without a user, the view shows its error state and is not kept, so later calls have no
        // view to use.
        if (user == null) {
            view.showError();
            return;
        }
        this.mProfileView = view;
        mProfileView.bindUserView(user);

        if (user.getCreationDateTime() != null) {
            // Calendar months are zero-based, hence the +1; day 5 of MONTH 0 gives "5.1." followed
            // by the year, with no zero padding.
            mProfileView.setMemberSince("" + user.getCreationDateTime().get(Calendar.DATE) + "." + (user
                    .getCreationDateTime().get(Calendar.MONTH) + 1) + "." + user.getCreationDateTime().get(Calendar
                    .YEAR) + "");
        }

        // A null cars array is shown as "0".
        mProfileView.setCars(user.getCars() == null ? "0" : user.getCars().length + "",
                R.drawable.icon_profile_cars);
        mProfileView.setOccupation(user.getOccupation());
        mProfileView.setEducation(user.getEducation());

        mProfileView.setRidesCount(user.getRidesCount() + "");
        mProfileView.setCo2savings(Localize.t(R.string.profile_co2_savings_decription).with(LocKey.amount,
                (int) Math.floor(((user.getCo2Savings() / 1e3)))).toString());

        mProfileView.setRidesOffered(user.getUpcomingRidesCount() + "", R.drawable.icon_rides_offered);
        if (user.getRatings() != null) {
            mProfileView.setRecommendations(String.valueOf(user.getReceivedRatingsCount()),
                    R.drawable.icon_recommendations);
        }

        // Here the distance is floored first and then divided by 1000 as a double, so 12345.6
        // becomes 12.345 and keeps its decimals, unlike the savings figure.
        mProfileView.setRidesKmDriver(Localize.t(R.string.profile_kilometer_as_driver_description).with(LocKey
                .lifts, user.getDriverSeats()).with(LocKey.distance, ((int) Math.floor((user
                .getDriverDistance()))) / 1e3).toString());
        mProfileView.setRidesKmPassenger(Localize.t(R.string.profile_kilometer_as_passanger_description).with
                (LocKey.lifts, user.getPassengerSeats()).with(LocKey.distance, ((int) Math.floor((user
                .getPassengerDistance()))) / 1e3).toString());
        mProfileView.setRentalsAsOwner(user.getRentalsSoldCount());
        mProfileView.setRentalsAsRenter(user.getRentalsRentedCount());

        // The phone row shows only when both the number and the calling code are non-empty,
        // rendered as "+", then the code, then the number with nothing between.
        boolean showTelephone = user.getMobile() != null && !user.getMobile().isEmpty() && user
                .getMobileCallingCode() != null && !user.getMobileCallingCode().isEmpty();
        mProfileView.setTelephoneVisible(showTelephone);
        if(showTelephone){
            mProfileView.setTelephone("+" + user.getMobileCallingCode() + user.getMobile());
        }

        boolean showEmail = user.getEmail() != null && !user.getEmail().isEmpty();
        mProfileView.setEmailVisible(showEmail);
        if(showEmail){
            mProfileView.setEmail(user.getEmail());
        }

        // Click handlers for ratings, rides and cars are attached only when there is something to
        // open; otherwise none is set here.
        if (user.getRatings() != null && user.getRatings().length > 0) {
            mProfileView.setOnClickRecommendationListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProfileView.showRecommendationsDialog(user);
                }
            });
        }

        if (user.getUpcomingRidesCount() > 0) {
            mProfileView.setOnClickRidesListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProfileView.showRides(user);
                }
            });
        }

        if (user.getCars() != null && user.getCars().length > 0) {
            mProfileView.setOnClickCarsListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProfileView.showCars(user);
                }
            });
        }

        // The report option is hidden on the current user's own profile, matched by ID.
        mProfileView.setReportUserVisible(user.getId() != Preferences.getCurrentUser().getId());

        // showData comes last, so the screen is revealed only after every field is filled.
        mProfileView.showData();
    }

}
