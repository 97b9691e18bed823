/*
 * Function of a composer and an ignored second argument that runs the host with a fixed
 * changed-flag value and returns Unit.
 */
package unnamed;

public final class IndexedActionInvoker implements Function2 {
    public final ActionHost host;

    public IndexedActionInvoker(ActionHost host, int index) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer it = (Composer) composer;
        // The flags are always derived from the constant 1, not from the integer argument.
        int $dirty = ChangedFlagHelper.updateChangedFlags(1);
        host.run(it, $dirty);
        return Unit.INSTANCE;
    }
}
