/*
 * Returns one of seven serializers chosen by the index fixed at construction. Indexes 0 to 5 each
 * map to a fixed serializer, and any other value, negatives included, falls through to the
 * date-picker bottom sheet serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError;
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos;
import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.screens.account.AccountPayoutPaymentsScreenArgs;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesScreenContents;
import dk.talromex.screens.main.CommunicationTabScreenArgs;
import dk.talromex.screens.web.FilePickerConfiguration;

public final class ScreenArgsFactory implements Function0 {
    public final int index;

    public ScreenArgsFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // For example, index 3 returns the file picker document content-types serializer, and
        // index 9 returns the date-picker one.
        switch (this.index) {
            case 0:
                return AccountPayoutPaymentsScreenArgs.createSerializer();
            case 1:
                return CellRow.trailingAlignmentSerializer();
            case 2:
                return CommunicationTabScreenArgs.topBarVisibilitySerializer();
            case 3:
                return FilePickerConfiguration.Document.contentTypesSerializer();
            case 4:
                return RentalAdKeylessStatusError.reasonSerializer();
            case 5:
                return RentalConditionPhotos.Section.PictureGroup.picturesSerializer();
            default:
                return ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.DatePicker.createSerializer();
        }
    }
}
