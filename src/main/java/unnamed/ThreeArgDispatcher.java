/*
 * Three-argument composable callback that chooses its content by variant. Variant 0 draws an
 * example row for an ExampleState, 1 a row of the multi date picker, and any other value the
 * rental contract condition content. The stored target and the scope argument must have the types
 * the chosen branch casts them to.
 */
package unnamed;

import dk.talromex.screens.datetimes.MultiDatePickerActivity;
import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;

public final class ThreeArgDispatcher implements Function3 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke(Object scope, Object context, Object changed) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                // For variants 0 and 1 the scope is a RowScope; the default branch expects a
                // ContractScope.
                return CellExamplesViewKt.exampleRowContent((ExampleState) target, (RowScope) scope, (ActionContext) context, (Integer) changed);
            case 1:
                return MultiDatePickerActivity.pickerRowContent((MultiDatePickerActivity) target, (RowScope) scope, (ActionContext) context, (Integer) changed);
            default:
                return RentalContractConditionActivity.conditionContent((RentalContractConditionActivity) target, (ContractScope) scope, (ActionContext) context, (Integer) changed);
        }
    }

    public ThreeArgDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }
}
