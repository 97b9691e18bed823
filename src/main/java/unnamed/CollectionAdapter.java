/*
 * Lets any java.util.Collection be written by the sized-collection serializer by giving it the
 * collection's iterator and element count. The element serializer passed to the constructor goes
 * to the superclass; both overrides cast their argument to Collection, so any other argument
 * throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionAdapter<E, C extends java.util.Collection<? extends E>, B> extends SizedCollectionSerializer {

    @Override
    public final Iterator iterator(Object $this$ReferenceArraySerializer) {
        java.util.Collection collection = (java.util.Collection)$this$ReferenceArraySerializer;
        
        return collection.iterator();
    }

    @Override
    public final int size(Object $this$ReferenceArraySerializer) {
        java.util.Collection collection = (java.util.Collection)$this$ReferenceArraySerializer;
        
        return collection.size();
    }

    public CollectionAdapter(ElementSerializer element) {
        super(element);
    }
}
