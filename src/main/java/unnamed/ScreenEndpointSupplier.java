/*
 * Supplies one serializer per caseIndex, so a single Function0 class stands in for seven
 * serializer lookups. Each invoke call runs the selected accessor again, and this class stores
 * none of the results.
 */
package unnamed;

import dk.talromex.backend.model.api.ApiScreenEndpointResponse;
import dk.talromex.backend.model.domain.Spacer;
import dk.talromex.backend.model.domain.rental.RentalBookingOptions;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.backend.model.domain.rows.InputRow;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.screens.transfers.TransfersScreenContents;

public final class ScreenEndpointSupplier implements Function0 {

    /**
     * Values 0 to 5 pick a specific serializer; every other value, negatives included, falls
     * through to the transfer list serializer.
     */
    public final int caseIndex;

    public ScreenEndpointSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // caseIndex is final, so a given instance always returns from the same accessor.
        switch (this.caseIndex) {
            case 0:
                return ApiScreenEndpointResponse.ActionScreenEndpointResponse.actionSerializer();
            case 1:
                return InputRow.Input.TextFieldInput.Placeholder.textStyleSerializer();
            case 2:
                return RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.colorSerializer();
            case 3:
                return RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio.serializer();
            case 4:
                return Section.elementsSerializer();
            case 5:
                return Spacer.spacingSerializer();
            default:
                return TransfersScreenContents.transferListSerializer();
        }
    }
}
