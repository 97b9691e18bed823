/*
 * Row for one conversation stream, showing the peer's name and image, the latest message, its time
 * and an unread badge, plus a checkbox for selection mode. setSelectable switches between normal
 * and selection mode by swapping the peer image for the checkbox and hiding the user layout.
 * setUnreadCount restyles the texts so that streams with unread messages use the bold font and the
 * text colour instead of the regular font and text_light.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.TimeView;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.FontTextView;

public class StreamHeaderRowView extends LinearLayout {

    @Bind(R.id.text_peerName)
    FontTextView textPeerName;
    @Bind(R.id.image_peer)
    ProfileImageView imagePeer;
    @Bind(R.id.text_latestMessage)
    FontTextView textLatestMessage;
    @Bind(R.id.view_time)
    TimeView viewTime;
    @Bind(R.id.check)
    CheckBox checkBox;
    @Bind(R.id.text_unread)
    TextView textUnread;
    @Bind(R.id.layout_user)
    FrameLayout layoutUser;

    public StreamHeaderRowView(Context context) {
        super(context);
        init();
    }

    public StreamHeaderRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.rowview_stream, this);
        ButterKnife.bind(this);
    }

    /**
     * Despite its name, this sets a click listener. The callback fires when the checkbox is
     * tapped, not when setChecked changes the state in code.
     */
    public void setOnCheckedChangeListener(OnClickListener listener){
        checkBox.setOnClickListener(listener);
    }

    public void setChecked(boolean checked){
        checkBox.setChecked(checked);
    }

    /**
     * In selection mode (true) the checkbox is VISIBLE, the peer image GONE and layoutUser
     * INVISIBLE; false reverses all three.
     */
    public void setSelectable(boolean selectable){
        setUnreadVisibility(!selectable);
        imagePeer.setVisibility(selectable ? GONE : VISIBLE);
        checkBox.setVisibility(selectable ? VISIBLE : GONE);
    }

    /**
     * Toggles layoutUser, not textUnread, and INVISIBLE keeps its space so the row does not
     * reflow. The badge's own visibility is set in setUnreadCount.
     */
    public void setUnreadVisibility(boolean visible){
        layoutUser.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Example: count 2 sets the badge to "2", applies the bold font and the text colour to name
     * and message, and shows the badge. Count 0 leaves the old badge text untouched, uses the
     * regular font and text_light, and hides the badge with GONE.
     */
    public void setUnreadCount(int count){
        if (count > 0) textUnread.setText(String.valueOf(count));
        textLatestMessage.setFont(getResources().getString(count > 0 ? R.string.font_bold_proxima_nova : R.string.font_regular_proxima_nova));
        textPeerName.setTextColor(getResources().getColor(count > 0 ? R.color.text : R.color.text_light));
        textLatestMessage.setTextColor(getResources().getColor(count > 0 ? R.color.text : R.color.text_light));
        textUnread.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setTime(String date) {
        viewTime.setTime(date);
    }

    public void setPeerName(String peerName){
        textPeerName.setText(peerName);
    }

    public void setLatestMessage(String message){
        textLatestMessage.setText(message);
    }

    public void setImageUrl(String url){ imagePeer.setImageUrl(url);}
    public void setImageUrl(String url, boolean show){ imagePeer.setImageUrl(url,show);}
    public void showImage(boolean show){ imagePeer.showImage(show);}
}
