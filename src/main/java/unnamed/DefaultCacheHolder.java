/*
 * Holds one z7g, built once from qme.a.b() when the class loads.
 */
package unnamed;

public final class DefaultCacheHolder {
    public static final z7g defaultCache = new z7g(qme.a.b());
}
