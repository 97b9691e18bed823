/*
 * Fragment that shows the layout named in its annotation; newInstance builds it with the
 * AndroidAnnotations builder of BalanceFragment_ and passes no arguments.
 */
package dk.talromex.talromex.fragments.account;

import android.app.Fragment;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_referrals)
public class BalanceFragment extends Fragment {
    public static BalanceFragment newInstance() {
        BalanceFragment balanceFragment = BalanceFragment_.builder().build();
        return balanceFragment;
    }
}
