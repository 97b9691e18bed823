/*
 * Fragment that shows the layout named in its annotation; newInstance builds it with the
 * AndroidAnnotations builder of TransfersFragment_, which takes no arguments.
 */
package dk.talromex.talromex.fragments.account;

import android.app.Fragment;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.view_ride_search_results)
public class TransfersFragment extends Fragment {
    public static TransfersFragment newInstance() {
        TransfersFragment transfersFragment = TransfersFragment_.builder().build();
        return transfersFragment;
    }
}
