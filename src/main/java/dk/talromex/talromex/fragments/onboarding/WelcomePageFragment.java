/*
 * Creates an onboarding page fragment for a given page value and shows its top image, icon,
 * headline and description. newInstance chooses the resources and texts for the page, then stores
 * them both in fields and in the arguments. onCreateView binds the views with ButterKnife, reloads
 * the values from the arguments over the fields and sets them on the views.
 */
package dk.talromex.talromex.fragments.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.WelcomePageAdapter;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.widgets.FontTextView;

import static dk.talromex.talromex.utils.events.Localize.t;

public class WelcomePageFragment extends Fragment {


    /**
     * The page content is held in plain fields and also stored in the fragment arguments, so a
     * fragment that the system recreates after process death reads it back from there.
     */
    public static Fragment newInstance(WelcomePageAdapter.WelcomePage welcomePage) {
        WelcomePageFragment fragment = new WelcomePageFragment();

        // A page matching no case leaves the image ids at 0 and the texts null, and those values
        // are still written to the arguments.
        switch (welcomePage) {
            case Welcome:
                fragment.resTopImg = R.drawable.onboarding_welcome;
                fragment.resImg = R.drawable.icon_onboarding_welcome;
                // The welcome headline has the app name inserted into its text; the other pages
                // use plain strings.
                fragment.headline = t(R.string.onboarding_welcome_headline).with(LocKey.company_name, t(R.string.app_name).toString()).toString();
                fragment.description = t(R.string.onboarding_welcome_body_text).toString();
                break;
            case Ridesharing:
                // A brand check picks an alternate top image for the ride sharing and rental
                // pages; the icon stays the same either way.
                if (Constants.isAmovensBrand()) {
                    fragment.resTopImg = R.drawable.onboarding_ridesharing_es;
                } else {
                    fragment.resTopImg = R.drawable.onboarding_ridesharing;
                }
                fragment.resImg = R.drawable.icon_onboarding_ridesharing;
                fragment.headline = t(R.string.onboarding_ridesharing_headline).toString();
                fragment.description = t(R.string.onboarding_ridesharing_body_text).toString();
                break;
            case Rental:
                if (Constants.isAmovensBrand()) {
                    fragment.resTopImg = R.drawable.onboarding_rental_es;
                } else {
                    fragment.resTopImg = R.drawable.onboarding_rental;
                }
                fragment.resImg = R.drawable.icon_onboarding_rental;
                fragment.headline = t(R.string.onboarding_rental_headline).toString();
                fragment.description = t(R.string.onboarding_rental_body_text).toString();
                break;
        }

        Bundle args = new Bundle();
        args.putInt(ARG_TOP_IMG, fragment.resTopImg);
        args.putInt(ARG_IMG, fragment.resImg);
        args.putString(ARG_HEADLINE, fragment.headline);
        args.putString(ARG_DESCRIPTION, fragment.description);
        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Argument keys; newInstance writes and onCreateView reads these same keys.
     */
    private static final String ARG_TOP_IMG = "resTopImg";
    private static final String ARG_IMG = "resImg";
    private static final String ARG_HEADLINE = "headline";
    private static final String ARG_DESCRIPTION = "description";

    /**
     * Only authoritative until onCreateView copies the argument values over them.
     */
    private int resTopImg;
    private int resImg;
    private String headline;
    private String description;

    /**
     * Filled by the generated view binder during ButterKnife.bind in onCreateView.
     */
    @Bind(R.id.imageView_top)
    ImageView imageViewTop;
    @Bind(R.id.imageView_icon)
    ImageView imageViewIcon;
    @Bind(R.id.textView_headline)
    FontTextView textViewHeadline;
    @Bind(R.id.textView_description)
    FontTextView textViewDescription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_welcome_page, container, false);
        // Must run before the setters below, which would otherwise hit null view fields.
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // Arguments are null only for an instance not built by newInstance; the fields then keep
        // their defaults of 0 and null.
        if (args != null) {
            resTopImg = args.getInt(ARG_TOP_IMG);
            resImg = args.getInt(ARG_IMG);
            headline = args.getString(ARG_HEADLINE);
            description = args.getString(ARG_DESCRIPTION);
        }

        imageViewTop.setImageResource(resTopImg);
        imageViewIcon.setImageResource(resImg);

        textViewHeadline.setText(headline);
        textViewDescription.setText(description);
        return view;
    }
}
