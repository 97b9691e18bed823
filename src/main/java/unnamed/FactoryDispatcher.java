/*
 * Supplies one of eleven serializer objects, chosen by the index fixed at construction. Each
 * invoke forwards to the matching static factory or constructor and returns whatever that
 * produces. Nothing is cached here, so every call goes back to the factory.
 */
package unnamed;

import dk.talromex.backend.model.domain.ImageStyle;
import dk.talromex.backend.model.domain.actions.Action;
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData;
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail;
import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.backend.model.domain.stream.stream.StreamElement;
import dk.talromex.screens.api.GenericApiScreenArgs;
import dk.talromex.screens.internal.InternalFeaturesScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdPictureItem;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents;

public final class FactoryDispatcher implements Function0 {
    /**
     * Values 0 to 9 pick a specific case; any other value, including a negative one, falls through
     * to the stream element theme serializer.
     */
    public final int index;

    public FactoryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return Action.Tracking.Event.Analytics.createSerializer();
            case 1:
                // Index 1 is the only case that builds its result with a constructor rather than a
                // static factory call.
                return new DefaultSerializer();
            case 2:
                return CellRow.Style.Regular.bottomSpacingSerializer();
            case 3:
                return GenericApiScreenArgs.presentationSerializer();
            case 4:
                return ImageStyle.Padding.topSerializer();
            case 5:
                return InternalFeaturesScreenContents.createSerializer();
            case 6:
                return PushTokenData.environmentSerializer();
            case 7:
                return RentalAdDamageDetail.createSerializer();
            case 8:
                return RentalAdPictureItem.buildSerializer();
            case 9:
                return RentalContractConditionScreenContents.photoItemsSerializer();
            default:
                return StreamElement.Theme.createSerializer();
        }
    }
}
