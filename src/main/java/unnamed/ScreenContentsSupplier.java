package unnamed;

import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenContents;
import dk.talromex.screens.main.ListYourCarTabScreenContents;

public final class ScreenContentsSupplier implements fd5 {
    public final int index;

    public ScreenContentsSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CellRow.createDefault();
            case 1:
                return ListYourCarTabScreenContents.createDefault();
            // Every other index, including negative ones, yields a
            // MultiDateSingleTimePickerScreenContents.
            default:
                return MultiDateSingleTimePickerScreenContents.createDefault();
        }
    }
}
