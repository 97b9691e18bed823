/*
 * Single function class whose behavior depends on kind. Kind 0 builds the condition-photo upload
 * query from the held photo name and the given query parameters. Any other kind maps the given
 * entry through the held owner's mapper.
 */
package unnamed;

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName;

public final class DelegatingInvoker implements Function1 {
    public final int kind;
    /**
     * Its expected type depends on kind: a photo name for kind 0, a MappingOwner otherwise; a
     * mismatch fails with ClassCastException in invoke.
     */
    public final Object target;

    public DelegatingInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return RentalContractEndpoints.uploadRentalContractStepConditionPhotoQuery((RentalContractConditionPhotoName) obj2, (QueryParameters) obj);
            default:
                MappingOwner owner = (MappingOwner) obj2;
                ContentItem.Entry it = (ContentItem.Entry) obj;
                return owner.mapper.map(it);
        }
    }
}
