/*
 * A row view that inflates rowview_createrideagent into itself, binds its children with
 * ButterKnife, and fills the header, message and action texts from string resource ids. Taps on
 * the button are forwarded to an optional listener.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreateRideAgentView extends LinearLayout {

    @Bind(R.id.button_createrideagent)
    public View buttonCreateRideAgent;
    @Bind(R.id.text_header)
    public TextView textHeader;
    @Bind(R.id.text_message)
    public TextView textMessage;
    @Bind(R.id.text_action)
    public TextView textAction;

    public CreateRideAgentView(final Context context) {
        super(context);
        init(context);
    }

    public CreateRideAgentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's children to this LinearLayout, and it
        // must run before ButterKnife.bind, which finds the fields by id in that hierarchy.
        inflate(context, R.layout.rowview_createrideagent, this);
        ButterKnife.bind(this);
    }

    /**
     * Takes a string resource id rather than text; TextView.setText(int) looks up the string.
     */
    public void setMessage(int text) {
        textMessage.setText(text);
    }
    public void setAction(int text) {
        textAction.setText(text);
    }

    /**
     * Each call replaces the button's click listener, and a null listener still installs one that
     * does nothing, because the null check runs on each click.
     */
    public void setOnCreateRideAgentClickedListener(final OnCreateRideAgentClickedListener listener) {
        buttonCreateRideAgent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCreateRideAgentClicked();
                }
            }
        });
    }

    public void setHeader(int text) {
        textHeader.setText(text);
    }

    public interface OnCreateRideAgentClickedListener {
        void onCreateRideAgentClicked();
    }
}
