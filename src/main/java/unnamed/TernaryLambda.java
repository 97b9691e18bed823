/*
 * Three-argument function value that forwards to one of three fixed targets chosen by kind. Kind 0
 * renders a cell example's content from a scope, a composer and changed flags; kind 1 and any
 * other kind both take a string, a server value and a Boolean, forwarding to the phone row's or
 * the map screen's value-changed handler.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerValue;
import dk.talromex.composables.rows.ComposableSingletons$PhoneRowViewKt;
import dk.talromex.screens.internal.components.ComposableSingletons$CellExamplesViewKt;
import dk.talromex.screens.map.MapActivity;

public final class TernaryLambda implements TernaryFunction {
    public final int kind;

    public TernaryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0:
                return ComposableSingletons$CellExamplesViewKt.cellExampleContent((ContentScope) arg1, (ComposerHandle) arg2, (Integer) arg3);
            case 1:
                return ComposableSingletons$PhoneRowViewKt.phoneValueChanged((String) arg1, (ApiScreenServerValue) arg2, (Boolean) arg3);
            default:
                return MapActivity.onServerValueChanged((String) arg1, (ApiScreenServerValue) arg2, (Boolean) arg3);
        }
    }
}
