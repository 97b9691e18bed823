/*
 * A value spec tied to the BaselineValue.ZERO baseline; equality and hash depend only on that
 * baseline.
 */
package unnamed;

public final class ZeroValueSpec extends TypedValueSpec<ValueKind> {

    public final BaselineValue zeroValue = BaselineValue.ZERO;

    public ZeroValueSpec() {
        super(ValueKinds.DEFAULT, 2, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroValueSpec) {
            // Every instance holds the same final constant, so any two ZeroValueSpec instances are
            // equal and share one hash.
            if (this.zeroValue == ((ZeroValueSpec) obj).zeroValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zeroValue.hashCode();
    }
}
