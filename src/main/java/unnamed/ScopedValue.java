/*
 * Value type from xv6 that can also be exposed as a Scope through toScope.
 */
package unnamed;

public interface ScopedValue<V> extends xv6<V> {

    public interface Scope<V> extends xv6.a<V>, fv6<Unit> {
    }

    Scope<V> toScope();
}
