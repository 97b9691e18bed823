/*
 * Shows a rating as a row of star images. setStars rebuilds the children with filled stars first
 * and grey ones after them, up to five in total. The attribute constructor applies a star count
 * given in XML, while the one-argument constructor starts with no children until setStars is
 * called.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;

public class RatingsView extends LinearLayout {

    public RatingsView(Context context) {
        super(context);
    }

    public RatingsView(Context context, AttributeSet attributes) {
        super(context, attributes);
        init(attributes);
    }

    private void init(AttributeSet attributes){
        if(attributes != null){
            // Reads the first RatingsView styleable attribute as the star count, defaulting to 0;
            // the TypedArray is recycled once the value is read.
            TypedArray typedArray = getContext().obtainStyledAttributes(attributes, R.styleable.RatingsView);
            int stars = typedArray.getInt(0, 0);
            typedArray.recycle();
            setStars(stars);
        }
    }

    public void setStars(int stars) {
        // Old stars are removed first, so repeated calls replace the row instead of appending to
        // it.
        removeAllViews();
        for (int i = 0; i < stars; i++ ) {
            ImageView rating = new ImageView(getContext());
            rating.setImageResource(R.drawable.star);
            addView(rating);
        }
        // The grey loop runs only below five. A count of 7 yields seven filled stars and no grey
        // ones, and a negative count yields five grey ones.
        for(int i = stars; i < 5; i++) {
            ImageView rating = new ImageView(getContext());
            rating.setImageResource(R.drawable.star_grey);
            addView(rating);
        }
    }
}
