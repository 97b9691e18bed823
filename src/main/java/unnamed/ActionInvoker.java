/*
 * Packs three captured objects and a kind code into one no-argument Function0, so a single class
 * serves two different callbacks. When invoked with kind 0, it passes the objects to
 * AccountActivity.handleKeyless as the activity, the keyless details and the screen scope. With
 * any other kind, the same objects are read as a bottom sheet state, a coroutine scope and a
 * callback to run once the sheet is hidden.
 */
package unnamed;

import dk.talromex.backend.model.domain.account.AccountDetails;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.account.AccountActivity;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionInvoker(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return AccountActivity.handleKeyless((AccountActivity) first, (AccountDetails.User.GetKeyless) second, (ScreenScope) third);
            default:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                Function0 onHidden = (Function0) third;
                // The hide starts only if the sheet's confirmValueChange accepts Hidden. If it
                // refuses, nothing is launched and onHidden never runs.
                if (modalBottomSheetState.sheetState.confirmValueChange.invoke(SheetValue.Hidden).booleanValue()) {
                    // The hide runs as a coroutine on the given scope. HideSheetCallback is
                    // attached to the job's completion, so it runs after the hide finishes.
                    CoroutineBuildersKt.launch$default(coroutineScope, null, null, new HideSheetContinuation(modalBottomSheetState, null), 3).invokeOnCompletion(new HideSheetCallback(modalBottomSheetState, onHidden));
                }
                return Unit.INSTANCE;
        }
    }
}
