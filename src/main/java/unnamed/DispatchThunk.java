/*
 * A no-argument function that holds a kind and a target. When invoked, it casts the target to the
 * type that kind expects and delegates. Kinds 0 to 3 and the default call mtb.c(), a click
 * handler, or an activity's lazy initialiser. Kind 4 snapshots the current ox8 held by an etb.
 */
package unnamed;

import dk.talromex.screens.datetimes.DatePickerActivity;
import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.onboarding.SignUpActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;

public final class DispatchThunk implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchThunk(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // A target whose type does not match its kind fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return ((mtb)this.target).c();
            case 1:
                return CellExamplesViewKt.onRegularThreeClicked((Function1)this.target);
            case 2:
                return DatePickerActivity.lazyInit((DatePickerActivity)this.target);
            case 3:
                return RentalContractConditionActivity.lazyInit((RentalContractConditionActivity)this.target);
            case 4: {
                ox8 value = (ox8)((etb)this.target).r.getValue();
                // falls back to the packed "unspecified" value when nothing is set
                long packedValue = value != null ? value.a : 9205357640488583168L;
                // Wrapping the long again means the result is never null, even when r holds null.
                return new ox8(packedValue);
            }
            default:
                return SignUpActivity.lazyInit((tl8)this.target);
        }
    }
}
