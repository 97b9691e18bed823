/*
 * A three-argument function that uses kind to pick one of five content renderers. It passes the
 * stored target as the first argument, followed by the scope, Composer and Integer it receives.
 * kind is fixed at construction and must match the target's type, because each branch casts target
 * and p1 to the types that branch expects.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;
import dk.talromex.backend.model.domain.stream.overview.StreamHeader;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.internal.components.rows.RowIndexViewKt;
import dk.talromex.screens.main.InboxCellKt;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalDetailsSectionKt;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;

public final class ComposableLambdaAdapter implements Function3
{
    public final int kind;
    public final Object target;

    public ComposableLambdaAdapter(int k, Object target)
    {
        this.kind = k;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3)
    {
        int kind = this.kind;
        Object target = this.target;

        // Kinds 0 to 3 select inbox cell, delivery radius, damage and rental end content. Any
        // other value, not only 4, falls through to the row title renderer, so an unknown kind
        // paired with the wrong target type fails with a ClassCastException.
        switch (kind)
        {
            case 0:
                return InboxCellKt.composeInboxCellContent((StreamHeader) target, (ScreenScope2) p1,
                        (Composer) p2, (Integer) p3);

            case 1:
                return RentalAdEditDeliveryRadiusActivity.deliveryRadiusContent(
                        (RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius) target,
                        (RowScope) p1, (Composer) p2, (Integer) p3);

            case 2:
                return RentalContractDamageActivity.damageContent((RentalContractDamageActivity) target,
                        (ContractScope) p1, (Composer) p2, (Integer) p3);

            case 3:
                return RentalDetailsSectionKt.rentalEndContent((RentalContractContractSummary.RentalDetails) target,
                        (ScreenScope2) p1, (Composer) p2, (Integer) p3);

            default:
                return RowIndexViewKt.renderRowTitle((ComponentsDestination.RowComponentsDestination) target,
                        (ScreenScope2) p1, (Composer) p2, (Integer) p3);
        }
    }
}
