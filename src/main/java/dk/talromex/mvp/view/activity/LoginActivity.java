/*
 * Hosts the login screen and forwards every user input to LoginPresenter, which calls back through
 * the LoginPresenter.View methods to change the UI. Text edits in the email and password fields,
 * the keyboard Done action, the login button and the forgot-password menu entry each map to one
 * presenter call. The presenter and mail validator are filled in by injectDependencies, and
 * onPreparePresenter hands the email carried in the launching Intent to the presenter. The form
 * and the loader are shown and hidden with fade animations driven by the show and hide methods.
 */
package dk.talromex.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import dk.talromex.R;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.mvp.dependencyinjection.components.DaggerLoginActivityComponent;
import dk.talromex.mvp.dependencyinjection.components.LoginActivityComponent;
import dk.talromex.mvp.dependencyinjection.modules.LoginActivityModule;
import dk.talromex.mvp.presenter.LoginPresenter;
import dk.talromex.mvp.presenter.internal.Presenter;
import dk.talromex.mvp.presenter.validator.AndroidMailValidator;
import dk.talromex.mvp.view.listener.SimpleAnimationListener;
import dk.talromex.mvp.view.listener.SimpleTextWatcher;

import javax.inject.Inject;

public class LoginActivity extends ModalVerticalActivity implements LoginPresenter.View {

    /**
     * Intent extra key written by getIntent(Context, String) and read back in onPreparePresenter.
     */
    private static final String EXTRA_STRING_KEY_EMAIL = "EXTRA_STRING_KEY_EMAIL";

    @Bind(R.id.edit_email)
    EditText editEmail;
    @Bind(R.id.edit_password)
    EditText editPassword;
    @Bind(R.id.button_login)
    View buttonLogin;
    @Bind(R.id.layout_login)
    View layoutLogin;
    @Bind(R.id.loader)
    View loader;

    @Presenter
    @Inject
    LoginPresenter presenter;

    @Inject
    AndroidMailValidator mailValidator;

    /**
     * Assigned only in injectDependencies and kept for the life of the activity.
     */
    private LoginActivityComponent component;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        setupListeners();
    }

    @Override
    protected void setupActionBar() {
        prepareActionBar();
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.onboarding_login);
    }

    private void setupListeners() {
        // Each keystroke sends the whole current email text, not just the change, so the presenter
        // always sees the full value.
        editEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onMailTextChanged(s.toString());
            }
        });

        editPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onPasswordChanged(s.toString());
            }
        });

        // Only the Done action triggers login from the keyboard; other IME actions reach this
        // listener and are ignored.
        editPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onKeyboardEnterClick();
                }
                // Returning false leaves the action unconsumed, so the field's default handling
                // still runs after the presenter is notified.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the entry when it is selected as a plain menu item; the custom action view
            // set in onPrepareOptionsMenu sends its own clicks to the same presenter call.
            case R.id.action_password:
                presenter.onForgotPasswordButtonClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.login_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_password);
        // The item's default look is replaced by an inflated layout, and because it becomes an
        // action view it needs its own click listener to reach the presenter.
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_forgot_password_textview, null);
        menuItem.setActionView(linearLayout);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onForgotPasswordButtonClick();
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }

    @OnClick(R.id.button_login)
    void onClickLogin() {
        presenter.onLoginButtonClick();
    }

    @Override
    protected void onPreparePresenter() {
        // getStringExtra returns null when the Intent was built without this extra, so the
        // presenter can receive null here.
        String email = getIntent().getStringExtra(EXTRA_STRING_KEY_EMAIL);
        presenter.setEmail(email);
    }

    @Override
    protected void injectDependencies() {
        // The component combines the app-wide component with a module holding this activity;
        // inject then assigns the presenter and mailValidator fields declared above.
        component = DaggerLoginActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .loginActivityModule(new LoginActivityModule(LoginActivity.this))
                .build();
        component.inject(LoginActivity.this);
    }

    @Override
    public void setMailText(@NonNull String email) {
        // setText fires the email TextWatcher, so this also reaches presenter.onMailTextChanged
        // with the new value.
        editEmail.setText(email);
    }

    @Override
    public void setButtonLoginStatus(boolean enable) {
        buttonLogin.setEnabled(enable);
    }

    @Override
    public void hideLoginBox() {
        Animation fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOutAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden only when the fade ends so the animation plays on a visible view;
                // INVISIBLE keeps the box's space in the layout.
                layoutLogin.setVisibility(View.INVISIBLE);
            }
        });
        layoutLogin.startAnimation(fadeOutAnim);
    }

    @Override
    public void showLoginBox() {
        Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        layoutLogin.startAnimation(fadeInAnim);

        // Made visible right away so the fade-in is seen from its first frame.
        layoutLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        loader.startAnimation(fadeInAnim);

        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        Animation fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOutAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Same pattern as hideLoginBox: the loader stays visible until its fade-out
                // finishes.
                loader.setVisibility(View.INVISIBLE);
            }
        });
        loader.startAnimation(fadeOutAnim);
    }

    @Override
    public void logLoginAction(String token) {
        Log.d("TalroMex", "Logged in with token");
    }

    @Override
    public void displayLoginError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void trackSuccessfulLoginEvent() {

        // The customer id is initialised before the LOGIN event is tracked, and tracking uses the
        // application context rather than the activity.
        EventTracker.getInstance().initCustomerId();
        EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.LOGIN);
    }

    @Override
    public void initializeIntercomSystem() {
        ((MainApplication) getApplication()).initializeIntercom();
    }

    /**
     * Builds the Intent that opens this screen with a prefilled email; a null email is stored as
     * is and reaches the presenter through onPreparePresenter.
     */
    public static Intent getIntent(Context context, String email) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_STRING_KEY_EMAIL, email);
        return intent;
    }
}
