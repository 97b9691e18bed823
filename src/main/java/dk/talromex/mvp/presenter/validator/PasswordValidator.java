/*
 * Accepts a password only when it is non-null and at least six characters long.
 */
package dk.talromex.mvp.presenter.validator;

import androidx.annotation.Nullable;

import javax.inject.Inject;

public class PasswordValidator {

    private static final int PASSWORD_MINIMUM_LENGTH = 6;

    @Inject
    public PasswordValidator() {
    }

    public boolean validate(@Nullable final String password) {
        // "abc12" (5 chars) fails, "abc123" (6) passes, and null fails without throwing.
        return password != null && password.length() >= PASSWORD_MINIMUM_LENGTH;
    }
}
