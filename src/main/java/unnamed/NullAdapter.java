/*
 * AdapterBase subclass whose constructor passes null for all three base arguments.
 */
package unnamed;

public final class NullAdapter extends AdapterBase {
    protected NullAdapter() {
        super(null, null, null);
    }
}
