/*
 * Shows one fragment per entry of a caller-supplied list, in list order. The list is kept by
 * reference, so the page count follows its current size, and each position's fragment is built
 * from the entry at that index.
 */
package dk.talromex.talromex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dk.talromex.talromex.entities.WhatsNewInfos;
import dk.talromex.talromex.fragments.whatsnew.WhatsNewPageFragment;

import java.util.ArrayList;

public class WhatsNewPageAdapter extends FragmentStatePagerAdapter {

    //region fields ----------------------------------------------------------------------------------------------------

    private ArrayList<WhatsNewInfos> pages;

    //endregion

    //region Constructor -----------------------------------------------------------------------------------------------

    public WhatsNewPageAdapter(ArrayList<WhatsNewInfos> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    //endregion

    //region Interface -------------------------------------------------------------------------------------------------


    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() minus 1, so get stays in bounds
        // while the list is unchanged.
        WhatsNewInfos infos = pages.get(position);

        return WhatsNewPageFragment.newInstance(infos);
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    //endregion
}
