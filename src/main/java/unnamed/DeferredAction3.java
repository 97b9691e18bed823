/*
 * No-argument action holding a target and an argument, chosen by a constructor int. A value of 0
 * calls a Function1 target with the value inside a ResultBox argument and returns Unit. Any other
 * value calls InboxTabViewKt.markCoHostRead with the view model and the callback bundle.
 */
package unnamed;

import dk.talromex.screens.main.InboxTabViewKt;
import dk.talromex.screens.main.InboxTabViewModel;

public final class DeferredAction3 implements Function0 {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public DeferredAction3(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((Function1) this.target).invoke(((ResultBox) this.argument).value);
                return Unit.INSTANCE;
            default:
                return InboxTabViewKt.markCoHostRead((InboxTabViewModel) this.target, (CallbackBundle) this.argument);
        }
    }
}
