/*
 * Wraps an action handler with one fixed argument as a no-argument callback; each invoke passes
 * that stored argument to the handler's onAction function and returns Unit.
 */
package unnamed;

public final class ActionCallback implements Function0 {
    public final ActionHandler handler;
    public final ActionArgument argument;

    public ActionCallback(ActionHandler actionHandler, ActionArgument actionArgument) {
        this.handler = actionHandler;
        this.argument = actionArgument;
    }

    @Override
    public final Object invoke() {
        ActionArgument actionArgument = this.argument;
        handler.onAction.invoke(actionArgument);
        return Unit.INSTANCE;
    }
}
