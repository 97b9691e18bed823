/*
 * Two-argument composable body that renders screen content for one of two activities, chosen by
 * kind. It captures the activity, a content object and an index at construction, and on each call
 * passes them, along with the composer and the changed flags, to that activity's renderContent.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity;
import dk.talromex.screens.onboarding.SignUpActivity;
import dk.talromex.screens.onboarding.SignUpScreenContents;

public final class ScreenContentLambda3 implements BinaryFunction {
    public final int kind;
    public final ScreenActivity activity;
    public final Object content;
    public final int index;

    public ScreenContentLambda3(ScreenActivity activity, Object content, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int index = this.index;
        Object cachedList = this.content;
        ScreenActivity activity = this.activity;

        // Kind 0 treats the activity as the multi-date single-time picker and the content as a
        // ScreenScope; any other kind treats them as the sign-up activity and its
        // SignUpScreenContents, and a mismatched pairing throws ClassCastException.
        switch (kind) {
            case 0:
                return MultiDateSingleTimePickerActivity.renderContent((MultiDateSingleTimePickerActivity) activity, (ScreenScope) cachedList, index, (ComposerHandle) composer, (Integer) changed);
            default:
                return SignUpActivity.renderContent((SignUpActivity) activity, (SignUpScreenContents) cachedList, index, (ComposerHandle) composer, (Integer) changed);
        }
    }
}
