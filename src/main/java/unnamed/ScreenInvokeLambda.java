/*
 * One Function2 class acts as the recompose callback for three composables, selected by kind: 0
 * runs the regular section update, 1 the fuel section, and any other kind the screen activity
 * content. Each branch casts the payload to its own type and passes key, composer and changed
 * flags through unchanged.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.FuelSectionKt;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenContents;

public final class ScreenInvokeLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int key;

    /**
     * The constructor takes key before kind, which differs from the field order, so callers must
     * pass the arguments in this order.
     */
    public ScreenInvokeLambda(int key, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.key = key;
    }

	@Override
	public final Object invoke(Object composer, Object changed) {

		int kind = this.kind;
		int key = this.key;
		Object payload = this.payload;
		switch (kind) {
			case 0:
				Function1 callback = (Function1) payload;

				return CellExamplesViewKt.regularSectionUpdate(callback, key, (Composer) composer, (Integer) changed);
			case 1:
				RentalContractReviewContractScreenContents viewDescriptor1 = (RentalContractReviewContractScreenContents) payload;

				return FuelSectionKt.recomposeFuelSection(viewDescriptor1, key, (Composer) composer, (Integer) changed);
			// Every kind other than 0 and 1 lands here, so the payload must then be a
			// ScreenActivity.
			default:
				ScreenActivity activity = (ScreenActivity) payload;

				return ScreenActivity.renderScreenContent(activity, key, (Composer) composer, (Integer) changed);
		}
	}
}
