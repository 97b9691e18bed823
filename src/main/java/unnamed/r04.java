/*
 * Property reference with two receivers, D and E. Calls go through a getter that is created
 * lazily. r04 and its PropertyGetterImpl point at each other: the getter's owner is the property,
 * and both invoke methods read the same callerLazy value. Each cache is built once by cz2.e in
 * PUBLICATION mode from a p04 or q04 that holds this object.
 */
package unnamed;

import java.lang.reflect.Member;

public class r04<D, E, V> extends f04<V> implements aw6<D, E, V> {
    public final w87 callerLazy;
    public final w87<Member> memberLazy;

    /**
     * Getter view of an r04 property; the owner field is its only state.
     */
    public static final class PropertyGetterImpl<D, E, V> extends f04.c<V> implements aw6.a<D, E, V> {
        public final r04<D, E, V> owner;

        public PropertyGetterImpl(r04<D, E, ? extends V> property) {
            this.owner = (r04<D, E, V>) property;
        }

        @Override
        public final f04 K_2() {
            return this.owner;
        }

        @Override
        public final xv6 w() {
            return this.owner;
        }

        @Override
        public final V invoke(D d, E e) {
            // Reads the owner's cached getter and calls it with both receivers. The result is the
            // same as calling invoke on the owner.
            return (V) ((PropertyGetterImpl) this.owner.callerLazy.getValue()).call(d, e);
        }
    }

    @Override
    public final aw6.a b() {
        return (PropertyGetterImpl) this.callerLazy.getValue();
    }

    public r04(ev6 container, ku9 descriptor, kt6 receiver) {
        super(container, descriptor, receiver);
        container.getClass();
        descriptor.getClass();
        receiver.getClass();
        qi7 mode = qi7.PUBLICATION;
        this.callerLazy = cz2.e(mode, new p04(this, 0));
        this.memberLazy = cz2.e(mode, new q04(this, 0));
    }

    public r04(ev6 container, String name, String signature) {
        super(container, name, signature, wa1.NO_RECEIVER);
        container.getClass();
        name.getClass();
        signature.getClass();
        qi7 mode = qi7.PUBLICATION;
        this.callerLazy = cz2.e(mode, new p04(this, 0));
        this.memberLazy = cz2.e(mode, new q04(this, 0));
    }

    @Override
    public final f04.c L_2() {
        return (PropertyGetterImpl) this.callerLazy.getValue();
    }

    /**
     * Creates a new property for the given container and receiver. It reuses the B() value of this
     * one, so the cached caches start empty again.
     */
    public r04<D, E, V> rebind(ev6 container, kt6 receiver) {
        container.getClass();
        receiver.getClass();
        return new r04<>(container, B(), receiver);
    }

    @Override
    public final V invoke(D d, E e) {
        return (V) ((PropertyGetterImpl) this.callerLazy.getValue()).call(d, e);
    }

    @Override
    public c7a u(ev6 container, kt6 receiver) {
        return rebind(container, receiver);
    }
}
