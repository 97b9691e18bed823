/*
 * A closed set of data-source states, told apart with instanceof. Loading, Stale, Error and Empty
 * carry no data and each exposes a shared INSTANCE. Items wraps a list, Wrapped wraps one value,
 * Pair and Single hold one or two maps, and Bounds holds a minimum and a maximum. Payload objects
 * are stored by reference as passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public interface DataSourceState {
    /**
     * Initial has no shared INSTANCE, so two Initial values can be different objects; test them
     * with instanceof rather than ==.
     */
    final class Initial implements DataSourceState {}
    final class Loading implements DataSourceState { public static final Loading INSTANCE = new Loading(); }
    final class Stale implements DataSourceState { public static final Stale INSTANCE = new Stale(); }
    final class Error implements DataSourceState { public static final Error INSTANCE = new Error(); }
    final class Empty implements DataSourceState { public static final Empty INSTANCE = new Empty(); }
    final class Items implements DataSourceState {
        public final ArrayList items;
        public Items(ArrayList i) { items = i; }
    }
    final class Wrapped implements DataSourceState {
        public final WrappedValue value;
        public Wrapped(WrappedValue v) { value = v; }
    }
    final class Pair implements DataSourceState {
        public final Map<?, Object> first, second;
        public Pair(Map<?, ? extends Object> f, Map<?, ? extends Object> s) {
            // The unchecked casts only widen the value type to Object so that reads need no
            // wildcard; the maps passed in are stored as they are.
            first = (Map<?, Object>) f;
            second = (Map<?, Object>) s;
        }
    }
    final class Single implements DataSourceState {
        public final Map<?, Object> values;
        public Single(Map<?, ? extends Object> v) { values = (Map<?, Object>) v; }
    }
    final class Bounds implements DataSourceState {
        public final BoundValue min, max;
        public Bounds(BoundValue min, BoundValue max) { this.min = min; this.max = max; }
    }
}
