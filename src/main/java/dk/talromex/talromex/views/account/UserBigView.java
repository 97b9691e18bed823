/*
 * Fills a profile card from a User: name, about text, locality, star rating and images. The fields
 * are annotated for AndroidAnnotations and are assigned in UserBigView_ after view_user has been
 * inflated, so instances need to come from that subclass for bind to find its views. The blurred
 * background image is loaded from the user's image URL first, and the sharp profile image is set
 * from the same URL only when that load succeeds.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.BlurTransformation;
import dk.talromex.talromex.views.ItemView;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.RatingsView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_user)
public class UserBigView extends LinearLayout implements ItemView<User> {

    @ViewById(R.id.image_profile)
    ProfileImageView imageProfile;

    @ViewById(R.id.text_about)
    TextView textAbout;

    @ViewById(R.id.ratingStars)
    RatingsView ratingsView;

    @ViewById(R.id.text_locality)
    TextView textLocality;

    @ViewById(R.id.layout_location)
    LinearLayout locationView;

    @ViewById(R.id.text_profileName)
    TextView textProfileName;
    @ViewById(R.id.image_profileBackground)
    ImageView imageProfileBackground;

    public UserBigView(Context context) {
        super(context);
    }

    public UserBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires a non-null user, and the views must already be assigned.
     */
    @Override
    public void bind(final User user) {

        textProfileName.setText(user.getName());
        textAbout.setText(user.getAbout());
        String locationString = user.getLocality();

        textLocality.setText(locationString);
        // A null or empty locality hides the whole location row, not just the text.
        if (locationString == null || locationString.length() == 0)
            locationView.setVisibility(GONE);

        // The average is rounded to the nearest whole star, so 3.5 gives 4 stars and 3.49 gives 3.
        ratingsView.setStars(Math.round(user.getRatingAverage()));

        if (user.getImageUrl() != null && !user.getImageUrl().isEmpty()) {
            // The profile image is only loaded once the blurred background has loaded
            Picasso.with(getContext()).load(user.getImageUrl()).transform(new BlurTransformation()).into(imageProfileBackground, new Callback() {
                @Override
                public void onSuccess() {
                    imageProfile.setImageUrl(user.getImageUrl());
                }

                @Override
                public void onError() {

                }
            });
        }

    }

}
