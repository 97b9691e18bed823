/*
 * fd3 handler whose m always throws IllegalStateException naming o12. The upd cast and getClass
 * make any other type, or null, fail first.
 */
package unnamed;

public final class UnsupportedConstructorHandler extends fd3 {
    public UnsupportedConstructorHandler(final ev6 ev6) {
        super(ev6);
    }

    @Override
    public final Object m(final o12 o12, final Object o) {
        ((upd)o).getClass();
        throw new IllegalStateException("No constructors should appear here: " + o12);
    }
}
