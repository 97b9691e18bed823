/*
 * Packs three captured values and a kind into one no-argument action, which invoke dispatches on
 * kind. Kind 0 hands the values to AccountActivity.handleHelpAction and kind 1 to
 * HowItWorksActivity.handleStepAction. Any other kind treats the values as a coroutine scope, a
 * bottom sheet state and a follow-up action.
 */
package unnamed;

import dk.talromex.backend.model.domain.account.AccountDetails;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.account.AccountActivity;
import dk.talromex.screens.api.ActionManager;
import dk.talromex.screens.howitworks.HowItWorksActivity;
import dk.talromex.screens.howitworks.HowItWorksStep;

public final class ScreenActionLambda implements Action2 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int kind;

    public ScreenActionLambda(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes kind at 2 and stores the scope, sheet state and callback in the slots the default
     * branch casts them back from.
     */
    public ScreenActionLambda(CoroutineScope $scope, ModalBottomSheetState $sheetState, Action2 $onNeedSheetOpening) {
        this.kind = 2;
        this.secondArg = $sheetState;
        this.thirdArg = $onNeedSheetOpening;
        this.firstArg = $scope;
    }

    @Override
    public final Object invoke() {
        // Each cast must match the order in which the constructor stored its arguments, or invoke
        // throws ClassCastException.
        switch (kind) {
            case 0: return AccountActivity.handleHelpAction((CoroutineScope) firstArg, (ActionManager)secondArg, (AccountDetails.Help)thirdArg);
            case 1: return HowItWorksActivity.handleStepAction((HowItWorksStep)firstArg, (ScreenScope)secondArg, (HowItWorksActivity)thirdArg);
            default:
            {
                Action2 $onNeedSheetOpening = (Action2)thirdArg;
                ModalBottomSheetState $sheetState = (ModalBottomSheetState)secondArg;
                CoroutineScope $scope = (CoroutineScope)firstArg;
                // Branches on the ordinal of the sheet's current value. Ordinal 1 runs the
                // callback directly, ordinal 2 launches ScreenSecondaryRoutine in the given scope,
                // and every other ordinal launches ScreenDefaultRoutine there.
                switch ($sheetState.currentValue().ordinal()) {
                    case 1:
                        $onNeedSheetOpening.invoke();
                        Unit unit = Unit.INSTANCE;
                        break;
                    case 2:
                        ScreenSecondaryRoutine screenSecondaryRoutine = new ScreenSecondaryRoutine($sheetState, null);
                        CoroutineBuildersKt.launch($scope, null, null, screenSecondaryRoutine, 3);
                        break;
                    default:
                        ScreenDefaultRoutine screenDefaultRoutine = new ScreenDefaultRoutine($sheetState, null);
                        CoroutineBuildersKt.launch($scope, null, null, screenDefaultRoutine, 3);
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
