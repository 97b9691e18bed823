package dk.talromex.talromex.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.push.NotificationParams;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.main.rental.FavoriteRentalAdsFragment;
import dk.talromex.talromex.fragments.main.rental.MyRentalAdsFragment;
import dk.talromex.talromex.fragments.main.rental.RentalsFragment;
import dk.talromex.talromex.fragments.main.rental.SearchRentalAdsFragment;
import dk.talromex.talromex.fragments.main.rides.BookingsFragment;
import dk.talromex.talromex.fragments.main.rides.CreateRideFragment;
import dk.talromex.talromex.fragments.main.rides.MyRidesFragment;
import dk.talromex.talromex.fragments.main.rides.RideAgentsFragment;
import dk.talromex.talromex.fragments.main.rides.SearchRidesFragment;
import dk.talromex.talromex.fragments.navigation.NavigationDrawerFragment;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.push.CloudMessagingActivity;
import dk.talromex.talromex.utils.AppVersionUpgradeUtil;
import dk.talromex.talromex.utils.FeatureGuard;
import dk.talromex.talromex.utils.NavigationManager;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StartupManager;
import dk.talromex.talromex.utils.TypefaceSpan;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.mvp.dependencyinjection.components.DaggerMainActivityComponent;
import dk.talromex.mvp.dependencyinjection.components.MainActivityComponent;
import dk.talromex.mvp.dependencyinjection.modules.MainActivityModule;
import dk.talromex.mvp.view.fragment.AccountFragment;
import dk.talromex.mvp.view.fragment.StreamsFragment;

import io.intercom.android.sdk.Intercom;

import java.util.TimeZone;

import javax.inject.Inject;

public class MainActivity extends CloudMessagingActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks, UnreadNotifier.OnUnreadUpdateListener, Preferences.RefreshUserListener {


    public static final int PAGE_ACCOUNT = 0;
    public static final int PAGE_SEARCH_RIDE = 2;
    public static final int PAGE_LIFT_AGENTS = 3;
    public static final int PAGE_BOOKINGS = 4;
    public static final int PAGE_CREATE_RIDE = 5;
    public static final int PAGE_MY_RIDES = 6;
    public static final int PAGE_SEARCH_RENTALS = 8;
    public static final int PAGE_FAVORITE_RENTALS = 9;
    public static final int PAGE_RENTALS = 10;
    public static final int PAGE_MY_CARS = 11;
    public static final int PAGE_CONVERSATIONS = 12;

    public static final String EXTRA_START_PAGE = "extra_start_page";

    private boolean initialPageSet = false;
    private boolean activityStarted = true;

    private MainActivityComponent component;



    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_unread)
    TextView textUnread;

    @Inject
    NavigationManager navigationManager;
    @Inject
    Tracker tracker;

    @Override
    protected void injectDependencies() {
        component = DaggerMainActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .mainActivityModule(new MainActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public MainActivityComponent getActivityComponent() {
        return component;
    }



    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;

    public NavigationDrawerFragment getNavigationDrawerFragment() {
        return mNavigationDrawerFragment;
    }

    public static Intent getIntent(Context context, int startPage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_START_PAGE, startPage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initDrawerFragment();
        prepareActionBar();

        Preferences.refreshSettings(mRefreshSettingsListener, false);

        // Updates the maps so don't have to wait for it when needed
        MapsInitializer.initialize(this);

        // If there is a current user that is logged in we call onUserRefreshed manually
        if (Preferences.getCurrentUser() != null)
            onUserRefreshed();

        AppsFlyerLib.getInstance().sendDeepLinkData(this);
    }

    /**
     * {@link NavigationDrawerFragment} is a fragment with ID navigation_drawer that should already be added to the content view
     */
    void initDrawerFragment() {
        mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager().
                findFragmentById(R.id.navigation_drawer);
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // In case the user arrived via a link then the start up manager will handle this change
        activityStarted = true;
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                StartupManager.openFromUrl(data, navigationManager);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityStarted = false;
    }

    private void setInitialPage(boolean showDrawer) {
        if (!initialPageSet) {
            // Without a stored default page and with rentals enabled, start on the rental search
            int defaultPage = Preferences.getDefaultPage();
            if (defaultPage == -1 && FeatureGuard.isRentalEnabled()) {
                mNavigationDrawerFragment.selectItem(PAGE_SEARCH_RENTALS, true);
                Preferences.setDefaultPage(PAGE_SEARCH_RENTALS);
                initialPageSet = true;

            } else {
                int startPage = getIntent().getIntExtra(EXTRA_START_PAGE, -1);
                if (startPage == -1) {
                    if (!FeatureGuard.isRentalEnabled()) {
                        startPage = MainActivity.PAGE_SEARCH_RIDE;
                    } else {
                        startPage = defaultPage;
                    }
                }

                mNavigationDrawerFragment.selectItem(startPage, showDrawer);
                initialPageSet = true;
            }
        }
    }


    public NavigatorFragment createFragment(int position) {
        NavigatorFragment fragment;
        switch (position) {
            case PAGE_ACCOUNT:
                fragment = AccountFragment.newInstance();
                break;
            case PAGE_LIFT_AGENTS:
                fragment = RideAgentsFragment.newInstance();
                break;
            case PAGE_SEARCH_RIDE:
                fragment = SearchRidesFragment.newInstance();
                break;
            case PAGE_BOOKINGS:
                fragment = BookingsFragment.newInstance();
                break;
            case PAGE_CREATE_RIDE:
                fragment = CreateRideFragment.newInstance();
                break;
            case PAGE_MY_RIDES:
                fragment = MyRidesFragment.newInstance();
                break;
            case PAGE_SEARCH_RENTALS:
                fragment = SearchRentalAdsFragment.newInstance();
                break;
            case PAGE_FAVORITE_RENTALS:
                fragment = FavoriteRentalAdsFragment.newInstance();
                break;
            case PAGE_RENTALS:
                fragment = RentalsFragment.newInstance();
                break;
            case PAGE_MY_CARS:
                fragment = MyRentalAdsFragment.newInstance();
                break;
            case PAGE_CONVERSATIONS:
                fragment = StreamsFragment.newInstance();
                break;
            default:
                fragment = null;
        }

        return fragment;
    }


    @Override
    protected void onResume() {
        super.onResume();
        UnreadNotifier.INSTANCE.addOnUnreadUpdateListener(this, Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
        UnreadNotifier.INSTANCE.updateUnread(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
    }



    @Override
    protected void onPause() {
        super.onPause();
        UnreadNotifier.INSTANCE.removeOnUnreadUpdateListener(this);
    }




    private void switchToFragment(int position, boolean showDrawer) {
        if (activityStarted) {

            final int NEW_FRAGMENT = position;

            FragmentManager fragmentManager = getSupportFragmentManager();

            final int OLD_FRAGMENT = mNavigationDrawerFragment.getCurrentSelectedItem();

            NavigatorFragment newFragment = (NavigatorFragment) fragmentManager.findFragmentByTag("fragment_" + NEW_FRAGMENT);
            NavigatorFragment oldFragment = (NavigatorFragment) fragmentManager.findFragmentByTag("fragment_" + OLD_FRAGMENT);

            onSetAppTitle(NEW_FRAGMENT);

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.setCustomAnimations(R.anim.fade_in_fake, R.anim.fade_out);

            if (newFragment == null) {
                // Going to a new page was not found cached in FragmentManager
                NavigatorFragment fragment = this.createFragment(NEW_FRAGMENT);
                transaction.add(R.id.container, fragment, "fragment_" + NEW_FRAGMENT);
            } else {
                // The new page was found cached in FragmentManager so we can show it again
                transaction.show(newFragment);
            }

            if (oldFragment != null) {
                oldFragment.onNavigatedAway();
                transaction.hide(oldFragment);
            }

            if (showDrawer) {
                transaction.commitAllowingStateLoss(); // to ensure that commit is executed if activity is paused
            } else {
                transaction.commit();
            }
        }
    }

    public void switchPage(int position) {
        switchToFragment(position, false);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, boolean showDrawer) {
        switchToFragment(position, showDrawer);
    }

    @Override
    public void onSetAppTitle(int position) {
        String title;
        switch (position) {
            case PAGE_ACCOUNT:
                title = Localize.t(R.string.account_title).toString();
                break;
            case PAGE_LIFT_AGENTS:
                title = Localize.t(R.string.sidemenu_rideagents).toString();
                break;
            case PAGE_SEARCH_RIDE:
                title = Localize.t(R.string.sidemenu_seach_ride).toString();
                break;
            case PAGE_BOOKINGS:
                title = Localize.t(R.string.sidemenu_bookings).toString();
                break;
            case PAGE_CREATE_RIDE:
                title = Localize.t(R.string.sidemenu_offer_ride).toString();
                break;
            case PAGE_MY_RIDES:
                title = Localize.t(R.string.sidemenu_my_rides).toString();
                break;
            case PAGE_SEARCH_RENTALS:
                title = Localize.t(R.string.sidemenu_seach_rental).toString();
                break;
            case PAGE_FAVORITE_RENTALS:
                title = Localize.t(R.string.sidemenu_favorite_rentalads).toString();
                break;
            case PAGE_RENTALS:
                title = Localize.t(R.string.sidemenu_rental_bookings).toString();
                break;
            case PAGE_MY_CARS:
                title = Localize.t(R.string.sidemenu_cars).toString();
                break;
            case PAGE_CONVERSATIONS:
                title = Localize.t(R.string.message_menu_view_messages).toString();
                break;
            default:
                title = Localize.t(R.string.app_name).toString();
        }

        SpannableString spannableTitle = new SpannableString(title);
        spannableTitle.setSpan(new TypefaceSpan(this, Localize.t(R.string.font_semibold_proxima_nova).toString()), 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(spannableTitle);
        } else {
            setTitle(spannableTitle);
        }

    }


    @Override
    public void onUnreadCounterUpdated(final int total) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUnreadCount(total);
                if (total > 0) {
                    textUnread.setText(String.valueOf(total));
                    textUnread.setVisibility(View.VISIBLE);
                } else {
                    textUnread.setVisibility(View.INVISIBLE);
                }
                if (mNavigationDrawerFragment != null)
                    mNavigationDrawerFragment.setUnread(total);
            }
        });
    }

    public void updateUnreadCount(int total) {
        this.unreadCount = total;
    }

    private int unreadCount;


    @Override
    public void onMessageReceived(long streamId) {
    }

    @Override
    public void onNotificationReceived(NotificationParams.Type type) {
        switch (type) {
            case renter_validation_denial:
                // If current visible fragment and my account then refresh the data
                int currentPage = mNavigationDrawerFragment.getCurrentSelectedItem();
                if (currentPage == MainActivity.PAGE_ACCOUNT) {
                    NavigatorFragment fragment = (NavigatorFragment) getSupportFragmentManager().findFragmentByTag("fragment_" + currentPage);
                    if (fragment != null) {
                        fragment.onContentRefreshRequest();
                    }
                }
                break;
        }
    }


    @Override
    public void onUserRefreshed() {
        // After an user has been refreshed from the server then we know for sure which user is logged in
        setInitialPage(false);


        User currentUser = Preferences.getCurrentUser();
        if (currentUser != null) {
            TimeZone.setDefault(currentUser.getCountry().getTimeZone());

            // Set the crashlytics user identifier
            Crashlytics.setUserIdentifier("" + currentUser.getId());
            Crashlytics.setUserName(currentUser.getName());

            tracker.setScreenName("MainActivity");
            tracker.send(new HitBuilders.ScreenViewBuilder()
                            .setCustomDimension(1, currentUser.getCountry().getCode())
                            .build()
            );
            tracker.enableAutoActivityTracking(true);

            // Initialize intercom if it is not already initialized
            MainApplication app = (MainApplication) getApplication();
            app.initializeIntercom();
            Intercom.client().openGCMMessage(getIntent());
        }
    }

    @Override
    public void onError() {
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    private Preferences.RefreshSettingsListener mRefreshSettingsListener = () -> {
        // Show the version upgrade screen when the settings require a newer app version
        if (Preferences.settings() != null && Preferences.settings().general != null && (AppVersionUpgradeUtil.shouldShowHardVersionRequirement() || AppVersionUpgradeUtil.shouldShowSoftVersionRequirement()))
            startActivity(VersionUpgradeActivity_.intent(this).get());
    };

}
