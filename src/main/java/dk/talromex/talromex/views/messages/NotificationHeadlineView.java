/*
 * Headline strip for a notification. It inflates its layout, binds a time view, an icon and a text
 * view, and exposes one setter for each; every setter passes its argument straight through to the
 * bound child.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.TimeView;

public class NotificationHeadlineView extends LinearLayout{

    @Bind(R.id.timeview)
    TimeView timeView;
    @Bind(R.id.image_icon)
    ImageView imageIcon;
    @Bind(R.id.text_notification)
    TextView textNotification;

    public NotificationHeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from the constructor, so the fields are bound before any setter can be called.
     */
    private void init(){
        inflate(getContext(), R.layout.view_notificationheadline, this);
        ButterKnife.bind(this);
    }

    public void setTime(String date){ timeView.setTime(date);}
    public void setText(String text){ textNotification.setText(text);}
    /**
     * id is a drawable resource id handed to ImageView.setImageResource.
     */
    public void setIconResource(int id){ imageIcon.setImageResource(id);}
}
