/*
 * Holds a static lazy reference whose value comes from indexed factory 2.
 */
package unnamed;

public final class ListHolder {
    public static final LazyRef list = new LazyRef<>(new IndexedFactory(2));
}
