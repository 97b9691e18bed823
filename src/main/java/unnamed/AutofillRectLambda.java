/*
 * Writes four integer edges into the autofill state's shared bounds rectangle, then passes the
 * owner view, this node's virtual id and that rectangle to the autofill manager's requestAutofill,
 * and returns Unit.
 */
package unnamed;

import android.graphics.Rect;

public final class AutofillRectLambda extends Lambda implements Function4 {
    public final AutofillState state;

    public final SessionNode node;

    public AutofillRectLambda(AutofillState autofillState, SessionNode sessionNode) {
        super(4);
        this.state = autofillState;
        this.node = sessionNode;
    }

    @Override
    public final Object invoke(Object num, Object num2, Object num3, Object num4) {
        int intValue = ((Number) num).intValue();
        int intValue2 = ((Number) num2).intValue();
        int intValue3 = ((Number) num3).intValue();
        int intValue4 = ((Number) num4).intValue();
        AutofillState autofillState = this.state;
        // The arguments follow Rect.set order (left, top, right, bottom), so (10, 20, 110, 70)
        // gives a 100 by 50 box. The same Rect object is overwritten on every call, and any
        // argument that is not a Number throws ClassCastException.
        autofillState.bounds.set(intValue, intValue2, intValue3, intValue4);
        AutofillManagerHolder afManager = autofillState.holder;
        OwnerView view = autofillState.view;
        int virtualId = this.node.virtualId;
        Rect rect = autofillState.bounds;
        afManager.manager.requestAutofill(view, virtualId, rect);
        return Unit.INSTANCE;
    }
}
