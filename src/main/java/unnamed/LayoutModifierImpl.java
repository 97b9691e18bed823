/*
 * Layout modifier node that delegates measurement to measureBlock after wrapping the packed
 * constraints in a ConstraintsBox.
 */
package unnamed;

public final class LayoutModifierImpl extends Modifier.c implements MeasuringNode {
    /**
     * Must be assigned before measure is called; the int constructor leaves it null.
     */
    public Function3<? super MeasureReceiver, ? super MeasurableItem, ? super ConstraintsBox, ? extends MeasureOutcome> measureBlock;

    public LayoutModifierImpl() {
        throw null;
    }

    @Override
    public final MeasureOutcome measure(MeasureReceiver measure, MeasurableItem measurable, long constraints) {
        // Constraints arrive as a packed long and are wrapped so the three-argument function can
        // take them as an object.
        ConstraintsBox functions = new ConstraintsBox(constraints);
        return this.measureBlock.invoke(measure, measurable, functions);
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }

    public LayoutModifierImpl(int i) {
    }
}
