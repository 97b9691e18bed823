/*
 * No-argument function that acts on a stored target chosen by kind: 0 builds cell example content
 * from a function, 1 marks a semantics node's state true and returns TRUE, and any other kind
 * opens a basic input connection on a text session's view.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import dk.talromex.screens.internal.components.CellExamplesViewKt;

public final class SwitchSupplier0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchSupplier0(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CellExamplesViewKt.cellExamplesContent((Function1) target);
            case 1:
                ((SemanticsModifierNode) target).state.update(true);
                return Boolean.TRUE;
            default:
                {
                    TextInputSession session = (TextInputSession) target;
                    return new BaseInputConnection(session.view, false);
                }
        }
    }
}
