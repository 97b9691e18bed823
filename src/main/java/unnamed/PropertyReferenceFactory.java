/*
 * Builds a property reference for name and receiver on owner when invoked, binding the receiver
 * taken from signature.
 */
package unnamed;

public final class PropertyReferenceFactory implements Function0 {
    public final ReflectionContainer owner;
    public final String name;
    public final String receiver;
    public final BoundReceiverHolder signature;

    public PropertyReferenceFactory(ReflectionContainer owner, String name, String receiver, BoundReceiverHolder signature) {
        this.owner = owner;
        this.name = name;
        this.receiver = receiver;
        this.signature = signature;
    }

    @Override
    public final Object invoke() {
        ReflectionContainer owner = this.owner;
        ReceiverHolder holder = this.signature;
        // For a ClassInfo owner, the property is looked up first and the reference receives it
        // along with NO_RECEIVER. Any other container gets a MemberPropertyReference without a
        // lookup.
        if (owner instanceof ClassInfo) {
            PropertyMember property = owner.findProperty(this.name, this.receiver);
            return new PropertyReferenceImpl<>(owner, this.receiver, holder.getBoundReceiver(), property, ReceiverMarkers.NO_RECEIVER);
        }

        return new MemberPropertyReference<>(owner, this.name, this.receiver, holder.getBoundReceiver());
    }
}
