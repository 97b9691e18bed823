/*
 * Lazily supplies one of eight serializers from domain and screen model classes, chosen by an
 * index fixed at construction. One class can therefore back many lazy serializer slots. Nothing is
 * stored here, and each invoke call goes to the selected static accessor again.
 */
package unnamed;

import dk.talromex.backend.model.domain.ImageStyle;
import dk.talromex.backend.model.domain.actions.Action;
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData;
import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.backend.model.domain.stream.stream.StreamElement;
import dk.talromex.screens.internal.InternalFeaturesScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdPictureItem;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents;

public final class DefaultFactorySupplier implements Function0 {

    public final int index;

    public DefaultFactorySupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 through 6 map to their own accessor. Any other value, including 7 and
        // negatives, falls to the default branch and yields the side serializer of
        // StreamElement.Timestamp.
        switch(this.index) {
            case 0:
                return Action.Tracking.Event.Measurement.measurementSerializer();
            case 1:
                return CellRow.Style.Regular.topSpacingSerializer();
            case 2:
                return ImageStyle.Padding.trailingSerializer();
            case 3:
                return InternalFeaturesScreenContents.contentsSerializer();
            case 4:
                return PushTokenData.typeSerializer();
            case 5:
                return RentalAdPictureItem.AddPicture.pictureSerializer();
            case 6:
                return RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems.paragraphsSerializer();
            default:
                return StreamElement.Timestamp.sideSerializer();
        }
    }
}
