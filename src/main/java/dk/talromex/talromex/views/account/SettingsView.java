/*
 * Hosts the account settings form. It inflates its own layout, binds the child views, and exposes
 * setters and getters for the email field and the notification switches. Two panes share one
 * frame: the content view, and a loader that doubles as an error display. showData and showError
 * cross-fade between them and hide the other pane only when the fade finishes. A request dialog is
 * created by showDialog and later moved to a failed or succeeded state, so those two calls depend
 * on showDialog having run first.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.ResultsListView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class SettingsView extends FrameLayout {
    @Bind(R.id.edit_email)
    MaterialEditText editEmail;
    @Bind(R.id.edit_password)
    MaterialEditText editPassword;
    @Bind(R.id.edit_password_repeat)
    MaterialEditText editPasswordRepeat;
    @Bind(R.id.view_receive_emails_from_other_users)
    KeySwitchView receiveOtherUsers;
    @Bind(R.id.view_receive_email_recommendations)
    KeySwitchView receiveEmailRecommendations;
    @Bind(R.id.view_receive_email_match_rideagents)
    KeySwitchView receiveRideAgents;
    @Bind(R.id.view_receive_email_match_search_history)
    KeySwitchView receiveSearchHistory;
    @Bind(R.id.view_receive_sms_recommendations)
    KeySwitchView receiveSms;
    @Bind(R.id.view_production)
    KeySwitchView viewProduction;
    @Bind(R.id.container_server_switch)
    View viewServerSwitch;
    @Bind(R.id.view_settings_content)
    View contentView;
    @Bind(R.id.view_settings_loader)
    ResultsListView loaderView;

    /**
     * Set only by showDialog and null until then, so dialogFailed and dialogSucceeded would throw
     * if called earlier.
     */
    RequestHandlerDialog withdrawDialog;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before binding, because the finder searches this view's children for
        // the ids and fails on any it cannot find.
        inflate(context, R.layout.fragment_settings, this);
        ButterKnife.bind(this);
        // Gives the loader a default header and message, so showError has text even if
        // setErrorInfo is never called.
        setErrorInfo(R.string.favorite_rentals_no_data_title, R.string.error_unknown);
    }

    public MaterialEditText getEditPassword() {
        return editPassword;
    }

    public MaterialEditText getEditPasswordRepeat() {
        return editPasswordRepeat;
    }

    public void setEmail(final String email) {
        editEmail.setText(email);
    }

    /**
     * Adds rather than replaces, so each call stacks another watcher on the email field.
     */
    public void setEmailListener(TextWatcher tW) {
        editEmail.addTextChangedListener(tW);
    }

    public void setOtherUsersChecked(boolean Checked) {
        receiveOtherUsers.setChecked(Checked);
    }

    public void setRecommendationsChecked(boolean Checked) {
        receiveEmailRecommendations.setChecked(Checked);
    }

    public void setRideAgentChecked(boolean Checked) {
        receiveRideAgents.setChecked(Checked);
    }

    public void setSearchHistoryChecked(boolean Checked) {
        receiveSearchHistory.setChecked(Checked);
    }
    public void setSmsChecked(boolean Checked) {
        receiveSms.setChecked(Checked);
    }

    public String getEmailText() {
        return editEmail.getText().toString();
    }

    public boolean getOtherUsersChecked() {
        return receiveOtherUsers.isChecked();
    }

    public boolean getEmailRecommendationsChecked() {
        return receiveEmailRecommendations.isChecked();
    }

    public boolean getRideAgentsChecked() {
        return receiveRideAgents.isChecked();
    }

    public boolean getSearchHistoryChecked() {
        return receiveSearchHistory.isChecked();
    }

    public boolean getSmsChecked() {
        return receiveSms.isChecked();
    }

    public boolean getProductionChecked() {
        return viewProduction.isChecked();
    }

    /**
     * The content fades in while the loader is still shown. The listener hides the loader only
     * after the animation ends, so the two panes overlap for the length of the fade.
     */
    public void showData() {
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                loaderView.setVisibility(View.GONE);
            }
        });

        contentView.startAnimation(anim);
        contentView.setVisibility(View.VISIBLE);
    }

    public void setErrorInfo(int header, int message) {
        loaderView.setErrorInfo(header, message);
    }

    /**
     * Mirror of showData. The loader is switched to its error state with setState(false) and faded
     * in over the content, and the content is hidden once the fade ends.
     */
    public void showError() {
        loaderView.setState(false);

        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                contentView.setVisibility(View.GONE);
            }
        });
        loaderView.startAnimation(anim);
        loaderView.setVisibility(View.VISIBLE);
    }

    /**
     * The context must be an AppCompatActivity, because the cast is needed to reach the support
     * fragment manager. Each call builds a new dialog and replaces the reference held in
     * withdrawDialog.
     */
    public void showDialog() {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        withdrawDialog = RequestHandlerDialog_.builder().build();
        withdrawDialog.setTitleVisible(false);
        withdrawDialog.show(ft, "dialog");
    }

    public void dialogFailed() {
        // Shows the generic unknown-error text with an empty second message, then lets the user
        // cancel the dialog.
        withdrawDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
        withdrawDialog.setCancelable(true);
    }

    public void dialogSucceeded() {
        withdrawDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.settings_completion_title).toString(), Localize.t(R.string.settings_completion_description).toString());
        // Any dismissal after success finishes the hosting activity, which closes the settings
        // screen.
        withdrawDialog.setOnDismissListener(dialog -> ((Activity) getContext()).finish());
        withdrawDialog.setCancelable(true);
    }

    public void setProductionChecked(boolean checked) {
        viewProduction.setChecked(checked);
    }

    /**
     * Delegates to the production switch, so the listener reacts to that switch's checked changes.
     */
    public void setOnProductionClickListener(CompoundButton.OnCheckedChangeListener listener) {
        viewProduction.setOnCheckedChangeListener(listener);
    }

    /**
     * GONE removes the search-history switch from the layout, so the rows below close the gap
     * instead of leaving blank space.
     */
    public void showReceiveSearchHistory(boolean show){
        receiveSearchHistory.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
