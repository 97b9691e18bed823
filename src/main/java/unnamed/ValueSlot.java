/*
 * Node that holds a Requester and keeps itself registered in the registry of whichever
 * RequesterImpl it holds. replaceValue moves the registration from the old value to the new one,
 * a2 redoes it for the current value, and b2 removes it. Other Requester types are held without
 * any registration.
 */
package unnamed;

public final class ValueSlot extends ke8.c {
    public Requester value;

    public ValueSlot(Requester requester) {
        this.value = requester;
    }

    @Override
    public final boolean X1() {
        return false;
    }

    @Override
    public final void a2() {
        replaceValue(this.value);
    }

    @Override
    public final void b2() {
        Requester requester = this.value;
        if (requester instanceof RequesterImpl) {
            ((RequesterImpl) requester).registry.remove(this);
        }
    }

    public final void replaceValue(Requester requester) {
        // Removal comes before adding, so passing the same RequesterImpl again leaves this node
        // registered.
        Requester current = this.value;
        if (current instanceof RequesterImpl) {
            ((RequesterImpl) current).registry.remove(this);
        }
        if (requester instanceof RequesterImpl) {
            ((RequesterImpl) requester).registry.add(this);
        }
        this.value = requester;
    }
}
