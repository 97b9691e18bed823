/*
 * A Function1 callback that removes its token from the ErrorRegistry when invoked.
 */
package unnamed;

public final class ErrorHandlerAction implements Function1 {
    public final ErrorRegistry owner;
    public final ErrorToken token;

    public ErrorHandlerAction(ErrorRegistry errorRegistry, ErrorToken errorToken) {
        this.owner = errorRegistry;
        this.token = errorToken;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is only cast, never read. A non-Throwable argument makes the cast throw.
        Throwable cause = (Throwable) value;
        this.owner.unregister(this.token);
        return Unit.INSTANCE;
    }
}
