/*
 * Serves as one three-argument function whose behavior is picked by kind: 0 measures and places a
 * padded child, 1 forwards to the password top-bar title renderer, and any other value forwards to
 * the label example content renderer, each casting the arguments to the types it needs.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerValue;
import dk.talromex.screens.account.ComposableSingletons$AccountPasswordActivityKt;
import dk.talromex.screens.internal.components.atoms.ComposableSingletons$LabelAtomExamplesViewKt;

public final class DispatchingFunction3 implements Function3 {
    public final int kind;

    public DispatchingFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                var scope = (LayoutMeasureScope) p1;
                var measurable = (MeasurableNode) p2;
                var constraintsBox = (ConstraintsBox) p3;
                long constraints = constraintsBox.value;
                float paddingDp = 10.0f;
                // Padding is 10 dp converted to pixels; the vertical amount hPad is twice that, so
                // if it rounds to 25 px then hPad is 50.
                int cp = scope.roundToPx(paddingDp);
                int hPad = 0 + (2 * cp);
                // child constraints are offset vertically by twice the padding
                PlaceableNode child = measurable.measure(ConstraintsUtil.offset(0, hPad, constraints));
                // The reported height subtracts hPad from the child's, so a 300 px child lays out
                // at 250 when hPad is 50; the single padding cp is handed to the placement block.
                return scope.layout(child.width, child.height - hPad, EmptyMapping.INSTANCE, new PlacementBlock(child, cp));
            }
            case 1:
                return ComposableSingletons$AccountPasswordActivityKt.renderPasswordTopBarTitle(
                        (ScreenScope2) p1,
                        (Composer) p2,
                        (Integer) p3);
            default: {
                var text = (String) p1;
                var label = (ApiScreenServerValue) p2;
                var flag = (Boolean) p3;
                return ComposableSingletons$LabelAtomExamplesViewKt.labelExampleContent(text,
                        label,
                        flag);
            }
        }
    }
}
