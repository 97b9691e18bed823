/*
 * Fragment that shows the referrals layout named in its annotation; newInstance builds it with the
 * AndroidAnnotations builder of ReferralsFragment_, which takes no arguments.
 */
package dk.talromex.talromex.fragments.account;

import android.app.Fragment;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_referrals)
public class ReferralsFragment extends Fragment {
    public static ReferralsFragment newInstance() {
        ReferralsFragment referralsFragment = ReferralsFragment_.builder().build();
        return referralsFragment;
    }
}
