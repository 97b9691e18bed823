/*
 * Displays one rating as a row: the rater's name and avatar, a time, a type, a star count and an
 * optional comment. The constructor inflates the row layout into this LinearLayout and binds the
 * fields. Each setter then writes straight to one child view.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.views.TimeView;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

public class RecommendationView extends LinearLayout {
    @Bind(R.id.text_name)
    FontTextView nameTextView;

    @Bind(R.id.text_date)
    TimeView dateTextView;

    @Bind(R.id.text_comment)
    FontTextView commentTextView;

    @Bind(R.id.ratingStars)
    RatingsView ratingsView;

    @Bind(R.id.image_rater)
    CircularImageView raterView;

    @Bind(R.id.text_type)
    TextView textType;

    public RecommendationView(Context context, AttributeSet attr) {
        super(context, attr);

        inflate(context, R.layout.rowview_recommendation, this);
        // Binding comes after inflate, because the binder searches this view's children for the
        // ids.
        ButterKnife.bind(this);
    }

    public void setName(String name) {
        nameTextView.setText(name);
    }

    /**
     * The raw string is handed to TimeView.setTime, which decides how the time is shown.
     */
    public void setDateText(String relDate) {
        dateTextView.setTime(relDate);
    }

    /**
     * The comment row is hidden with GONE rather than INVISIBLE, so it takes up no space when
     * there is no comment.
     */
    public void showComment(boolean show) {
        if (show) {
            commentTextView.setVisibility(View.VISIBLE);
        } else {
            commentTextView.setVisibility(View.GONE);
        }
    }

    public void setType(String type) {
        textType.setText(type);
    }

    public void setComment(String comment) {
        commentTextView.setText(comment);
    }

    public void setStars(int stars) {
        ratingsView.setStars(stars);
    }

    /**
     * A null rater skips the image load, so the avatar keeps whatever image it showed before.
     */
    public void setRater(String rater) {
        if (rater != null) ImageHelper.loadAndShow(getContext(), raterView, rater);
    }
}
