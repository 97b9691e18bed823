package unnamed;

public abstract class Measurement {
    /**
     * The parent {@link MeasurementGroup}.
     */
    public MeasurementGroup parent;

    /**
     * The {@link String} name of this {@link Measurement}.
     */
    public final String name;

    /**
     * Whether this {@link Measurement} is enabled.
     */
    public final boolean enabled;

    /**
     * Last value measured for this {@link Measurement}; -1 until set.
     */
    public long lastValue;

    /**
     * Constructs a new {@link Measurement}.
     *
     * @param name    The {@link String} name of this {@link Measurement}.
     * @param enabled Whether this {@link Measurement} is enabled.
     */
    public Measurement(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        // -1 marks a value that has not been measured yet, so any real measurement must be
        // non-negative to stay distinguishable.
        this.lastValue = -1;
    }

    /**
     * Computes and returns the latest measured value for this {@link Measurement}.
     */
    public abstract long compute();

    @Override
    public final String toString() {
        // The name alone is printed, without the value or enabled state.
        return this.name;
    }
}
