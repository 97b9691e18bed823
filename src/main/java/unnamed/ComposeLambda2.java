/*
 * A composable callback that renders one of two things for the captured target. Kind 0 renders
 * automatic extra-costs screen contents; any other kind renders a stream image element. The
 * Composer and the Integer change flags are passed through unchanged.
 */
package unnamed;

import dk.talromex.backend.model.domain.stream.stream.StreamElement;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenContents;
import dk.talromex.screens.stream.elements.StreamElementImageViewKt;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    /**
     * Cast in invoke to the type that kind selects, so a target of the wrong type throws
     * ClassCastException when the callback runs, not when it is built.
     */
    public final Object target;

    public ComposeLambda2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return RentalContractAutomaticExtraCostsActivity.renderScreenContents((RentalContractAutomaticExtraCostsScreenContents) this.target, (Composer) obj, (Integer) obj2);
            default:
                return StreamElementImageViewKt.renderImageElement((StreamElement.Image) this.target, (Composer) obj, (Integer) obj2);
        }
    }
}
