/*
 * Lets the signed-in user edit account settings held by SettingsViewModel and save them with one
 * check action. afterViews refreshes the current user, then builds the view model and binds it to
 * SettingsView. Through ValuesChangedInterface, the view model enables the check item, records a
 * new password and email, or switches servers. Saving posts the changed properties with
 * EditProfileRequest. If a password was changed, the app logs in again with the new credentials to
 * replace the stored token before success is reported.
 */
package dk.talromex.talromex.activities.account;

import android.os.AsyncTask;
import android.util.Pair;
import android.view.Menu;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.EditProfileRequest;
import dk.talromex.talromex.networking.requests.LoginEmailRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.SessionUtils;
import dk.talromex.talromex.viewmodels.account.SettingsViewModel;
import dk.talromex.talromex.views.account.SettingsView;

import java.io.IOException;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@OptionsMenu(R.menu.check)
@EActivity(R.layout.activity_settings)
public class SettingsActivity extends ModalActivity implements SettingsViewModel.ValuesChangedInterface {

    @ViewById(R.id.view_settings)
    SettingsView settingsView;

    User user;
    SettingsViewModel settingsViewModel;

    /**
     * Kept from onCreateOptionsMenu so later callbacks can show or enable the check group; it
     * stays null until the menu is created.
     */
    Menu menu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Group 0 stays hidden until settingsViewModel exists, so the check action cannot be tapped
        // before then, because onClickEdit dereferences it.
        menu.setGroupVisible(0, settingsViewModel != null);
        return true;
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();

        Preferences.refreshCurrentUser(new Preferences.RefreshUserListener() {
            @Override
            public void onUserRefreshed() {
                settingsViewModel = new SettingsViewModel(Preferences.getCurrentUser(), SettingsActivity.this);
                // The menu may not exist yet when the refresh completes, so the call is guarded.
                if (menu != null)
                    menu.setGroupVisible(0, true);

                showSettings();
            }

            @Override
            public void onError() {

            }
        });
    }

    public void showSettings() {
        settingsViewModel.bind(settingsView);
    }

    @Override
    public void valuesChanged(boolean valuesAreChanged) {
        // The view model reports at bind, which may come before the menu exists.
        if (menu == null) return;
        // The icon and the enabled state change together: with no pending changes, the disabled
        // icon shows and the item cannot be tapped.
        menu.getItem(0).setIcon(
                valuesAreChanged ? getResources().getDrawable(R.drawable.icon_action_check) : getResources().getDrawable(R.drawable.icon_action_check_disabled)
        );
        menu.setGroupEnabled(0, valuesAreChanged);
    }

    /**
     * Both stay null unless the view model reports a password change; fetchNewToken logs in with
     * these values.
     */
    String newPassword;
    String email;

    @Override
    public void withNewPasswordAndEmail(String password, String email) {
        newPassword = password;
        this.email = email;
    }

    @Override
    public void setProduction(boolean production) {
        // Switching servers ends the current session, so the user is logged out and the screen
        // closes once logout completes.
        Server.INSTANCE.setForceProduction(production);
        SessionUtils.logoutCurrentUser(new SessionUtils.SessionListener() {
            @Override
            public void onLogout() {
                finish();
            }
        });
    }

    @OptionsItem(R.id.action_check)
    void onClickEdit() {
        settingsViewModel.showEditDialog();
        new AsyncTask<Void, Void, HandlingStatus>() {

            @Override
            protected HandlingStatus doInBackground(Void... params) {
                HandlingStatus status = null;
                try {
                    // The properties are read on the background thread, just before the request is
                    // sent.
                    List<Pair<String, Object>> properties = settingsViewModel.getProperties();
                    status = EditProfileRequest.startEditRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), properties);
                } catch (IOException e) {
                }
                return status;

            }

            @Override
            protected void onPostExecute(HandlingStatus handlingStatus) {
                super.onPostExecute(handlingStatus);
                // A null status, which comes from a swallowed IOException, is handled the same as
                // an unsuccessful response; every path reports back through requestSucceeded or
                // requestFailed.
                if (handlingStatus != null) {
                    if (handlingStatus.getIsSuccess()) {
                        if (newPassword == null) {
                            settingsViewModel.requestSucceeded();
                        } else {
                            // The password changed, so a new token is needed
                            fetchNewToken();
                        }
                    } else
                        settingsViewModel.requestFailed();

                } else
                    settingsViewModel.requestFailed();
            }
        }.execute();
    }

    private void fetchNewToken() {
        new AsyncTask<Void, Void, LoginData>() {
            @Override
            protected LoginData doInBackground(Void... voids) {
                LoginData loginData = null;
                try {
                    // Logs in with the email and password captured by withNewPasswordAndEmail, not
                    // with the old token.
                    loginData = LoginEmailRequest.login(Server.INSTANCE.getV2EndPoint(), email, newPassword);
                } catch (IOException e) {
                }
                return loginData;
            }

            @Override
            protected void onPostExecute(LoginData loginData) {
                super.onPostExecute(loginData);
                if (loginData != null) {
                    // Both the token and the cached user are replaced from the login response
                    // before success is reported.
                    Preferences.setToken(loginData.getToken());
                    Preferences.setCurrentUser(loginData.getUser());
                    settingsViewModel.requestSucceeded();
                } else
                    settingsViewModel.requestFailed();

            }
        }.execute();
    }

}
