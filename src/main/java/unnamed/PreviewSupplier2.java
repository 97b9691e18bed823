/*
 * Function0 whose result depends on the kind fixed at construction: 0, 1 and 2 each return a value
 * from their own supplier, and any other kind returns the fourth.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalConditionPhotos;
import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesScreenContents;
import dk.talromex.screens.web.FilePickerConfiguration;

public final class PreviewSupplier2 implements Function0 {
    public final int kind;

    public PreviewSupplier2(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CellRow.supplyValue();
            case 1:
                return FilePickerConfiguration.Camera.supplyValue();
            case 2:
                return RentalConditionPhotos.Section.supplyValue();
            // Covers every other kind, including negative values.
            default:
                return ScreenModalBottomSheetExamplesScreenContents.supplyValue();
        }
    }
}
