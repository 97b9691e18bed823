/*
 * Setting of kind MEASURE whose measure is always Measure.ZERO, so every instance equals every
 * other.
 */
package unnamed;

public final class ZeroMeasure extends TypedSetting<ProgressSettings> {
    public final Measure measure = Measure.ZERO;

    public ZeroMeasure() {
        // Passes kind MEASURE, the value 2 and null to the TypedSetting constructor.
        super(SettingKind.MEASURE, 2, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ZeroMeasure) {
            Measure otherMeasure = ((ZeroMeasure) other).measure;
            // Compares by reference; because both fields hold Measure.ZERO, any two ZeroMeasure
            // objects match.
            if (this.measure == otherMeasure) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the shared measure, so all instances hash alike, matching equals.
        return measure.hashCode();
    }
}
