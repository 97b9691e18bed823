/*
 * Fragment that shows the about layout named in its annotation; newInstance creates it through the
 * AndroidAnnotations builder of AboutFragment_, with no arguments.
 */
package dk.talromex.talromex.fragments.account;

import android.app.Fragment;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_about)
public class AboutFragment extends Fragment {
    public static AboutFragment newInstance() {
        AboutFragment aboutFragment = AboutFragment_.builder().build();
        return aboutFragment;
    }
}
