/*
 * Three-argument function whose variant selects one of two content calls, each given the stored
 * target plus the cast arguments.
 */
package unnamed;

import dk.talromex.composables.preview.ScreenViewWrapperPreviewKt;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity;

public final class SwitchedPreviewFunction3 implements Function3 {
    public final int variant;
    public final Object target;
    public SwitchedPreviewFunction3(int variant, Object target) { this.variant = variant; this.target = target; }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Variant 0 treats target as the filter-options activity and the first argument as a
        // RowScope; any other variant treats target as a Function3 passed to previewContent with a
        // ScreenScope.
        switch (variant) {
            case 0: return RentalAdSearchFilterOptionGroupMoreOptionsActivity.moreOptionsContent((RentalAdSearchFilterOptionGroupMoreOptionsActivity) target, (RowScope) p0, (Composer) p1, (Integer) p2);
            default: return ScreenViewWrapperPreviewKt.previewContent((Function3) target, (ScreenScope) p0, (Composer) p1, (Integer) p2);
        }
    }
}
