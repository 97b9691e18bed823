/*
 * Adapts a no-argument action to a one-argument function that ignores its argument: kind 0 runs
 * the action and returns Unit.INSTANCE, and any other kind returns the action's own result.
 */
package unnamed;

public final class ActionWrapper implements Function1 {

    public final int kind;

    public final Function0 action;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        switch (kind) {
            case 0 : {
                this.action.invoke();
                result = Unit.INSTANCE;
                return result;
            }
            default :
        }

        result = this.action.invoke();
        return result;
    }
}
