/*
 * A footer that inflates its own row layout into itself, sets a fixed header and message from
 * string resources, and sends taps on its button to one listener.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;

public class CreateCarView extends LinearLayout{

    public interface OnCreateCarClickedListener {
        void onCreateCarClicked();
    }

    private OnCreateCarClickedListener listener;

    private View buttonCreateCar;
    private TextView textHeader, textMessage;

    public CreateCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.rowview_createcar, this);

        buttonCreateCar = findViewById(R.id.button_createcar);
        textHeader = (TextView) findViewById(R.id.text_header);
        textHeader.setText(R.string.cars_footer_view_title);
        textMessage = (TextView) findViewById(R.id.text_message);
        textMessage.setText(R.string.cars_footer_view_description);
    }

    public void setOnCreateCarClickedListener(OnCreateCarClickedListener listener) {
        this.listener = listener;
        // Each call installs a new click handler. The handler captures this call's parameter,
        // which shadows the field, so passing null leaves a button that does nothing.
        buttonCreateCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)
                    listener.onCreateCarClicked();
            }
        });
    }
}
