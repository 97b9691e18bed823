/*
 * Shows one passenger as a profile image and a name, inflating view_passenger and keeping direct
 * references to the two children found by id.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.ProfileImageView;

public class PassengerView extends LinearLayout {

    private ProfileImageView image;
    private TextView textName;
 // - Constructor

    public PassengerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_passenger, this);
        image = (ProfileImageView) findViewById(R.id.image);
        textName = (TextView) findViewById(R.id.text_name);
    }

 // -  Public helpers

    public void setVacant(boolean vacant) {
        // Only true changes anything by showing the booking_person_view_title string. False leaves
        // the current text in place, so setName must be called to replace it.
        if (vacant) {
            textName.setText(Localize.t(R.string.booking_person_view_title).toString());
        }
    }

    public void setName(String name) {
        textName.setText(name);
    }


    public void setImage(String url) {
        image.setImageUrl(url);
    }
}
