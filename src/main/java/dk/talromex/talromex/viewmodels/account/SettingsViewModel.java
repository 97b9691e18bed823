/*
 * Backs the account settings screen: bind fills the view from a User, then attaches watchers and
 * validators to the email and two password fields so that each edit recomputes submitEnabled and
 * pushes the result through ValuesChangedInterface. The password watcher and the first
 * repeat-field validator both write the shared passwordsVerified flag, which submitEnabled reads
 * together with the email text. getProperties later reads the current view values into name/value
 * pairs. bind must run before getProperties or submitEnabled, since it stores the view both of
 * them read.
 */
package dk.talromex.talromex.viewmodels.account;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.Patterns;
import android.widget.CompoundButton;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.SettingsView;

import java.util.ArrayList;
import java.util.List;

public class SettingsViewModel extends GenericViewModel<SettingsView> {
    SettingsView settingsView;
    User user;
    /**
     * Callback owned by the caller; it receives the submit-enabled state, production-switch
     * changes and, from getProperties, the new password and email.
     */
    ValuesChangedInterface valuesChangedInterface;
    /**
     * Set by both the password watcher and the first repeat-field validator; submitEnabled
     * requires it whenever a new password has been entered.
     */
    private boolean passwordsVerified = false;

    public SettingsViewModel(User user, ValuesChangedInterface valuesChangedInterface) {
        this.valuesChangedInterface = valuesChangedInterface;
        this.user = user;
    }

    @Override
    public void bind(final SettingsView settingsView) {
        this.settingsView = settingsView;

        // A null user shows the error state and returns without attaching any listener, so bind
        // makes no valuesChanged call in that case.
        if (user == null) {
            settingsView.showError();
        } else {
            settingsView.setEmail(user.getEmail());
            settingsView.setOtherUsersChecked(user.isMessageEmail());
            settingsView.setRecommendationsChecked(user.isBookingEmail());
            settingsView.setRideAgentChecked(user.isRideAgentMatchEmail());
            settingsView.setSearchHistoryChecked(user.isSearchBasedRouteMatchEmail());
            settingsView.setSmsChecked(user.isSmsNotification());
            // The production switch reflects the endpoint currently chosen on the shared Server
            // instance, not a field of the user.
            settingsView.setProductionChecked(Server.INSTANCE.isProductionApiEndPoint());
            settingsView.showReceiveSearchHistory(Preferences.settings().rideshare.searchBasedRouteSuggestions);

            settingsView.setOnProductionClickListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reads the switch state back from the view instead of using isChecked; the
                    // caller decides what changing the endpoint means.
                    valuesChangedInterface.setProduction(settingsView.getProductionChecked());
                }
            });

            settingsView.setEmailListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Email edits push a new enabled state; the password watchers do the same.
                    valuesChangedInterface.valuesChanged(submitEnabled());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            final MaterialEditText editPassword = settingsView.getEditPassword();
            final MaterialEditText editPasswordRepeat = settingsView.getEditPasswordRepeat();

            editPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The match check runs on every keystroke in the first field, so typing it
                    // after the repeat field still clears the mismatch error. Example: both fields
                    // "secret" are 6 characters, so passwordsVerified becomes true; both "abc12"
                    // match but stay false at 5 characters; an empty first field always sets the
                    // mismatch error.
                    if (s.length() > 0 && editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
                        editPasswordRepeat.setError(null);
                        passwordsVerified = s.length() > 5;
                    } else {
                        editPasswordRepeat.setError(Localize.t(R.string.password_status_view_status_no_match).toString());
                        passwordsVerified = false;
                    }
                    valuesChangedInterface.valuesChanged(submitEnabled());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            editPasswordRepeat.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Auto-validation is off while the repeat field is empty, so clearing it does
                    // not show the validator errors below.
                    if (editPasswordRepeat.getText().length() == 0) {
                        editPasswordRepeat.setAutoValidate(false);
                    } else {
                        editPasswordRepeat.setAutoValidate(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after the field's own auto-validation, which refreshes passwordsVerified.
                    valuesChangedInterface.valuesChanged(submitEnabled());
                }
            });

            // Always passes and has an empty message; it only recomputes passwordsVerified, using
            // the same rule as the first field's watcher, whenever the repeat field is validated.
            editPasswordRepeat.addValidator(new METValidator("") {
                @Override
                public boolean isValid(@NonNull CharSequence charSequence, boolean b) {
                    if (charSequence.length() > 0 && editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
                        passwordsVerified = charSequence.length()>5;
                    } else {
                        passwordsVerified = false;
                    }
                    return true;
                }
            });

            // Shows the mismatch message whenever the two fields differ, whatever their length.
            editPasswordRepeat.addValidator(new METValidator(Localize.t(R.string.password_status_view_status_no_match).toString()) {
                @Override
                public boolean isValid(@NonNull CharSequence charSequence, boolean b) {
                    return (editPassword.getText().toString().equals(editPasswordRepeat.getText().toString()));
                }
            });

            // Requires at least 6 characters in the repeat field, the same bound that
            // passwordsVerified uses.
            editPasswordRepeat.addValidator(new METValidator(Localize.t(R.string.error_password_too_short).toString()) {
                @Override
                public boolean isValid(@NonNull CharSequence charSequence, boolean b) {
                    return charSequence.length() > 5;
                }
            });
            settingsView.showData();
            // Pushes an initial enabled state once the view holds the user's values, before any
            // edit has happened.
            valuesChangedInterface.valuesChanged(submitEnabled());

        }


    }

    /**
     * Builds the update payload from what the view currently shows. The password pair comes first
     * and is added only when the first password field is non-empty; in that case the caller also
     * receives the password and email through withNewPasswordAndEmail. The email pair and the five
     * notification flags are always added, so the list has six or seven entries.
     */
    public List<Pair<String, Object>> getProperties() {
        List<Pair<String, Object>> returnList = new ArrayList<>();

        if (settingsView.getEditPassword().getText().length() > 0) {
            returnList.add(new Pair<String, Object>("password", settingsView.getEditPassword().getText().toString()));

            valuesChangedInterface.withNewPasswordAndEmail(settingsView.getEditPassword().getText().toString().isEmpty()
                    ? null
                    : settingsView.getEditPassword().getText().toString()
                    , settingsView.getEmailText());
        }
        returnList.add(new Pair<String, Object>("email", settingsView.getEmailText()));
        returnList.add(new Pair<String, Object>("message_email", settingsView.getOtherUsersChecked()));
        returnList.add(new Pair<String, Object>("booking_email", settingsView.getEmailRecommendationsChecked()));
        returnList.add(new Pair<String, Object>("ride_agent_match_email", settingsView.getRideAgentsChecked()));
        returnList.add(new Pair<String, Object>("search_based_route_match_email", settingsView.getSearchHistoryChecked()));
        returnList.add(new Pair<String, Object>("sms_notifications", settingsView.getSmsChecked()));

        return returnList;
    }

    public boolean submitEnabled() {
        final boolean validEmail = Patterns.EMAIL_ADDRESS.matcher(settingsView.getEmailText()).matches();

        // Both fields must be empty to count as no new password, so text in only the repeat field
        // still requires passwordsVerified.
        final boolean noNewPassword = settingsView.getEditPassword().getText().length() == 0
                && settingsView.getEditPasswordRepeat().getText().length() == 0;

        // A valid email is needed, and verified passwords whenever a new password is entered.
        return validEmail && (passwordsVerified || noNewPassword);
    }

    /**
     * These three forward to the view unchanged and need bind to have stored the view first.
     */
    public void showEditDialog() {
        settingsView.showDialog();
    }
    public void requestFailed() {
        settingsView.dialogFailed();
    }

    public void requestSucceeded() {
        settingsView.dialogSucceeded();
    }

    /**
     * Implemented by the owner of this view model; valuesChanged and setProduction fire on user
     * edits, withNewPasswordAndEmail from getProperties.
     */
    public interface ValuesChangedInterface {
        public void valuesChanged(boolean enabled);
        public void setProduction(boolean enabled);
        public void withNewPasswordAndEmail(String password, String email);
    }
}
