/*
 * Callback on a session that always runs the action first, then closes the session when no
 * condition is given or the condition returns true; it returns Unit either way.
 */
package unnamed;

public final class CloseIfCondition implements Function1 {
    public final Function0 action;
    public final Function0 condition;

    public CloseIfCondition(Function0 action, Function0 condition) {
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        CloseableSession session = (CloseableSession) obj;
        this.action.invoke();
        Function0 condition = this.condition;
        if (condition == null || ((Boolean) condition.invoke()).booleanValue()) {
            session.close();
        }
        return Unit.INSTANCE;
    }
}
