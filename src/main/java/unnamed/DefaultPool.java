/*
 * Pool whose accumulators are fresh ReleasableCounter objects, one per newAccumulator call, with
 * capacity handled by the base class.
 */
package unnamed;

public final class DefaultPool extends AbstractFieldWriter {
    public DefaultPool(int accumulatorCapacity) {
        super(accumulatorCapacity);
    }
    @Override
    public final Object newAccumulator() {
        return new ReleasableCounter();
    }
}
