/*
 * A no-argument function that dispatches on id. With 0 it reads a value from an AccountActivity,
 * with 1 it computes a value from a ym state, and with any other id it invokes arg as an fd5 and
 * returns TRUE.
 */
package unnamed;

import dk.talromex.screens.account.AccountActivity;

public final class MultiCallable implements fd5 {

    public final int id;
    public final Object arg;

    public MultiCallable(int id, Object arg) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object arg = this.arg;
        switch (id) {
            case 0:
                return AccountActivity.provideValue((AccountActivity) arg);
            case 1:
                ym state = (ym) arg;
                Object value = state.l.getValue();
                // A null l value falls back to c computed from j.j(), 0 and g's value; when j.j()
                // is NaN, g's value is returned directly.
                if (value == null) {
                    float offset = state.j.j();
                    if (!Float.isNaN(offset)) {
                        value = state.c(offset, 0.0F, state.g.getValue());
                    } else {
                        value = state.g.getValue();
                    }
                }
                return value;
            default:
                ((fd5) arg).invoke();
                return Boolean.TRUE;
        }
    }
}
