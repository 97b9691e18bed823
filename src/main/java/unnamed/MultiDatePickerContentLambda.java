/*
 * Captures a picker activity and its screen state with contents, and on each call forwards them,
 * with the screen scope, composer and unboxed changed flags, to the activity's static
 * screenContent, returning its result.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity;

public final class MultiDatePickerContentLambda implements ComposableFunction3 {
    public final MultiDateSingleTimePickerActivity activity;
    public final ScreenState.ScreenStateWithContents screenState;

    public MultiDatePickerContentLambda(MultiDateSingleTimePickerActivity multiDateSingleTimePickerActivity, ScreenState.ScreenStateWithContents screenStateWithContents) {
        this.activity = multiDateSingleTimePickerActivity;
        this.screenState = screenStateWithContents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenScope p0 = (ScreenScope) obj;
        UiComposer p1 = (UiComposer) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        int intValue = (Integer) obj3;
        return MultiDateSingleTimePickerActivity.screenContent(this.activity, p0, this.screenState, p1, intValue);
    }
}
