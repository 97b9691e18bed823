/*
 * Adapts one of two composable row renderers to a three-argument function: kind 0 calls
 * renderStartCaption and every other kind calls renderSectionTitle, each with the row scope,
 * composer and integer.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$CellKt;
import dk.talromex.screens.users.phone.ComposableSingletons$VerifyPhoneNumberActivityKt;

public final class ComposableLambdaSwitch2 implements ThreeArgFunction {
    public final int kind;

    public ComposableLambdaSwitch2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // The casts throw ClassCastException if the caller passes other types.
        RowContentScope Row = (RowContentScope) p0;
        UiComposer composer = (UiComposer) p1;
        Integer num = (Integer) p2;
        switch (kind) {
            case 0:
                return ComposableSingletons$CellKt.renderStartCaption(Row, composer, num);
            default:
                return ComposableSingletons$VerifyPhoneNumberActivityKt.renderSectionTitle(Row, composer, num);
        }
    }
}
