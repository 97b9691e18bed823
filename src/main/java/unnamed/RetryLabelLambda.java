/*
 * A two-argument function switched on kind. Kind 0 renders the car-interior content with a
 * Composer and flags. Kind 1 applies withManualExtraCosts to the manual extra-costs contents. Any
 * other kind builds a parametrized type from a class reference and an argument list.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.ComposableSingletons$RentalContractCarInteriorActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents__OpticsKt;

import java.util.ArrayList;
import java.util.List;

public final class RetryLabelLambda implements Function2 {
    public final int kind;

    public RetryLabelLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$RentalContractCarInteriorActivityKt.renderContent((Composer) obj, (Integer) obj2);
            case 1:
                return RentalContractManualExtraCostsScreenContents__OpticsKt.withManualExtraCosts((RentalContractManualExtraCostsScreenContents) obj, (RentalContractManualExtraCosts) obj2);
            default:
                ClassRef classRef = (ClassRef) obj;
                List list = (List) obj2;
                classRef.getClass();
                list.getClass();
                // The arguments are resolved with EmptyTypeModule and the flag true. The same raw
                // list is also captured in an ArgumentTypeLambda that is passed to
                // resolveParametrized.
                ArrayList arguments = TypeResolution.resolveArguments(EmptyTypeModule.INSTANCE, list, true);
                arguments.getClass();
                return TypeResolution.resolveParametrized(classRef, arguments, new ArgumentTypeLambda(3, list));
        }
    }
}
