/*
 * Member reference whose get() casts the bound receiver to ValueHolder and returns its getValue();
 * any other receiver type throws ClassCastException.
 */
package unnamed;

public final class ReceiverValueGetter extends MemberDescriptor {
    @Override
    public final Object get() {
        return ((ValueHolder) receiver).getValue();
    }

    public ReceiverValueGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
