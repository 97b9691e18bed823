/*
 * One-argument function whose variant selects between passing a LocalDate to onDateSelected and
 * completing a stored target.
 */
package unnamed;

import dk.talromex.screens.composables.bottomsheets.DatePickerScreenModalBottomSheetKt;

import java.time.LocalDate;

public final class SwitchedDateFunction1 implements Function1 {
    public final int variant;
    public final Object target;
    public SwitchedDateFunction1(int variant, Object target) { this.variant = variant; this.target = target; }
    @Override
    public final Object invoke(Object p0) {
        // Variant 0 forwards target and the date. Any other variant casts target to
        // CompletionSource, completes it with null and returns Unit; its argument must be a
        // Throwable or null to pass the cast.
        switch (variant) {
            case 0: return DatePickerScreenModalBottomSheetKt.onDateSelected((CallbackBundle) target, (LocalDate) p0);
            default: {
                CompletionTarget controller = (CompletionSource) target;
                Throwable cause = (Throwable) p0;
                controller.complete(null);
                return Unit.INSTANCE;
            }
        }
    }
}
