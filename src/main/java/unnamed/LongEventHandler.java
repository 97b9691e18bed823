/*
 * Unboxes a Long event and asks the owner's a.g() whether it accepts that value. If it does, calls
 * i() and then l(null) on the owner. Returns Unit either way.
 */
package unnamed;

public final class LongEventHandler implements Function1 {
    public final etb owner;

    public LongEventHandler(etb owner) {
        this.owner = owner;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object event) {
        long value = (Long) event;
        etb eventDispatcher = this.owner;
        if (eventDispatcher.a.g().a(value)) {
            eventDispatcher.i();
            eventDispatcher.l(null);
        }
        return Unit.INSTANCE;
    }
}
