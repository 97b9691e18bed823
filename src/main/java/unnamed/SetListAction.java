/*
 * Stores each list it receives as the captured bundle's value, does nothing when the bundle is
 * null, and returns Unit.
 */
package unnamed;

import java.util.List;

public final class SetListAction implements Function1 {
    public final CallbackBundle listState;

    public SetListAction(CallbackBundle callbackBundle) {
        this.listState = callbackBundle;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        CallbackBundle callbackBundle = this.listState;
        if (callbackBundle != null) {
            callbackBundle.setValue(list);
        }
        return Unit.INSTANCE;
    }
}
