/*
 * Builds and drives the side navigation drawer: a profile row, a list of ride sharing entries
 * (plus rental entries when rental is enabled) and a messages row. Every tap becomes one
 * navigation position: 0 is the profile row, 12 is the messages row and list row i is i + 1.
 * selectItem then checks the row, opens or closes the drawer and reports changed positions to the
 * host activity. The host must call setUp once the view exists, because the drawer layout and
 * toggle used by the open, close and menu methods are only assigned there.
 */
package dk.talromex.talromex.fragments.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.navigation.NavigationHeader;
import dk.talromex.talromex.entities.navigation.NavigationItem;
import dk.talromex.talromex.utils.DataBusProvider;
import dk.talromex.talromex.utils.FeatureGuard;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.ProfileImageChangedEvent;
import dk.talromex.talromex.views.UserRowView;
import dk.talromex.talromex.views.messages.MessagesRowView;
import dk.talromex.talromex.views.navigation.NavigationHeaderRowView_;
import dk.talromex.talromex.views.navigation.NavigationItemRowView_;

import org.androidannotations.annotations.EFragment;

import static dk.talromex.talromex.utils.events.Localize.t;

/**
 * Acts as its own DrawerLayout listener after setUp, and as a bus subscriber between onAttach and
 * onDetach.
 */
@EFragment
public class NavigationDrawerFragment extends Fragment implements DrawerLayout.DrawerListener {

    /**
     * Bundle key under which the navigation position, not the list row, is saved and restored.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Navigation positions of the two rows outside the list; 12 sits one past the last rental
     * item, whose list row 10 maps to position 11.
     */
    private static final int HEADER_ITEM = 0;
    private static final int FOOTER_ITEM = 12;

    private NavigationDrawerCallbacks mCallbacks;
    private ActionBarDrawerToggle mDrawerToggle;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;

    /**
     * Navigation position last selected, -1 before any selection; since -1 matches no real
     * position, the first selectItem call always reaches the callbacks.
     */
    private int mCurrentSelectedPosition = -1;
    /**
     * True after recreation from saved state, so setUp leaves the drawer as restored instead of
     * opening it.
     */
    private boolean mFromSavedInstanceState;

    private MessagesRowView messagesRowView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private UserRowView userRowView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        mDrawerListView = (ListView) rootView.findViewById(R.id.list_navigationItems);
        mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List rows shift by one into navigation positions, so row 0, the ride sharing
                // header, becomes position 1, which selectItem ignores.
                selectItem(position + 1);

            }
        });

        userRowView = (UserRowView) rootView.findViewById(R.id.view_profile);
        userRowView.bind(Preferences.getCurrentUser());
        userRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(HEADER_ITEM);
            }
        });

        // Entry order fixes the navigation positions: header 1, ride sharing items 2 to 6, then
        // with rental enabled header 7 and rental items 8 to 11. Changing the order or count also
        // means changing the header checks in selectItem and FOOTER_ITEM.
        mAdapter = new CustomSortAdapter(getActivity());
        mAdapter.add(new NavigationHeader(t(R.string.sidemenu_ride_sharing).toString(), R.drawable.icon_carpooling), NavigationHeaderRowView_.class);
        mAdapter.add(new NavigationItem(t(R.string.sidemenu_seach_ride).toString()), NavigationItemRowView_.class);
        mAdapter.add(new NavigationItem(t(R.string.sidemenu_rideagents).toString()), NavigationItemRowView_.class);
        mAdapter.add(new NavigationItem(t(R.string.sidemenu_bookings).toString()), NavigationItemRowView_.class);

        mAdapter.add(new NavigationItem(t(R.string.sidemenu_offer_ride).toString()), NavigationItemRowView_.class);
        mAdapter.add(new NavigationItem(t(R.string.sidemenu_my_rides).toString()), NavigationItemRowView_.class);


        // Without rental the list ends at position 6, so taps never produce positions 7 to 11.
        if (FeatureGuard.isRentalEnabled()) {
            mAdapter.add(new NavigationHeader(t(R.string.sidemenu_rental).toString(), R.drawable.sidemenu_car_icon), NavigationHeaderRowView_.class);
            mAdapter.add(new NavigationItem(t(R.string.sidemenu_seach_rental).toString()), NavigationItemRowView_.class);
            mAdapter.add(new NavigationItem(t(R.string.sidemenu_favorite_rentalads).toString()), NavigationItemRowView_.class);
            mAdapter.add(new NavigationItem(t(R.string.sidemenu_rental_bookings).toString()), NavigationItemRowView_.class);
            mAdapter.add(new NavigationItem(t(R.string.sidemenu_cars).toString()), NavigationItemRowView_.class);

        }

        messagesRowView = (MessagesRowView) rootView.findViewById(R.id.view_messages);
        messagesRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(FOOTER_ITEM);
            }
        });

        mDrawerListView.setAdapter(mAdapter);
        // Converts the restored position back to its list row, e.g. a saved position 3 checks row
        // 2.
        mDrawerListView.setItemChecked(mCurrentSelectedPosition - 1, true);
        return rootView;
    }

    /**
     * Works only after onCreateView, since messagesRowView is assigned there.
     */
    public void setUnread(int unread) {
        messagesRowView.setUnread(unread);
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        // The toggle is created only here, so onConfigurationChanged and onOptionsItemSelected
        // need setUp to have run first.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar, R.string.accessibility_navigation_drawer_open, R.string.accessibility_navigation_drawer_close);

        // On a fresh start the drawer opens to show the menu; after recreation it keeps its
        // restored open or closed state.
        if (!mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }

        mDrawerLayout.setDrawerListener(this);

        // Defer code dependent on restoration of previous instance state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    public int getCurrentSelectedItem() {
        return mCurrentSelectedPosition;
    }

    /**
     * Selecting without focus closes the drawer after the selection.
     */
    public void selectItem(int position) {
        selectItem(position, false);
    }

    /**
     * Header positions 1 and 7 return at once and change nothing. Otherwise the position is mapped
     * to a list row and checked, and the drawer is opened when grabFocus is true or closed when it
     * is false. The host is told only when the position differs from the stored one, so
     * reselecting the current entry just closes the drawer. Nothing happens before onCreateView,
     * because the list is null until then.
     */
    public void selectItem(int position, boolean grabFocus) {
        // rental section header
        if (position == 7) {
            return;
        }
        // ride sharing section header
        if (position == 1) {
            return;
        }


        if (mDrawerListView != null) {
            int itemSelected = 0;
            // Profile and messages positions have no list row, so row 0 is checked for them;
            // position 5, for example, checks row 4.
            if (position != HEADER_ITEM && position != FOOTER_ITEM) {
                itemSelected = position - 1;
            }
            mDrawerListView.setItemChecked(itemSelected, true);

            setDrawerVisible(grabFocus);
            if (mCallbacks != null && mCurrentSelectedPosition != position) {
                mCallbacks.onNavigationDrawerItemSelected(position, grabFocus);
            }
            // Stored even when no callbacks are attached, so a later reselect of this position is
            // not reported.
            mCurrentSelectedPosition = position;
        }

    }

    private void setDrawerVisible(boolean visible) {
        if (visible) {
            openDrawer();
        } else {
            closeDrawer();
        }
    }

    /**
     * False until setUp supplies the layout.
     */
    private boolean isDrawerVisible() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerVisible(mFragmentContainerView);
    }

    /**
     * No-op before setUp or when the drawer is already hidden.
     */
    public void closeDrawer() {
        if (mDrawerLayout != null) {
            if (isDrawerVisible()) {
                mDrawerLayout.closeDrawer(mFragmentContainerView);
            }
        }
    }

    /**
     * No-op before setUp or when the drawer is already visible.
     */
    public void openDrawer() {
        if (mDrawerLayout != null) {
            if (!isDrawerVisible()) {
                mDrawerLayout.openDrawer(mFragmentContainerView);
            }
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Any activity that does not implement NavigationDrawerCallbacks fails here with a
            // message naming the interface.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
        // Pairs with unregister in onDetach, so profile image events arrive only while attached.
        DataBusProvider.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so selectItem stops reporting to a detached activity.
        mCallbacks = null;
        DataBusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onProfileImageChanged(ProfileImageChangedEvent event) {
        // The event can arrive before onCreateView has assigned the row.
        if (userRowView != null) {
            userRowView.bind(Preferences.getCurrentUser());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the navigation position that onCreate reads back.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Keeps the toggle icon in step with the new configuration; needs setUp to have run.
        mDrawerToggle.onConfigurationChanged(configuration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap to open or close the drawer; other items go to
        // the default handling.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Contract
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The navigation position is shifted by one relative to the list row, so one is
        // subtracted to scroll to the checked row.
        mDrawerListView.smoothScrollToPosition(mCurrentSelectedPosition - 1);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // CONTRACT
    }

    /**
     * Implemented by the host activity, as onAttach enforces; selectItem passes the navigation
     * position, not the list row.
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(final int position, boolean grabFocus);

        void onSetAppTitle(final int resId);
    }

    /**
     * Assigned in onCreateView with entries added in navigation position order.
     */
    CustomSortAdapter mAdapter;
}
