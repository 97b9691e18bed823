/*
 * Dispatches a three-argument composable callback on a kind fixed at construction, with the target
 * and extra values captured up front. Kind 0 renders the animated bottom button section from a
 * callback and a bundle. Any other kind renders the date and time picker content for a screen
 * state with contents.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.datetimes.DateAndTimePickerActivity;
import dk.talromex.screens.internal.components.CellExamplesViewKt;

public final class ScreenContentLambda implements Function3 {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ScreenContentLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // The type of extra depends on the kind: it is a callback bundle for kind 0 and a screen
        // state otherwise.
        Object extra = this.extra;
        Object target = this.target;

        switch (kind) {

            case 0:
                return CellExamplesViewKt.animatedBottomButtonSection(
                        (Function1) target,
                        (CallbackBundle) extra,
                        (ScreenScope2) arg1,
                        (Composer) arg2,
                        (Integer) arg3
                );

            default:
                return DateAndTimePickerActivity.content(
                        (DateAndTimePickerActivity) target,
                        (ScreenScope2) arg1,
                        (ScreenState.ScreenStateWithContents) extra,
                        (Composer) arg2,
                        (Integer) arg3
                );
        }
    }
}
