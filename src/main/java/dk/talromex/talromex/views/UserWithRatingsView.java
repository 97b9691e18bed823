/*
 * A compound view showing a user's profile image, name and star rating. The constructor inflates
 * rowview_user_ratings and caches the three children. Each setter forwards to one child.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.RatingsView;

public class UserWithRatingsView extends LinearLayout {

    private ProfileImageView image;
    private RatingsView ratingsView;
    private TextView textName;

    /**
     * Only the attribute constructor exists, so this view is created by layout inflation. The
     * child lookups must follow inflate, because before it the children do not exist.
     */
    public UserWithRatingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.rowview_user_ratings, this);

        textName = (TextView) findViewById(R.id.text_name);
        ratingsView = (RatingsView) findViewById(R.id.view_ratings);
        image = (ProfileImageView) findViewById(R.id.image_profile);
    }

    public void setName(String name) {
        textName.setText(name);
    }

    /**
     * The rating is passed to RatingsView.setStars as given.
     */
    public void setRating(int rating) {
        ratingsView.setStars(rating);
    }

    public void setImageUrl(String imageUrl){
        image.setImageUrl(imageUrl);
    }

    public void showImage(boolean shouldShow){
        image.showImage(shouldShow);
    }
}
