/*
 * Feeds the onboarding pager four fragments, one per WelcomePage value in declaration order. Each
 * position is first mapped to its enum value. The Coupon page gets its own fragment type, and
 * every other page gets the shared page fragment built from its enum value.
 */
package dk.talromex.talromex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dk.talromex.talromex.fragments.onboarding.WelcomePageCouponFragment;
import dk.talromex.talromex.fragments.onboarding.WelcomePageFragment;

public class WelcomePageAdapter extends FragmentStatePagerAdapter {

    //region Constructor -----------------------------------------------------------------------------------------------

    public WelcomePageAdapter(FragmentManager fm) {
        super(fm);
    }

    //endregion

    //region Interface -------------------------------------------------------------------------------------------------

    @Override
    public Fragment getItem(int i) {
        // fromInt returns null outside 0 to 3; getCount keeps the pager's positions inside that
        // range.
        WelcomePage page = WelcomePage.fromInt(i);

        Fragment fragment;

        if (page == WelcomePage.Coupon) {
            fragment = WelcomePageCouponFragment.newInstance();
        } else {
            fragment = WelcomePageFragment.newInstance(page);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return WelcomePageAdapter.WelcomePage.count;
    }

    //endregion

    //region Inner classes ---------------------------------------------------------------------------------------------

    public enum WelcomePage {
        Welcome,
        Ridesharing,
        Rental,
        Coupon;

        /**
         * Must equal the number of constants above, since getCount reports it and fromInt maps
         * exactly positions 0 to 3.
         */
        static int count = 4;

        /**
         * Maps a pager position to its page, for example 2 to Rental; any other number falls
         * through the switch and yields null.
         */
        static WelcomePage fromInt(int page) {
            WelcomePage welcomePage = null;

            switch (page) {
                case 0:
                    welcomePage = Welcome;
                    break;
                case 1:
                    welcomePage = Ridesharing;
                    break;
                case 2:
                    welcomePage = Rental;
                    break;
                case 3:
                    welcomePage = Coupon;
                    break;
            }

            return welcomePage;
        }
    }

    //endregion

}
