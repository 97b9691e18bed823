/*
 * Shows one page of a what's-new sequence: an image, a headline and a description taken from a
 * WhatsNewInfos. newInstance copies the three values into fields and into the argument bundle.
 * onCreateView inflates the page layout, binds the views through ButterKnife, reloads the values
 * from the arguments and puts them on the views.
 */
package dk.talromex.talromex.fragments.whatsnew;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.WhatsNewInfos;
import dk.talromex.talromex.widgets.FontTextView;

public class WhatsNewPageFragment extends Fragment {

    @Bind(R.id.imageView) ImageView imageView;
    @Bind(R.id.textView_headline) FontTextView textViewHeadline;
    @Bind(R.id.textView_description) FontTextView textViewDescription;
    /**
     * These fields are set by newInstance and restored from the arguments, so a fragment the
     * system recreates from saved state shows the same content.
     */
    private int resImg;
    private String headline;
    private String description;

    public WhatsNewPageFragment() {
    }

    /**
     * Use this factory rather than the bare constructor: a fragment made with new has no arguments
     * and no field values, so it would show image resource 0 and null texts.
     */
    public static Fragment newInstance(WhatsNewInfos info) {
        WhatsNewPageFragment fragment = new WhatsNewPageFragment();
        fragment.resImg=  info.getImageId();
        fragment.headline = info.getTitle();
        fragment.description = info.getDescription();
        Bundle args = new Bundle();
        args.putInt("resImg", fragment.resImg);
        args.putString("headline", fragment.headline);
        args.putString("description", fragment.description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_whatsnew_page, container, false);
        // Binding has to come before the setters below, because it is what fills imageView and the
        // two text views from the inflated content.
        ButterKnife.bind(this, content);
        Bundle args = getArguments();
        // When a key is missing, the Bundle getters return 0 for the image and null for the texts,
        // and those values overwrite the fields.
        if (args != null) {
            resImg = args.getInt("resImg");
            headline = args.getString("headline");
            description = args.getString("description");
        }
        imageView.setImageResource(resImg);
        textViewHeadline.setText(headline);
        textViewDescription.setText(description);
        return content;
    }
}
