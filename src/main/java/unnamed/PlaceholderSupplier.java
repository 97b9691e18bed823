/*
 * Each call picks one of six serializer factories by index: 0 to 4 map to specific screen or model
 * serializers, and every other index goes to the user-tab icon serializer. The factory is called
 * afresh on each invoke, and nothing is cached here.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalBookingOptions;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.backend.model.domain.rows.InputRow;
import dk.talromex.backend.model.domain.users.UserTabs;
import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.stream.StreamScreenContents;

public final class PlaceholderSupplier implements fd5 {

    public final int index;

    public PlaceholderSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ApiScreenContents.State.ActivePictureUpload.Source.createSerializer();
            case 1:
                return InputRow.Input.TextFieldInput.createSerializer();
            case 2:
                return RentalAdEditCoHost.Section.Element.RentalAds.Option.childSerializers8();
            case 3:
                return RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox.onSelectedActionSerializer();
            case 4:
                return StreamScreenContents.BottomSheetContent.ParagraphItems.paragraphsSerializer();
            // Index 5 and every other index outside 0 to 4, negatives included, return the
            // YourCarTab icon serializer.
            default:
                return UserTabs.Tab.YourCarTab.createIconSerializer();
        }
    }
}
