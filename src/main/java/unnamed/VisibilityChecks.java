/*
 * Visibility test plus one be4 cache created once from ec(3). isVisibleAt is true only when
 * registrar and its g() are non-null and g().a(j) holds.
 */
package unnamed;

public final class VisibilityChecks {
    public static final be4 sharedCache;

    static {
        ec supplier = new ec(3);
        sharedCache = new be4<>(supplier);
    }

    public static final boolean isVisibleAt(mtb registrar, long j) {
        ou7<tqb> g;
        return (registrar == null || (g = registrar.g()) == null || !g.a(j)) ? false : true;
    }
}
