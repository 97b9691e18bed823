/*
 * Collects a new user's first name, last name, email and password, and enables the proceed button
 * only once all required fields pass their checks. The values are then handed on to
 * SelectCountryActivity. getIntent builds the launch intent. onCreate binds the views, reads any
 * prefilled values through handleIntent, and attaches text watchers and validators that update
 * four boolean flags. Each change calls validateInput, which recomputes the button's enabled state
 * from those flags. When a non-empty Facebook token is passed, the password card is hidden and the
 * password flag is not required.
 */
package dk.talromex.talromex.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.utils.events.Localize;

public class CreateProfileActivity extends ModalVerticalActivity {

    @Bind(R.id.edit_first_name)
    EditText editFirstName;
    @Bind(R.id.edit_last_name)
    EditText editLastName;
    @Bind(R.id.edit_email)
    MaterialEditText editEmail;
    @Bind(R.id.edit_password)
    MaterialEditText editPassword;
    @Bind(R.id.edit_password_repeat)
    MaterialEditText editPasswordRepeat;
    @Bind(R.id.button_proceed)
    Button buttonProceed;
    @Bind(R.id.cardview_password_layout)
    CardView passwordLayout;

    /**
     * The listeners below keep these flags, and checkProceedEnabled reads them. They start false,
     * so the button stays disabled until input arrives.
     */
    boolean passwordsVerified = false;
    boolean firstNameFilled = false;
    boolean lastNameFilled = false;
    boolean emailFilledAndValid = false;

    private String facebookToken = null;

    /**
     * Any argument may be null. handleIntent treats a null or empty name as not filled, and a null
     * or empty token as an ordinary sign-up with a password.
     */
    public static Intent getIntent(Context context, String firstName, String lastName, String facebookToken) {
        Intent intent = new Intent(context, CreateProfileActivity.class);
        intent.putExtra("EXTRA_STRING_KEY_FIRST_NAME", firstName);
        intent.putExtra("EXTRA_STRING_KEY_LAST_NAME", lastName);
        intent.putExtra("EXTRA_STRING_KEY_FACEBOOK_TOKEN", facebookToken);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_profile);
        ButterKnife.bind(this);

        prepareActionBar();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.onboarding_create_profile);
        }

        // Must run after ButterKnife.bind, because it writes into the bound fields. The watchers
        // are attached only after this call, so its setText calls do not fire them; that is why
        // handleIntent sets the name flags itself.
        handleIntent();

        // Sets the button's initial enabled state from the flags set so far.
        validateInput();

        editFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                firstNameFilled = s.length() > 0;
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastNameFilled = s.length() > 0;
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field never counts as valid. Any other text must match Android's
                // built-in email pattern before the flag is set.
                emailFilledAndValid = s.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(s).matches();
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are compared in full rather than using s, so editing the first field
                // re-checks the match. A match also needs more than five characters: six matching
                // characters set the flag, five do not.
                if (s.length() > 0 && editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
                    editPasswordRepeat.setError(null);
                    passwordsVerified = s.length() > 5;
                } else {
                    // A mismatch, or an empty password, puts the no-match error on the repeat
                    // field and clears the flag.
                    editPasswordRepeat.setError(Localize.t(R.string.password_status_view_status_no_match).toString());
                    passwordsVerified = false;
                }

                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This validator always reports valid. It only recomputes passwordsVerified with the same
        // rule as the password watcher (equal and longer than five characters), this time from the
        // repeat field's side.
        editPasswordRepeat.addValidator(new METValidator("") {
            @Override
            public boolean isValid(@NonNull CharSequence charSequence, boolean isEmpty) {
                if (charSequence.length() > 0 && editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
                    passwordsVerified = charSequence.length() > 5;
                } else {
                    passwordsVerified = false;
                }

                validateInput();

                return true;
            }
        });

        // The next two validators supply the visible errors for the repeat field: one when the two
        // fields differ, and one when it has five characters or fewer.
        editPasswordRepeat.addValidator(new METValidator(Localize.t(R.string.password_status_view_status_no_match).toString()) {
            @Override
            public boolean isValid(@NonNull CharSequence charSequence, boolean isEmpty) {
                return editPassword.getText().toString().equals(editPasswordRepeat.getText().toString());
            }
        });

        editPasswordRepeat.addValidator(new METValidator(Localize.t(R.string.error_password_too_short).toString()) {
            @Override
            public boolean isValid(@NonNull CharSequence charSequence, boolean isEmpty) {
                return charSequence.length() > 5;
            }
        });

        // Auto-validation runs the validators as the repeat field's text changes, which keeps
        // passwordsVerified current while the user types there.
        editPasswordRepeat.setAutoValidate(true);

        editPasswordRepeat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the action id from resources is handled. It proceeds only when
                // validateInput reports the button enabled, but it consumes that action either
                // way. Other ids return false and fall through to default handling.
                if (actionId == getResources().getInteger(R.integer.action_id_login)) {
                    if (validateInput()) {
                        proceed();
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void handleIntent() {
        String firstName = getIntent().getStringExtra("EXTRA_STRING_KEY_FIRST_NAME");
        String lastName = getIntent().getStringExtra("EXTRA_STRING_KEY_LAST_NAME");
        facebookToken = getIntent().getStringExtra("EXTRA_STRING_KEY_FACEBOOK_TOKEN");

        if (firstName != null && !firstName.isEmpty()) {
            firstNameFilled = true;
            editFirstName.setText(firstName);
        }

        if (lastName != null && !lastName.isEmpty()) {
            lastNameFilled = true;
            editLastName.setText(lastName);
        }

        // A non-empty token hides the password card, and checkProceedEnabled then skips the
        // password flag.
        passwordLayout.setVisibility(facebookToken != null && !facebookToken.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recomputed on resume so the button matches the current flags when the user returns to
        // this screen.
        checkProceedEnabled();
    }

    private void checkProceedEnabled() {
        // The password condition is met by either a verified password or a non-empty Facebook
        // token. Both names and a valid email are always required.
        buttonProceed.setEnabled(
                (passwordsVerified || facebookToken != null && !facebookToken.isEmpty())
                        &&
                        firstNameFilled
                        &&
                        lastNameFilled
                        &&
                        emailFilledAndValid
        );
    }

    /**
     * The button's enabled state doubles as the validity result, so the editor action and the
     * button never disagree.
     */
    private boolean validateInput() {
        checkProceedEnabled();
        return buttonProceed.isEnabled();
    }

    @OnClick(R.id.button_proceed)
    void onClickProceed() {
        proceed();
    }

    /**
     * The password field's text is passed as is, even when its card is hidden for a Facebook
     * sign-up.
     */
    private void proceed() {
        startActivity(
                SelectCountryActivity.getIntent(
                        getApplicationContext(),
                        editEmail.getText().toString(),
                        editFirstName.getText().toString(),
                        editLastName.getText().toString(),
                        facebookToken,
                        editPassword.getText().toString()));
        // Applies the forward transition animations to the activity just started.
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }
}
