/*
 * Gets and sets progress options: enabled, count, progress, limit, step, range and visibility.
 */
package unnamed;

public interface ProgressSettings {
    Boolean isEnabled();

    Integer getCount();

    void setStep(final Integer p0);

    void setMinimum(final Integer p0);

    void setMaximum(final Integer p0);

    void setVisible(final Boolean p0);

    Integer getProgress();

    Integer getLimit();
}
