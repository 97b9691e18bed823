/*
 * Padding insets whose sides are read from an observable state that starts at zero on every side.
 * Each getter delegates to whatever PaddingInsets the state holds at call time, so a new value in
 * the state changes every result.
 */
package unnamed;

public final class PaddingValuesState implements PaddingInsets {
    public final ObservableState paddingState = StateFactory.create(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float getBottom() {
        return ((PaddingInsets) this.paddingState.getValue()).getBottom();
    }

    @Override
    public final float getEnd(Direction direction) {
        // Start and end depend on layout direction, so they take it and pass it through; top and
        // bottom do not.
        return ((PaddingInsets) this.paddingState.getValue()).getEnd(direction);
    }

    @Override
    public final float getStart(Direction direction) {
        return ((PaddingInsets) this.paddingState.getValue()).getStart(direction);
    }

    @Override
    public final float getTop() {
        return ((PaddingInsets) this.paddingState.getValue()).getTop();
    }
}
