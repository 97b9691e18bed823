/*
 * A single three-argument function object that picks one of three composable bodies by the kind
 * code given at construction. Two objects are captured by the constructor, and the three call
 * arguments are passed through, the last being an Integer of change flags. Kind 0 either runs an
 * item's content or skips it. Kind 1 calls a static row function on the extra-costs activity, and
 * any other code renders a text line with a placeholder.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts;
import dk.talromex.components.composables.text.TextLineKt;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;

public final class ComposableLambdaSwitch implements ThreeArgFunction {

    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public ComposableLambdaSwitch(int code, Object arg1, Object arg2) {
        this.kind = code;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0:
                final ItemDescriptor descriptor = (ItemDescriptor) this.arg1;
                final ComposableChain composableChain = (ComposableChain) this.arg2;
                final ComposerHandle composer = (ComposerHandle) arg2;
                // Both flags come from the Integer arg3: for 0x10 shouldExecute gets (0, false),
                // and for 0x11 it gets (1, true). When it returns false, the group is skipped
                // instead of run.
                if (composer.shouldExecute(((Integer) arg3).intValue() & 0x1, (((Integer) arg3).intValue() & 0x11) != 0x10)) {
                    // The item's content receives the captured chain, the composer and a zero flag
                    // value.
                    descriptor.content.invoke(composableChain, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // Case 0 returns the unit value whichever branch ran.
                return UnitValue.INSTANCE;
            case 1:
                return RentalContractManualExtraCostsActivity.lowBatteryRow(
                        (RentalContractManualExtraCosts.LowBattery) this.arg1,
                        (RentalContractManualExtraCostsActivity) this.arg2,
                        (RowContentScope) arg1,
                        (ComposerHandle) arg2, (Integer) arg3);
            // Every kind other than 0 or 1, including negative values, lands here.
            default:
                return TextLineKt.renderTextWithPlaceholder((TextLineModel) this.arg1,
                        (TwoArgFunction) this.arg2,
                        (TwoArgFunction) arg1, (ComposerHandle) arg2, (Integer) arg3);
        }
    }
}
