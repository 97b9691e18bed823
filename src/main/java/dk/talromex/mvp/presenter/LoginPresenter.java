/*
 * Drives the login screen: it records the email and password as the user types, enables the login
 * button only when both pass their validators, and on submit runs the login use case on the
 * invoker's pool. On success it saves the session, refreshes settings, tracks the login on the
 * view and navigates to a main screen chosen by a feature flag; on failure it restores the login
 * box and shows the error reason. Results that arrive while no view is attached are held in the
 * pending fields and replayed by resume.
 */
package dk.talromex.mvp.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.mvp.model.featureflag.FeatureFlag;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.model.usecase.LoginUseCase;
import dk.talromex.mvp.model.usecase.RefreshSettingsUseCase;
import dk.talromex.mvp.model.usecase.SaveUserSessionUseCase;
import dk.talromex.mvp.model.usecase.UseCaseCallback;
import dk.talromex.mvp.model.usecase.threading.UseCaseInvoker;
import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.ForgotPasswordPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;
import dk.talromex.mvp.presenter.validator.AndroidMailValidator;
import dk.talromex.mvp.presenter.validator.PasswordValidator;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginPresenter.View> {

    // presenter constructor parameters
    @NonNull
    private final UseCaseInvoker invoker;
    @NonNull
    private final UseCaseResponseThread responseThread;
    @NonNull
    private final AndroidMailValidator mailValidator;
    @NonNull
    private final PasswordValidator passwordValidator;
    @NonNull
    private final ForgotPasswordPage forgotPasswordPage;
    @NonNull
    private final LoginUseCase loginUseCase;
    @NonNull
    private final SaveUserSessionUseCase saveUserSessionUseCase;
    @NonNull
    private final RefreshSettingsUseCase refreshSettingsUseCase;
    @NonNull
    private final BottomBarActivityPage bottomBarActivityPage;
    @NonNull
    private final MainActivityPage mainActivityPage;
    @NonNull
    private final FeatureFlagProvider featureFlagProvider;
    // others fields
    @Nullable
    private String email;
    /**
     * Holds the latest typed password; like email it stays null until the user types, and it is
     * not cleared after a login.
     */
    @Nullable
    private String password;
    // A login result that arrived while no view was attached, kept until resume attaches one.
    @Nullable
    private LoginData pendingLoginData;
    /**
     * Set only by onFailure, and cleared as soon as a view receives the error.
     */
    @Nullable
    private ErrorData pendingLoginError;

    @Inject
    LoginPresenter(@NonNull final UseCaseInvoker invoker,
                   @NonNull final UseCaseResponseThread responseThread,
                   @NonNull final AndroidMailValidator mailValidator,
                   @NonNull final PasswordValidator passwordValidator,
                   @NonNull final ForgotPasswordPage forgotPasswordPage,
                   @NonNull final LoginUseCase loginUseCase,
                   @NonNull final SaveUserSessionUseCase saveUserSessionUseCase,
                   @NonNull final RefreshSettingsUseCase refreshSettingsUseCase,
                   @NonNull final MainActivityPage mainActivityPage,
                   @NonNull final BottomBarActivityPage bottomBarActivityPage,
                   @NonNull final FeatureFlagProvider featureFlagProvider) {
        this.invoker = invoker;
        this.responseThread = responseThread;
        this.mailValidator = mailValidator;
        this.passwordValidator = passwordValidator;
        this.forgotPasswordPage = forgotPasswordPage;
        this.loginUseCase = loginUseCase;
        this.saveUserSessionUseCase = saveUserSessionUseCase;
        this.refreshSettingsUseCase = refreshSettingsUseCase;
        this.bottomBarActivityPage = bottomBarActivityPage;
        this.mainActivityPage = mainActivityPage;
        this.featureFlagProvider = featureFlagProvider;
    }

    /**
     * Call before initialize for the address to be prefilled; it also sets the stored email that
     * doLogin validates.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void initialize() {
        prefillMailIfAvailable();
    }

    @Override
    public void resume(final LoginPresenter.View view) {
        super.resume(view);
        // Finishes a login whose result arrived while the screen was paused.
        final LoginData loginData = pendingLoginData;
        if (loginData != null) {
            // If resume received null, Option.ofObj yields none, so both pending results stay held
            // for a later resume.
            getView().ifSome(it -> {
                pendingLoginData = null;
                propagateSuccessfulLoginToView(loginData, it);
                navigateToMainScreen();
            });
        }
        // When both a success and an error are pending, the success is replayed first and the
        // error then shows the login box again.
        final ErrorData errorData = pendingLoginError;
        if (errorData != null) {
            getView().ifSome(it -> {
                pendingLoginError = null;
                it.hideLoading();
                it.showLoginBox();
                it.displayLoginError(errorData.getReason());
            });
        }
    }

    private void prefillMailIfAvailable() {
        // Fills the field only when a view is already attached, through setView or a prior resume,
        // and the email passes the mail validator.
        if (mailValidator.validate(email)) {
            getView().ifSome(view -> view.setMailText(email));
        }
    }

    public void onMailTextChanged(@NonNull final String mailText) {
        email = mailText;
        updateButtonStatus(mailText, password);
    }

    public void onPasswordChanged(@NonNull final String passwordText) {
        password = passwordText;
        updateButtonStatus(email, passwordText);
    }

    /**
     * Callers pass the just-typed value for one field and the stored value for the other; for
     * example, a valid mail with an invalid password disables the button.
     */
    private void updateButtonStatus(String mail, String password) {
        getView().ifSome(view -> {
            view.setButtonLoginStatus(mailValidator.validate(mail) && passwordValidator.validate(password));
        });
    }

    public void onForgotPasswordButtonClick() {
        // Navigation to the password reset page does not depend on an attached view.
        forgotPasswordPage.go();
    }

    public void onKeyboardEnterClick() {
        doLogin();
    }

    public void onLoginButtonClick() {
        doLogin();
    }

    private void doLogin() {
        // Validates the stored fields rather than reading the view, so nothing happens, not even a
        // message, when either one is invalid.
        if (mailValidator.validate(email) && passwordValidator.validate(password)) {
            getView().ifSome(LoginPresenter.View::hideLoginBox);
            getView().ifSome(LoginPresenter.View::showLoading);
            executeLoginRequest();
        }
    }

    private void executeLoginRequest() {
        // Credentials are set on the single injected use case instance just before it is queued on
        // the pool.
        loginUseCase.setCredentials(email, password);
        invoker.run(loginUseCase, responseThread, new UseCaseCallback<LoginData>() {
            @Override
            public void onSuccess(LoginData loginData) {
                // Saving the session and refreshing settings happen whether or not a view is
                // attached.
                saveUserSession(loginData.getToken(), loginData.getUser());
                refreshSettings();
                // Tracking and navigation happen only when a view is attached; if the screen is
                // paused at that moment they are kept for resume.
                pendingLoginData = loginData;
                getView().ifSome(view -> {
                    pendingLoginData = null;
                    propagateSuccessfulLoginToView(loginData, view);
                    navigateToMainScreen();
                });
            }

            @Override
            public void onFailure(ErrorData errorData) {
                // Restores the login box so the user can retry, then shows the reason from the
                // error data; if the screen is paused this is kept for resume.
                pendingLoginError = errorData;
                // Each getView call reads the view anew; the first one clears the pending error
                // because a view is present to show it.
                getView().ifSome(view -> pendingLoginError = null);
                getView().ifSome(LoginPresenter.View::hideLoading);
                getView().ifSome(LoginPresenter.View::showLoginBox);
                getView().ifSome(view -> view.displayLoginError(errorData.getReason()));
            }
        });
    }

    @VisibleForTesting
    final void saveUserSession(@NonNull String token, @NonNull User user) {
        saveUserSessionUseCase.setSessionData(token, user);
        // Calls run directly on the calling thread instead of queueing it on the invoker, and
        // passes no callback.
        saveUserSessionUseCase.run(responseThread, null);
    }

    @VisibleForTesting
    final void refreshSettings() {
        // Queued on the invoker's pool with no callback, so nothing in this presenter receives its
        // outcome.
        invoker.run(refreshSettingsUseCase, responseThread, null);
    }

    /**
     * Only calls view methods; callers clear pendingLoginData first so a later resume does not
     * repeat the tracking.
     */
    @VisibleForTesting
    final void propagateSuccessfulLoginToView(LoginData loginData, LoginPresenter.View view) {
        view.logLoginAction(loginData.getToken());
        view.trackSuccessfulLoginEvent();
        view.initializeIntercomSystem();
    }

    @VisibleForTesting
    final void navigateToMainScreen() {
        // With NEW_NAVIGATION_SYSTEM enabled the bottom bar screen opens, otherwise the main
        // activity page; both use the login animation.
        if (featureFlagProvider.isEnabled(FeatureFlag.NEW_NAVIGATION_SYSTEM)) {
            bottomBarActivityPage.goWithLoginAnimation();
        } else {
            mainActivityPage.goWithLoginAnimation();
        }
    }

    /**
     * Screen contract the presenter drives; calls reach it through getView, so they happen only
     * while a view is attached.
     */
    public interface View extends BasePresenter.View {

        void setMailText(@NonNull String mailText);

        void setButtonLoginStatus(boolean enabled);

        void showLoading();

        void hideLoading();

        void showLoginBox();

        void hideLoginBox();

        void displayLoginError(String errorMessage);

        void initializeIntercomSystem();

        void logLoginAction(String token);

        void trackSuccessfulLoginEvent();
    }
}
