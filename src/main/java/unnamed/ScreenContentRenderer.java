/*
 * Two-argument renderer that picks one of two screen rendering functions by kind. It passes along
 * the stored activity, content and index, plus the composer and change flags it receives on each
 * call.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.appswitch.AppSwitchActivity;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenContents;

public final class ScreenContentRenderer implements TwoArgFunction {
    public final ScreenActivity activity;
    public final Object content;
    public final int index;
    public final int kind;

    public ScreenContentRenderer(ScreenActivity screenActivity, Object content, int index, int kind) {
        this.kind = kind;
        this.activity = screenActivity;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int index = this.index;
        Object content = this.content;
        ScreenActivity screenActivity = this.activity;
        // Kind 0 needs an AppSwitchActivity with ScreenScope content. Any other kind needs a
        // RentalAdKeylessStatusActivity with BottomSheetContent. A mismatched pair throws
        // ClassCastException, and in both cases the changed argument must be an Integer.
        switch (kind) {
            case 0:
                return AppSwitchActivity.renderScreenScope((AppSwitchActivity) screenActivity, (ScreenScope) content, index, (UiComposer) composer, (Integer) changed);
            default:
                return RentalAdKeylessStatusActivity.renderBottomSheet((RentalAdKeylessStatusActivity) screenActivity, (RentalAdKeylessStatusScreenContents.BottomSheetContent) content, index, (UiComposer) composer, (Integer) changed);
        }
    }
}
