/*
 * A one-argument function that casts its argument to String and forwards it, with the stored
 * action and navigator, to textLine2ValueChanged, returning that call's result.
 */
package unnamed;

import dk.talromex.screens.internal.components.InputCellExamplesViewKt;

public final class InputCellAction implements hd5 {
    public final hd5 action;
    public final tl8 navigator;

    /**
     * The constructor takes the navigator first, but invoke passes the action first.
     */
    public InputCellAction(tl8 Navigator, hd5 Action) {
        this.action = Action;
        this.navigator = Navigator;
    }

    @Override
    public final Object invoke(Object p0) {
        return InputCellExamplesViewKt.textLine2ValueChanged(this.action, this.navigator, (String) p0);
    }
}
