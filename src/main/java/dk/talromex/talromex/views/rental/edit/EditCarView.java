/*
 * Edit screen for a car rental listing. It inflates its layout and exposes setters that route
 * click and check-change listeners to the bound rows and fill their subtitles and the active
 * switch. It also drives a progress dialog: showWithdrawDialog creates and shows it, and
 * dialogFailed or dialogSucceeded later update that same dialog, so they need showWithdrawDialog
 * to have run first. On success, dismissing the dialog returns to MainActivity.
 */
package dk.talromex.talromex.views.rental.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class EditCarView extends LinearLayout {
    @Bind(R.id.button_proceed)
    Button buttonProceed;
    @Bind(R.id.view_car_description)
    KeyValueView viewCarDescription;
    @Bind(R.id.view_pictures)
    KeyValueView viewPictures;
    @Bind(R.id.view_price)
    KeyValueView viewPrice;
    @Bind(R.id.view_rental_description)
    KeyValueView viewRentalDescription;
    @Bind(R.id.switch_active)
    KeySwitchView viewSwitchActive;

    /**
     * This field is replaced on every showWithdrawDialog call, and the result methods act on the
     * most recent dialog.
     */
    RequestHandlerDialog progressDialog;

    public EditCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating must come before bind so the annotated fields can be found among the new
        // children.
        inflate(getContext(), R.layout.view_edit_car, this);
        ButterKnife.bind(this);

    }

    public void setOnRentalDescriptionListener(OnClickListener onClickListener) {
        viewRentalDescription.setOnClickListener(onClickListener);
    }

    public void setOnCarDescriptionListener(OnClickListener onClickListener) {
        viewCarDescription.setOnClickListener(onClickListener);
    }

    public void setOnPriceClickListener(OnClickListener onClickListener) {
        viewPrice.setOnClickListener(onClickListener);
    }

    public void setOnPicturesClickListener(OnClickListener onClickListener) {
        viewPictures.setOnClickListener(onClickListener);
    }

    public void setOnProceedListener(OnClickListener onClickListener) {
        buttonProceed.setOnClickListener(onClickListener);
    }

    public void setRentalDescription(String title) {
        viewRentalDescription.setSubtitle(title);
    }

    public void setCarDescription(String description) {
        viewCarDescription.setSubtitle(description);
    }

    public void setActive(boolean active) {
        viewSwitchActive.setChecked(active);
    }

    public void setOnActiveChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        viewSwitchActive.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void showWithdrawDialog() {
        // This cast requires the view's context to be an AppCompatActivity; any other context
        // throws ClassCastException here.
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();

        progressDialog = RequestHandlerDialog_.builder()
                .build();
        // The "dialog" tag identifies this fragment within the activity's fragment manager.
        progressDialog.show(ft, "dialog");
    }

    public void dialogFailed() {
        // A failure shows a generic unknown-error title with an empty description.
        progressDialog.setState(
                TaskAnimatorView.State.FAILED,
                Localize.t(R.string.error_unknown).toString(),
                ""
        );

        // The dialog is made cancelable once a result is shown, so the user can dismiss it.
        progressDialog.setCancelable(true);
    }

    public void dialogSucceeded() {
        progressDialog.setState(
                TaskAnimatorView.State.SUCCEEDED,
                Localize.t(R.string.rental_details_now_updated_title).toString(),
                Localize.t(R.string.rental_details_now_updated_description).toString()
        );

        // Navigation waits for dismissal, so the success message stays on screen until the user
        // closes it.
        progressDialog.setOnDismissListener(dialog -> {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("extra_start_page", 11);
            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
            // finished, so this edit screen leaves the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);

            ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
        });

        progressDialog.setCancelable(true);
    }
}
