/*
 * Placeholder shown in place of an empty list, with a header, a message and one action button
 * whose label and click handling callers supply. The layout is inflated and bound in the
 * constructor, so the setters can be used as soon as the view exists.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class EmptyListActionView extends LinearLayout {

    @Bind(R.id.headerText)
    public TextView headerText;
    @Bind(R.id.messageText)
    public TextView messageText;
    @Bind(R.id.actionButton)
    public View actionButton;
    @Bind(R.id.actionButtonText)
    public TextView actionButtonText;

    public EmptyListActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_empty_list_action, this);

        ButterKnife.bind(this);
    }

    public void setHeader(String header) {
        headerText.setText(header);
    }

    public void setMessage(String messageText) {
        this.messageText.setText(messageText);
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText.setText(actionButtonText);
    }

    /**
     * Each call replaces the previous click handler; with a null listener, clicks do nothing
     * rather than fail.
     */
    public void setEmptyListActionListener(final Listener listener) {

        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionClicked();
                }
            }
        });
    }

    public interface Listener {

        void onActionClicked();
    }

}
