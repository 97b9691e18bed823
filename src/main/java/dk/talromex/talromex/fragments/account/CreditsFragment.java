/*
 * Fragment that shows the credits layout from its annotation; newInstance builds it with the
 * AndroidAnnotations builder of CreditsFragment_ and passes no arguments.
 */
package dk.talromex.talromex.fragments.account;

import android.app.Fragment;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_credits)
public class CreditsFragment extends Fragment {
    public static CreditsFragment newInstance() {
        CreditsFragment creditsFragment = CreditsFragment_.builder().build();
        return creditsFragment;
    }
}
