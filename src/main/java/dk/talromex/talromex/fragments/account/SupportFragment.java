/*
 * Fragment that shows the support layout from its annotation; newInstance builds it with the
 * AndroidAnnotations builder of SupportFragment_ and passes no arguments.
 */
package dk.talromex.talromex.fragments.account;

import android.app.Fragment;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_support)
public class SupportFragment extends Fragment {
    public static SupportFragment newInstance() {
        SupportFragment supportFragment = SupportFragment_.builder().build();
        return supportFragment;
    }
}
