/*
 * Adapts one callback interface to two behaviours chosen by the integer given at construction. Tag
 * 0 passes the stored CallbackBundle and the argument, cast to String, to
 * AccountEditActivity.onTextChanged. Any other tag stores the argument, as an InputValue, into the
 * held ResultBox.
 */
package unnamed;

import dk.talromex.screens.account.AccountEditActivity;

public final class AccountEditDispatcher implements UnaryCallback {
    public final int $primary;
    public final Object action;

    public AccountEditDispatcher(int i, Object obj) {
        this.$primary = i;
        this.action = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$primary;
        Object receiver = this.action;
        switch (i) {
            case 0:
                return AccountEditActivity.onTextChanged((CallbackBundle) receiver, (String) obj);
            default:
                ResultBox box = (ResultBox) receiver;
                InputValue value = (InputValue) obj;
                value.getClass();
                box.value = value;
                return VoidValue.INSTANCE;
        }
    }
}
