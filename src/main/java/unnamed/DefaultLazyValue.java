/*
 * Function0 that picks one of seven lazily produced values by index: serializers or an enum
 * descriptor for several screen and model types, or Unit for index 3. Nothing is built until
 * invoke is called, and each call asks the target again.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError;
import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.screens.account.AccountScreenArgs;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesScreenContents;
import dk.talromex.screens.main.CommunicationTabScreenContents;
import dk.talromex.screens.web.FilePickerConfiguration;

public final class DefaultLazyValue implements Function0 {
    public final int index;

    public DefaultLazyValue(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AccountScreenArgs.createSerializer();
            case 1:
                return CellRow.BodyItem.BodyAtom.atomSerializer();
            case 2:
                return CommunicationTabScreenContents.createSerializer();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return FilePickerConfiguration.Gallery.contentTypesSerializer();
            case 5:
                return RentalAdKeylessStatusError.Reason.enumDescriptor();
            // Reached for index 6 and also for any other value outside 0 to 5, including
            // negatives, so a bad index yields the EditText serializer without error.
            default:
                return ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.EditText.createSerializer();
        }
    }
}
