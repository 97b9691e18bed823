/*
 * Hosts four tab screens (rides, rentals, messages, account) behind a bottom navigation bar and
 * swaps them in one container. Injection builds a component from the application component and
 * this Activity, and getActivityComponent exposes it. onCreate sets the tab titles, shows the
 * rides tab and then sends each tab selection to handleFragmentNavigation. That method creates
 * each fragment lazily and either swaps it in or, if it is already shown, tells it the tab was
 * reselected.
 */
package dk.talromex.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import dk.talromex.R;
import dk.talromex.mvp.dependencyinjection.components.BottomBarActivityComponent;
import dk.talromex.mvp.dependencyinjection.components.DaggerBottomBarActivityComponent;
import dk.talromex.mvp.dependencyinjection.modules.BottomBarActivityModule;
import dk.talromex.mvp.view.base.BaseActivity;
import dk.talromex.mvp.view.base.BaseFragment;
import dk.talromex.mvp.view.fragment.AccountFragment;
import dk.talromex.mvp.view.fragment.RentalsFragment;
import dk.talromex.mvp.view.fragment.RidesFragment;
import dk.talromex.mvp.view.fragment.StreamsFragment;
import dk.talromex.mvp.view.listener.MainSectionActions;
import dk.talromex.mvp.view.widget.bottomnavigation.BottomNavigationView;

public class BottomBarActivity extends BaseActivity {

    /**
     * Zero-based tab indexes, used only to pass titles to updateTabTitle.
     */
    private static final int RIDES_TAB_POSITION = 0;
    private static final int RENT_TAB_POSITION = 1;
    private static final int MESSAGES_TAB_POSITION = 2;
    private static final int ACCOUNT_TAB_POSITION = 3;
    /**
     * A menu item id, not a position: the tab shown first when the screen opens.
     */
    private static final int STARTING_TAB = R.id.action_rides;

    /**
     * Set in injectDependencies; null until injection has run.
     */
    private BottomBarActivityComponent component;

    @Bind(R.id.bottom_navigation_bar)
    BottomNavigationView bottomNavigationView;

    @Bind(R.id.appbar)
    AppBarLayout appBarLayout;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Each fragment is created on its first selection and then kept, so switching back reuses the
     * same instance.
     */
    private RidesFragment ridesFragment;
    private RentalsFragment rentalsFragment;
    private StreamsFragment streamsFragment;
    private AccountFragment accountFragment;

    @Override
    protected void injectDependencies() {
        component = DaggerBottomBarActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .bottomBarActivityModule(new BottomBarActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public BottomBarActivityComponent getActivityComponent() {
        return component;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_bottom_bar;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // setupBottomNavigation uses bottomNavigationView, which must already be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setupBottomNavigation();
    }

    private void setupBottomNavigation() {
        bottomNavigationView.updateTabTitle(R.string.bottom_bar_ride, RIDES_TAB_POSITION);
        bottomNavigationView.updateTabTitle(R.string.bottom_bar_rent, RENT_TAB_POSITION);
        bottomNavigationView.updateTabTitle(R.string.bottom_bar_message, MESSAGES_TAB_POSITION);
        bottomNavigationView.updateTabTitle(R.string.account_title, ACCOUNT_TAB_POSITION);

        // Shows the rides tab directly, before the listener is attached, so this first display
        // bypasses the selection callback.
        handleFragmentNavigation(STARTING_TAB);

        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            handleFragmentNavigation(item.getItemId());
            return true;
        });
    }

    private void handleFragmentNavigation(final int itemId) {
        // Any id other than rides, rentals or messages falls to the account tab, so an unexpected
        // id still shows a screen.
        switch (itemId) {
            case R.id.action_rides:
                if (ridesFragment == null) {
                    ridesFragment = RidesFragment.newInstance();
                }

                displayFragment(ridesFragment, R.string.bottom_bar_ride);
                break;

            case R.id.action_rentals:
                if (rentalsFragment == null) {
                    rentalsFragment = RentalsFragment.newInstance();
                }

                displayFragment(rentalsFragment, R.string.bottom_bar_rent);
                break;

            case R.id.action_messages:
                if (streamsFragment == null) {
                    streamsFragment = StreamsFragment.newInstance();
                }

                displayFragment(streamsFragment, R.string.bottom_bar_message);
                break;

            default:
                if (accountFragment == null) {
                    accountFragment = AccountFragment.newInstance();
                }

                displayFragment(accountFragment, R.string.account_title);
                break;
        }
    }

    private void displayFragment(@NonNull final BaseFragment fragment, @StringRes final int title) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // If a fragment with this class-name tag is already registered, the tab is treated as
        // reselected. The fragment is cast to MainSectionActions and notified, and the app bar
        // expands with animation instead of being replaced. A tab fragment that does not implement
        // MainSectionActions throws ClassCastException here.
        if (isFragmentAvailableOnStack(fragment, fragmentManager)) {
            ((MainSectionActions) fragment).onBottomBarTabReselected();
            appBarLayout.setExpanded(true, true);
        } else {
            // The title changes only on a real tab switch; reselecting keeps the current one.
            toolbar.setTitle(title);
            replaceFragment(fragment, fragmentManager);
        }
    }

    private boolean isFragmentAvailableOnStack(@NonNull final BaseFragment fragment,
            @NonNull final FragmentManager fragmentManager) {
        // The tag is the fragment class's canonical name, matching replaceFragment, so each tab
        // type has one tag and one findable instance.
        return fragmentManager.findFragmentByTag(fragment.getClass().getCanonicalName()) == fragment;
    }

    private void replaceFragment(@NonNull final BaseFragment fragment, @NonNull final FragmentManager fragmentManager) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // replace removes whatever fragment is in the container. No back-stack entry is added, so
        // Back leaves the Activity instead of returning to the previous tab.
        transaction.replace(R.id.fragmentContainer, fragment, fragment.getClass().getCanonicalName());
        transaction.commit();
    }
}
