/*
 * Message list row that inflates its own layout and shows an unread-count badge.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class MessagesRowView extends LinearLayout {
    @Bind(R.id.text_unread)
    TextView textUnread;

    public MessagesRowView(Context context) {
        super(context);
        init();
    }

    public MessagesRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init(){
        inflate(getContext(), R.layout.rowview_messages, this);
        ButterKnife.bind(this);
    }

    /**
     * A positive count is written as plain digits, e.g. 3 shows "3". Zero or a negative count
     * hides the badge with INVISIBLE, so it keeps its space and the row does not shift; the old
     * text stays set while hidden.
     */
    public void setUnread(int unread){
        if(unread > 0){
            textUnread.setText(String.valueOf(unread));
            textUnread.setVisibility(VISIBLE);
        }else{
            textUnread.setVisibility(INVISIBLE);
        }
    }
}
