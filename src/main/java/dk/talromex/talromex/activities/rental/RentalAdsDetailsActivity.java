/*
 * Shows one rental ad. getIntent packs the ad id, an optional search location, dates and a booking
 * flag into Intent extras, and onCreate reads them back and requests the ad from APIService.
 * onRentalAdLoaded then fills RentalAdsDetailsView and hands it this activity as listener. From
 * then on the view's callbacks open the image pager, calendar, profile, car dialog, booking flow
 * or map. The toolbar menu shares the ad or changes its favorite state through a background
 * request, and each time the menu is rebuilt the favorite icon is redrawn from the isFavorite
 * field.
 */
package dk.talromex.talromex.activities.rental;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MapActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.activities.rental.booking.BookRentalAdPeriodActivity;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.CarDetailsDialog;
import dk.talromex.talromex.fragments.dialogs.CarDetailsDialog_;
import dk.talromex.talromex.fragments.dialogs.ShareDialog;
import dk.talromex.talromex.fragments.dialogs.ShareDialog_;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.FavoriteRentalAdRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.ShareUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.RentalAdsDetailsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RentalAdsDetailsActivity extends ModalActivity implements
        RentalAdsDetailsView.RentalAdsDetailListener {

    @Bind(R.id.rentalAdsDetailsView)
    public RentalAdsDetailsView rentalAdsDetailsView;

    /**
     * Ad id taken from the Intent; 0 means the extra was missing, because 0 is the default given
     * to getLongExtra.
     */
    private long mRentalAdId;

    /**
     * Null until the first non-null response arrives; most handlers dereference it, so they rely
     * on the ad having loaded.
     */
    private RentalAd mRentalAd;

    /**
     * Renter validation state of the current user, read from the cached user and replaced when the
     * refresh succeeds; onProceedClicked compares it with "denied".
     */
    private String validationStatus;

    /**
     * Controls both whether the proceed button is enabled and whether it is shown; it reads as
     * true when the extra is absent.
     */
    private boolean bookingIsEnabled = true;

    private Calendar mStartDate;
    private Calendar mEndDate;
    /**
     * Handed to the view in bind; it stays null when the caller gave no location.
     */
    private LatLng mSearchLocation = null;

    /**
     * Set from the ad owner's isCurrentUser when the first ad arrives; it hides the proceed button
     * on the user's own ad.
     */
    private boolean isUsersRentalAd;
    /**
     * Favorite state drawn by onCreateOptionsMenu; it changes only after the server accepts an
     * update.
     */
    private boolean isFavorite;

    /**
     * Shortcut that enables booking and passes no location or dates.
     */
    public static Intent getIntent(Context context, long rentalAdId) {
        return getIntent(context, rentalAdId, true, null, null, null);
    }

    public static Intent getIntent(Context context, long rentalAdId, LatLng location, Calendar
            startDate, Calendar endDate) {
        return getIntent(context, rentalAdId, true, location, startDate, endDate);
    }

    /**
     * The location is put only when non-null, but both dates are always put, so a null date simply
     * reads back as null in handleIntent.
     */
    public static Intent getIntent(Context context, long rentalAdId, boolean enableBooking, LatLng location, Calendar
            startDate, Calendar endDate) {
        Intent intent = new Intent(context, RentalAdsDetailsActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD_ID", rentalAdId);
        intent.putExtra("EXTRA_BOOL_ENABLE_BOOKING", enableBooking);
        if(location != null) {
            intent.putExtra("EXTRA_LOCATION", location);
        }
        intent.putExtra("EXTRA_START_DATE", startDate);
        intent.putExtra("EXTRA_END_DATE", endDate);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_ads_details);

        ButterKnife.bind(this);

        prepareActionBar();

        handleIntent(getIntent());

        if (mRentalAdId == 0) {
            ErrorLogger.logException(new RuntimeException("RentalAdsDetailsActivity was started " +
                    "without RentalAd id in the Intent"));
            // Without an id there is nothing to load, so the error is logged, shown to the user,
            // and the screen closes.
            Toast.makeText(getApplicationContext(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            getRentalAd();

            // The cached state is used at once so that proceed has a value before the refresh
            // finishes; onError keeps that cached value.
            validationStatus = Preferences.getCurrentUser().getRenterValidationState();

            Preferences.refreshCurrentUser(new Preferences.RefreshUserListener() {
                @Override
                public void onUserRefreshed() {
                    validationStatus = Preferences.getCurrentUser().getRenterValidationState();
                }

                @Override
                public void onError() {
                }
            });

        }
    }

    private void handleIntent(Intent intent) {
        mRentalAdId = intent.getLongExtra("EXTRA_RENTAL_AD_ID", 0);
        mSearchLocation = intent.getParcelableExtra("EXTRA_LOCATION");
        mStartDate = (Calendar) intent.getSerializableExtra("EXTRA_START_DATE");
        mEndDate = (Calendar) intent.getSerializableExtra("EXTRA_END_DATE");
        bookingIsEnabled = intent.getBooleanExtra("EXTRA_BOOL_ENABLE_BOOKING", true);
    }

    /**
     * The first non-null response becomes mRentalAd; it sets the ownership and favorite flags,
     * redraws the menu and binds the view. A response arriving after the ad is set only passes on
     * the location name and instructions, and only when both are non-null. Either way the proceed
     * button is refreshed, but a null response returns before that.
     */
    private void onRentalAdLoaded(RentalAd rentalAd) {
        if (rentalAd == null) {
            return;
        }
        if(mRentalAd == null) {
            mRentalAd = rentalAd;
            isUsersRentalAd = mRentalAd.getUser().isCurrentUser();
            isFavorite = mRentalAd.isFavorite();
            invalidateOptionsMenu();
            bind(rentalAdsDetailsView);
        } else if (rentalAd.getLocationName() != null && rentalAd.getInstructions() != null) {
            rentalAdsDetailsView.setExtraLocationData(rentalAd.getLocationName(), rentalAd.getInstructions());
        }
        enableProceedButtonIfNeeded();
    }

    /**
     * Example: with booking enabled on the current user's own ad, the button is enabled but
     * hidden; with booking disabled, it is disabled and hidden.
     */
    private void enableProceedButtonIfNeeded() {
        rentalAdsDetailsView.enableButtonProceed(bookingIsEnabled);
        rentalAdsDetailsView.setButtonProceedVisibility(bookingIsEnabled && !isUsersRentalAd);
    }

    /**
     * Collects the large image URL of each car picture in order, then passes the list with the ad,
     * the owner flag and this activity as listener; mRentalAd must already be set.
     */
    private void bind(RentalAdsDetailsView rentalAdsDetailsView) {
        List<CarPicture> pictures = mRentalAd.getCar().getCarPictures();
        ArrayList<String> urls = new ArrayList<String>();

        for (CarPicture picture : pictures) {
            urls.add(picture.getImageLarge());
        }
        rentalAdsDetailsView.setData(mSearchLocation, mRentalAd, urls, isUsersRentalAd, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rental_ads_details, menu);
        MenuItem favoriteMenuItem = menu.findItem(R.id.action_favorite);
        // invalidateOptionsMenu calls this again, so after each favorite change the icon is
        // redrawn from isFavorite.
        favoriteMenuItem.setIcon(isFavorite ? R.drawable.favorite_selected : R.drawable.favorite);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case R.id.action_share:
                ShareDialog shareDialog = ShareDialog_.builder().build();
                shareDialog.setShareTitle(Localize.t(R.string.rental_detail_share).toString());
                shareDialog.setListener(new ShareDialog.Listener() {
                    @Override
                    public void onShareButtonClicked(ShareUtils.ShareApp app) {
                        // The shareable item is built from mRentalAd when a share app is picked,
                        // not when the dialog opens.
                        ShareUtils.ShareableItem item = ShareUtils.buildItem(mRentalAd);
                        ShareUtils.share(RentalAdsDetailsActivity.this, app, item);
                    }
                });
                shareDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.action_favorite:
                updateFavoriteOnline();
                break;
            default:
                // Items not handled here go to the base class, and its result is returned.
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    @Override
    public void onRentalImageClicked(ArrayList<String> imageURLs) {
        startActivity(RentalAdsImagePagerActivity.getIntent(this, imageURLs));
    }

    @Override
    public void onRentalCalendarClicked(RentalAd rentalAd) {
        // Uses the loaded mRentalAd rather than the rentalAd argument.
        startActivity(RentalAdsCalendarActivity.getIntent(this, mRentalAd));
    }

    @Override
    public void onUserProfileClicked(User user) {
        startActivity(ProfileActivity.getIntent(this, user));
        // Called right after startActivity so that these animations replace the default transition
        // to the profile screen.
        overridePendingTransition(R.anim.activity_open_front, R.anim
                .activity_close_behind);
    }


    @SuppressLint("CommitTransaction")
    @Override
    public void onCarDetailsClicked(RentalAd rentalAd) {
        CarDetailsDialog detailsDialog = CarDetailsDialog_.builder().build();
        detailsDialog.setData(rentalAd);
        detailsDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }


    @Override
    public void onProceedClicked() {
        // A renter whose validation was denied gets a result screen with the localized denial
        // message, where the app name fills the company_name placeholder; anyone else goes on to
        // choose a booking period, which starts from the search dates.
        if (validationStatus.equals("denied")) {

            startActivity(BookRentalResultActivity.getIntent(getApplicationContext(), Localize.t(R.string.rental_book_validation_denied).with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString(), false));

        } else {
            startActivity(BookRentalAdPeriodActivity.getIntent(this, mRentalAd, mStartDate, mEndDate));
        }
        // The button is set enabled again whichever branch ran.
        rentalAdsDetailsView.enableButtonProceed(true);
    }

    @Override
    public void onRouteClicked() {
        // This activity becomes the view's listener only in bind, after mRentalAd is set, so its
        // name and coordinates are available here.
        Waypoint rentalLocation = new Waypoint(mRentalAd.getLocationName(), mRentalAd.getLatLng().latitude, mRentalAd
                .getLatLng().longitude, 1);
        startActivity(MapActivity.getIntent(getApplicationContext(), rentalLocation, mRentalAd.getLocality()));
    }


    private void getRentalAd() {

        // Requests by the Intent id while nothing is loaded, otherwise by the loaded ad's id, and
        // passes whether an ad is already loaded as the second argument.
        APIService.get().getRentalAd(mRentalAd == null ? mRentalAdId : mRentalAd.getId(), mRentalAd != null,
                new APIService.Listener<RentalAd>() {
                    @Override
                    public void onResponse(RentalAd result) {
                        onRentalAdLoaded(result);
                    }

                    @Override
                    public void onFailure(ErrorData errorData) {

                        // Only report the failure when no rental ad has been loaded yet.
                        if (mRentalAd == null) {
                            Toast.makeText(getApplicationContext(), Localize.t(R.string.error_unknown).toString(), Toast
                                    .LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu choose the icon from the new value.
     */
    private void updateFavoriteLocal(boolean isFavorite) {
        this.isFavorite = isFavorite;
        invalidateOptionsMenu();
    }

    /**
     * Sends the current isFavorite with the ad id and token off the main thread. A non-null
     * response counts as success and inverts the local flag. A missing ad, an IOException or a
     * null response shows the generic error and leaves the flag unchanged.
     */
    private void updateFavoriteOnline() {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                if (mRentalAd == null) {
                    return false;
                }

                try {
                    return (FavoriteRentalAdRequest.updateFavoriteRentalAd(Server.INSTANCE.getV2EndPoint(),
                            Preferences.getToken(), mRentalAd.getId(), isFavorite)) != null;
                } catch (IOException e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean succeeded) {
                super.onPostExecute(succeeded);
                if (succeeded) {
                    updateFavoriteLocal(!isFavorite);
                } else {
                    Toast.makeText(RentalAdsDetailsActivity.this, Localize.t(R.string.error_unknown).toString(), Toast
                            .LENGTH_SHORT).show();
                }
            }
        }
                .execute();
    }
}
