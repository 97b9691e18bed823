/*
 * Pairs a drop predicate with a fixed drag-and-drop target and serves as a one-argument function.
 */
package unnamed;

// Returns the target when the predicate accepts the event, otherwise null.
public final class ConditionalValue extends IndexedBase implements OneArgFunction {
    public final DropPredicate predicate;
    public final DragDropTarget value;

    public ConditionalValue(DropPredicate predicate, DragDropTarget value) {
        // Arity of one for the indexed base, matching the single argument of invoke.
        super(1);
        this.predicate = predicate;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        DragDropEvent event = (DragDropEvent) o;
        // The predicate's result is unboxed here, so a null result would throw
        // NullPointerException.
        if ((Boolean) this.predicate.invoke(event)) {
            return this.value;
        }
        return null;
    }
}
