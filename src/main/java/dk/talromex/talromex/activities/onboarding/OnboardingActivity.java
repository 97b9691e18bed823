/*
 * Entry screen for signing in or registering, offering a Facebook login, the regular login screen
 * and profile creation. A Dagger component built in injectDependencies supplies the dependencies.
 * The Facebook SDK reports back through this class as its FacebookCallback once onActivityResult
 * forwards results to the CallbackManager. On success, a background task asks the server whether
 * the Facebook account has a user: if so it logs in and stores the session, otherwise it routes to
 * country selection, profile creation or the login screen. A loader overlay covers the screen
 * while the task runs.
 */
package dk.talromex.talromex.activities.onboarding;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.FacebookResult;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CheckFacebookRequest;
import dk.talromex.talromex.networking.requests.LoginFacebookRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.mvp.dependencyinjection.components.DaggerOnboardingActivityComponent;
import dk.talromex.mvp.dependencyinjection.components.OnboardingActivityComponent;
import dk.talromex.mvp.dependencyinjection.modules.OnBoardingActivityModule;
import dk.talromex.mvp.model.data.local.UserManager;
import dk.talromex.mvp.model.featureflag.FeatureFlag;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;
import dk.talromex.mvp.view.activity.LoginActivity;

import java.util.Arrays;

import javax.inject.Inject;

public class OnboardingActivity extends ModalActivity implements FacebookCallback<LoginResult> {

    /**
     * Length of the fade that hides the loader overlay once the background task ends.
     */
    private static final int OVERLAY_FADE_OUT_DURATION_MILLIS = 200;

    private CallbackManager callbackManager;

    @Bind(R.id.overlay_loader)
    FrameLayout overlayLoader;

    @Inject
    UserManager mUserManager;
    @Inject
    MainActivityPage mainActivityPage;
    @Inject
    BottomBarActivityPage bottomBarActivityPage;
    @Inject
    FeatureFlagProvider featureFlagProvider;

    private OnboardingActivityComponent component;


    @Override
    protected void injectDependencies() {
        // The built component is kept in a field so getActivityComponent returns this same
        // instance.
        component =
                DaggerOnboardingActivityComponent
                        .builder()
                        .applicationComponent(getApplicationComponent())
                        .onBoardingActivityModule(new OnBoardingActivityModule(this))
                        .build();

        component.inject(this);
    }

    @Override
    public OnboardingActivityComponent getActivityComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before any login result comes back, since onActivityResult forwards to this
        // same manager.
        callbackManager = CallbackManager.Factory.create();

        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);

        // Registers this activity as the receiver of login results, so onSuccess, onCancel and
        // onError below are called for it.
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                android.R.anim.fade_in);

        // The overlay fades in and stays visible until onPostExecute hides it.
        overlayLoader.setAnimation(animFadeIn);
        overlayLoader.setVisibility(View.VISIBLE);

        (new AsyncTask<Void, Void, Boolean>() {
            // Returns one of three results. true means the account has a user and login succeeded.
            // false means no user was found or the login returned no data. null means an exception
            // was thrown.
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // Network calls run off the main thread. Any exception is logged and the task
                    // returns null.
                    facebookResult = CheckFacebookRequest.checkFacebook(Server.INSTANCE.getV2EndPoint(), AccessToken.getCurrentAccessToken().getToken());

                    // facebookResult is a field, so onPostExecute can read it on the main thread
                    // after this method returns.
                    if (facebookResult != null && facebookResult.isUserFound()) {
                        LoginData loginData = LoginFacebookRequest.login(Server.INSTANCE.getV2EndPoint(), AccessToken.getCurrentAccessToken().getToken());

                        if (loginData != null) {
                            // The user and token go into Preferences, and startMainActivity reads
                            // the token back from there.
                            Preferences.setCurrentUser(loginData.getUser());
                            Preferences.setToken(loginData.getToken());

                            Preferences
                                    .refreshSettings(null, true);

                            EventTracker
                                    .getInstance()
                                    .initCustomerId();

                            return true;
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    return null;
                }

                return false;
            }

            @Override
            protected void onPostExecute(Boolean successfulLogin) {
                super.onPostExecute(successfulLogin);

                // null means the task threw. The user sees a generic error, the Facebook session
                // is logged out, and the overlay is hidden at once without the fade.
                if (successfulLogin == null) {
                    Toast.makeText(
                            OnboardingActivity.this,
                            Localize.t(R.string.error_unknown).toString(),
                            Toast.LENGTH_LONG)
                            .show();
                    LoginManager.getInstance().logOut();
                    overlayLoader.setVisibility(View.GONE);
                } else {
                    // On true, the login is tracked and the main screen is opened. On false with a
                    // result, the user is routed by whether the Facebook email is already taken.
                    if (successfulLogin) {
                        EventTracker
                                .getInstance()
                                .track(getApplicationContext(), TrackedEvent.LOGIN);

                        startMainActivity();
                    } else if (facebookResult != null) {
                        // No user is linked to this Facebook account: start profile creation and prefill what is possible
                        if (!facebookResult.isEmailTaken()) {
                            // Email access was granted, so continue straight to country selection
                            if (AccessToken.getCurrentAccessToken().getPermissions().contains("email") && facebookResult.getEmail() != null && !facebookResult.getEmail().isEmpty()) {
                                // The Facebook token is passed and the password is null for this
                                // Facebook sign-up.
                                startActivity(
                                        SelectCountryActivity.getIntent(
                                                getApplicationContext(),
                                                facebookResult.getEmail(),
                                                facebookResult.getFirstName(),
                                                facebookResult.getLastName(),
                                                AccessToken.getCurrentAccessToken().getToken(),
                                                null));
                                overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
                            }

                            // No email available from Facebook, so let the user fill in the profile
                            else {
                                // The names from Facebook prefill the form, and passing the token
                                // makes that form hide its password card.
                                startActivity(
                                        CreateProfileActivity
                                                .getIntent(
                                                        getApplicationContext(),
                                                        facebookResult.getFirstName(),
                                                        facebookResult.getLastName(),
                                                        AccessToken.getCurrentAccessToken().getToken()));
                                overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
                            }
                        } else {

                            // The email already belongs to an account, so the user is sent to the
                            // login screen with that email and the Facebook session is logged out.
                            Toast.makeText(
                                    OnboardingActivity.this,
                                    Localize.t(R.string.error_facebook_email_taken).toString(),
                                    Toast.LENGTH_LONG)
                                    .show();

                            startActivity(LoginActivity.getIntent(getApplicationContext(), facebookResult.getEmail()));
                            overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);

                            LoginManager
                                    .getInstance()
                                    .logOut();
                        }
                    }

                    // Shared ending for both true and false: the overlay fades from fully opaque
                    // to transparent over 200 ms and is then hidden. On false with a null
                    // facebookResult, this is the only thing that happens.
                    AlphaAnimation anim = new AlphaAnimation(1f, 0f);
                    anim.setDuration(OVERLAY_FADE_OUT_DURATION_MILLIS);
                    overlayLoader.startAnimation(anim);
                    overlayLoader.setVisibility(View.GONE);
                }
            }

        }).execute();
    }

    /**
     * A cancelled login leaves the screen as it is, with no overlay shown.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {
        // An authorization failure logs out of the Facebook session, and every other error goes to
        // ErrorLogger. In both cases the error is logged locally and a generic error toast is
        // shown.
        if (error != null && error instanceof FacebookAuthorizationException) {
            LoginManager.getInstance().logOut();
        } else {
            ErrorLogger.logException(error);
        }

        Log.e("Onboarding", "Facebook error: " + error);
        Toast.makeText(this, Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_LONG).show();
    }

    private void startMainActivity() {
        token = Preferences.getToken();

        // Navigates only when the user manager reports an authenticated user. The feature flag
        // picks the bottom-bar page or the main page, and this activity then finishes so Back does
        // not return here.
        if (mUserManager.isUserAuthenticated()) {
            if (featureFlagProvider.isEnabled(FeatureFlag.NEW_NAVIGATION_SYSTEM)) {
                bottomBarActivityPage.go();
            } else {
                mainActivityPage.go();
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to callbackManager is what leads to onSuccess, onCancel or onError for a
        // Facebook login.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private FacebookResult facebookResult;

    private String token;

    @OnClick(R.id.button_facebook)
    void onClickFacebookLogin() {
        // Asks for profile, email and location read permissions. Whether the user granted email
        // decides the branch taken in onPostExecute.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email", "user_location"));
    }

    @OnClick(R.id.button_login)
    void onClickLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @OnClick(R.id.button_registor)
    void onClickRegister() {
        // Opens the profile form with no extras, so the names and token are null and the password
        // fields are shown.
        startActivity(new Intent(this, CreateProfileActivity.class));
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }
}
