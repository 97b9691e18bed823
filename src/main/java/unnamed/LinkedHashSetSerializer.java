/*
 * Collection serializer that builds into a LinkedHashSet: a() makes an empty builder, i() adds
 * each element, b() reports the builder's size and h() returns the builder itself as the result.
 * The set drops duplicate elements and keeps first-insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class LinkedHashSetSerializer<E> extends h82 {
    public final qn7 descriptor;


    public LinkedHashSetSerializer(bw6 keSerializer) {
        super(keSerializer);
        Objects.requireNonNull(keSerializer);

        this.descriptor = new qn7(  Objects.requireNonNull ( keSerializer.getDescriptor() ) );
    }

    @Override
    public final Object a() {

        return new LinkedHashSet<>() ;
    }

    @Override
    public final int b(Object obj) {
        LinkedHashSet builderSize = (LinkedHashSet) obj;
        Objects.requireNonNull(builderSize);
        return builderSize.size();
    }

    @Override
    public final dwb getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object h(Object obj) {
        LinkedHashSet set = (LinkedHashSet) obj;
        Objects.requireNonNull(set);
        return set;
    }

    @Override
    public final Object g(Object obj) {
        throw null;
    }

    @Override
    public final void i(int i, Object obj, Object element) {
        LinkedHashSet set2 = (LinkedHashSet) obj;
        Objects.requireNonNull(set2);
        // The index argument is ignored; an element's position comes from insertion order alone.
        set2.add(element);
    }
}
