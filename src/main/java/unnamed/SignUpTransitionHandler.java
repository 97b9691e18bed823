/*
 * Three-argument function that casts its arguments to the scope, the Composer and the
 * changed-flags Integer. It forwards them, with the stored contents and activity, to
 * SignUpActivity.screenContent and returns that call's result.
 */
package unnamed;

import dk.talromex.screens.onboarding.SignUpActivity;
import dk.talromex.screens.onboarding.SignUpScreenContents;

public final class SignUpTransitionHandler implements Function3 {
    public final SignUpScreenContents contents;
    public final SignUpActivity activity;

    /**
     * The constructor takes the activity first, but screenContent receives contents first.
     */
    public SignUpTransitionHandler(SignUpActivity signUpActivity, SignUpScreenContents signUpScreenContents) {
        this.contents = signUpScreenContents;
        this.activity = signUpActivity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScreenScope2 composable = (ScreenScope2) scopeArg;
        Composer composer = (Composer) composerArg;
        // A null third argument throws NullPointerException on unboxing.
        int intValue = ((Integer) changedArg).intValue();
        return SignUpActivity.screenContent(this.contents, this.activity, composable, composer, intValue);
    }
}
