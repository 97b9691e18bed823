/*
 * Returns a serializer chosen by kind from four createSerializer factories: 0, 1 and 2 select the
 * first three cases, and any other value, negative ones included, falls to the default.
 */
package unnamed;

import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenContents;
import dk.talromex.screens.main.ListYourCarTabScreenContents;
import dk.talromex.screens.map.MapScreenContents;

public final class ScreenContentsFactory implements Function0 {
    public final int kind;

    public ScreenContentsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so one instance always yields the serializer for the same
        // type.
        switch (this.kind) {
            case 0:
                return CellRow.createSerializer();
            case 1:
                return ListYourCarTabScreenContents.createSerializer();
            case 2:
                return MapScreenContents.createSerializer();
            default:
                return MultiDateSingleTimePickerScreenContents.createSerializer();
        }
    }
}
