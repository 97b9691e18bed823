/*
 * Layer-property callback that sets scale, alpha and transform origin on a LayerScope. When not
 * selected, both scales come from alphaSelected and alpha from alphaUnselected; when selected, the
 * boolean state snapshot chooses between full size and opacity and reduced values.
 */
package unnamed;

public final class SelectedAlphaApplier implements Function1 {
    public final boolean selected;
    public final MutableStateImpl state;
    public final CallbackBundle theme;
    public final ValueSupplier5 alphaSelected;
    public final ValueSupplier5 alphaUnselected;
    @Override
    public final Object invoke(final Object o) {
        final SnapshotValue snapshot = state.snapshot;
        final LayerScope layer = (LayerScope)o;
        final boolean selected = this.selected;
        float intValue = 1.0f;
        final float floatValue = 0.8f;
        float floatValue2;
        // Example: selected with the snapshot true gives scale 1; selected with it false gives
        // 0.8.
        if (!selected) {
            floatValue2 = ((Number)this.alphaSelected.getValue()).floatValue();
        }
        else if (((Boolean)snapshot.getValue()).booleanValue()) {
            floatValue2 = intValue;
        }
        else {
            floatValue2 = floatValue;
        }
        layer.setScaleX(floatValue2);
        float floatValue3;
        if (!selected) {
            floatValue3 = ((Number)this.alphaSelected.getValue()).floatValue();
        }
        else if (((Boolean)snapshot.getValue()).booleanValue()) {
            floatValue3 = intValue;
        }
        else {
            floatValue3 = floatValue;
        }
        layer.setScaleY(floatValue3);
        float floatValue4;
        // Selected gives alpha 1 when the snapshot is true and 0 when false, so a selected layer
        // with a false snapshot is drawn at 0.8 scale and fully transparent.
        if (!selected) {
            floatValue4 = ((Number)this.alphaUnselected.getValue()).floatValue();
        }
        else {
            floatValue4 = intValue;
            if (!(boolean)snapshot.getValue()) {
                floatValue4 = 0.0f;
            }
        }
        layer.setAlpha(floatValue4);
        // The transform origin comes packed from theme's current value.
        layer.setTransformOrigin(((FloatPacking)this.theme.getValue()).packed);
        return Unit.INSTANCE;
    }
    public SelectedAlphaApplier(final boolean selected, final MutableStateImpl state, final CallbackBundle theme, final TransitionSupport.AnimatedValue alphaSelected, final TransitionSupport.AnimatedValue alphaUnselected) {
        this.selected = selected;
        this.state = state;
        this.theme = theme;
        this.alphaSelected = alphaSelected;
        this.alphaUnselected = alphaUnselected;
    }
}
