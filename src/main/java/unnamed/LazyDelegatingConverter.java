/*
 * Implements WindowInsets by sending each of its four measurement methods to an insets value held
 * in a state object. The delegate is read from that state on every call, not cached.
 */
package unnamed;

public final class LazyDelegatingConverter implements WindowInsets {
    public final ValueState delegate;

    public LazyDelegatingConverter() {
        // With no argument, it starts from ConstantInsets(0).
        this(new ConstantInsets(0));
    }

    public LazyDelegatingConverter(WindowInsets insets) {
        this.delegate = StateFactory.stateOf(insets);
    }

    @Override
    public final int a(Density density) {
        return ((WindowInsets) this.delegate.getValue()).a(density);
    }

    @Override
    public final int b(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) this.delegate.getValue()).b(density, layoutDirection);
    }

    @Override
    public final int c(Density density) {
        return ((WindowInsets) this.delegate.getValue()).c(density);
    }

    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) this.delegate.getValue()).d(density, layoutDirection);
    }
}
