package dk.talromex.talromex.activities.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.booking.BookRentalAdActivity;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * {@link BookRentalResultActivity} shows the result of the booking.
 */
public class BookRentalResultActivity extends BookRentalAdActivity {

    @Bind(R.id.closeButton)
    protected OneActionButton closeButton;

    @Bind(R.id.infoDescription)
    protected FontTextView infoDescriptionTextView;

    @Bind(R.id.infoLayout)
    protected LinearLayout infoLayout;

    /**
     * Defaults to false, so a launch without EXTRA_BOOL_IS_SUCCESS is displayed as a failure.
     */
    protected boolean isSuccess;

    @Bind(R.id.loaderWheel)
    protected TaskAnimatorView loaderWheelAnimatorView;

    @Bind(R.id.messageDescription)
    protected FontTextView messageDescriptionTextView;

    @Bind(R.id.messageLayout)
    protected LinearLayout messageLayout;

    protected String messageDescription;

    @Bind(R.id.messageTitle)
    protected FontTextView messageTitleTextView;

    /**
     * Never assigned here, so the title view is set to null unless a subclass fills this before
     * displayResult runs.
     */
    protected String messageTitle;

    @Bind(R.id.tryAgainButton)
    protected FontTextView tryAgainButton;

    /**
     * Builds and returns the requested intent for the {@link BookRentalResultActivity}.
     *
     * @param context the context
     * @param message the message to be shown
     * @param success whether the booking succeeded
     * @return the requested intent
     */
    public static Intent getIntent(Context context, String message, boolean success) {
        Intent intent = new Intent(context, BookRentalResultActivity.class);
        // The extra keys written here must match the ones handleIntent reads back; renaming one
        // side silently drops the value.
        intent.putExtra("EXTRA_MESSAGE", message);
        intent.putExtra("EXTRA_BOOL_IS_SUCCESS", success);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rental_result);
        // Binding must happen after setContentView, since every bound view is required and looked
        // up in that layout.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Initializes stuff needed for the activity.
     */
    protected void init() {
        setTitle("");
        prepareActionBar();
        // Keeps the screen in portrait while the result animation runs.
        setToVertical();
        Intent intent = getIntent();
        handleIntent(intent);
    }

    /**
     * Handles the received intent and does what it should according to this activity's job.
     * Makes use of the extra EXTRA_MESSAGE that contains the message to be shown.
     *
     * @param intent the intent to be handled
     */
    protected void handleIntent(Intent intent) {

        // start animations
        loaderWheelAnimatorView.start();

        // The hasExtra guards keep earlier field values when an extra is absent instead of
        // overwriting them with defaults.
        if (intent.hasExtra("EXTRA_BOOL_IS_SUCCESS")) {
            isSuccess = intent.getBooleanExtra("EXTRA_BOOL_IS_SUCCESS", false);
        }

        if (intent.hasExtra("EXTRA_MESSAGE")) {
            messageDescription = intent.getStringExtra("EXTRA_MESSAGE");
        }

        // Retry is always disabled from here, so the try-again button stays hidden on this path.
        displayResult(isSuccess,false);
    }

    /**
     * Displays the result of the booking result to the user
     *
     * @param succeeded   whether the booking went the way it should've, or not.
     * @param enableRetry if possible - retry the book function.
     */
    protected void displayResult(Boolean succeeded, boolean enableRetry) {
        messageDescriptionTextView.setText(messageDescription);
        messageTitleTextView.setText(messageTitle);

        // Hidden first so a later call without retry clears a button shown by an earlier failed
        // call.
        tryAgainButton.setVisibility(View.GONE);

        // Unboxing a null Boolean here would throw, so callers must pass a non-null value.
        if (succeeded) {
            loaderWheelAnimatorView.setState(TaskAnimatorView.State.SUCCEEDED);
        } else {
            if (enableRetry) {
                tryAgainButton.setVisibility(View.VISIBLE);
            }
            loaderWheelAnimatorView.setState(TaskAnimatorView.State.FAILED);
        }
    }

    @OnClick(R.id.closeButton)
    public void onClickCloseButton() {
        finish();
    }
}
