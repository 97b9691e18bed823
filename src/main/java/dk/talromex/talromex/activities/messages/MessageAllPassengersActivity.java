/*
 * Composes one text message and posts it to all passengers of the ride passed in the intent.
 * onCreate unwraps the ride and sets the action bar title from it in white. It keeps the send
 * button disabled while the text field is empty. A click posts the text with the ride id through
 * APIService; success closes the screen, while failure shows a toast and sets the button enabled
 * again.
 */
package dk.talromex.talromex.activities.messages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.views.OneActionButton;

import org.parceler.Parcels;

public class MessageAllPassengersActivity extends ModalActivity {

    /**
     * Ride unwrapped from EXTRA_RIDE in onCreate; its id addresses the post and its title fills
     * the action bar.
     */
    private Ride ride;

    @Bind(R.id.edittext_send_to_all_passengers)
    EditText messageToAllPassengersEditText;

    @Bind(R.id.button_send_to_all_passengers)
    OneActionButton sendToAllPassengersButton;

    /**
     * The ride travels whole as a Parceler parcel under EXTRA_RIDE, which onCreate reads without a
     * null check.
     */
    public static Intent getIntent(Context context, Ride ride) {
        Intent intent = new Intent(context, MessageAllPassengersActivity.class);
        intent.putExtra("EXTRA_RIDE", Parcels.wrap(ride));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_all_passengers);
        ButterKnife.bind(this);

        // Must be unwrapped before the title is built below, since that code dereferences ride.
        ride = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE"));

        prepareActionBar();
        setToVertical();

        if (getSupportActionBar() != null) {
            SpannableString spannableTitle = ride.getTitle(getBaseContext());
            // The span runs from 0 to the title's length, so every character of the title is drawn
            // white.
            spannableTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            getSupportActionBar().setTitle(spannableTitle);
        }

        // Disable action button until user enter something
        sendToAllPassengersButton.setEnabled(false);

        // Enable the button only while there is text to send
        messageToAllPassengersEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the field's current text. For example, deleting the last character gives
                // length 0 and disables the button again, while whitespace-only text still counts
                // as content.
                sendToAllPassengersButton.setEnabled(messageToAllPassengersEditText.getText().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Handle send button
        sendToAllPassengersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String message = messageToAllPassengersEditText.getText().toString();

                // The text is sent exactly as typed, without trimming.
                APIService.get().postMessageToAllPassengers(ride.getId(), message, new APIService.Listener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        // Close activity
                        MessageAllPassengersActivity.this.finish();
                    }

                    @Override
                    public void onFailure(ErrorData errorData) {
                        // Show an error toast and re-enable button
                        Toast.makeText(getBaseContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                        // Enabled again so the user can retry; the typed text stays in the field.
                        sendToAllPassengersButton.setEnabled(true);
                    }
                });
            }
        });
    }

}
