package unnamed;

/** Scales the percentage from the wrapped callback to the 0-255 range. */
public final class PercentToAlphaCallback extends ValueCallback2 {
    public final ValueCallback2 callback;

    public PercentToAlphaCallback(ValueCallback2 valueCallback) {
        super();
        this.callback = valueCallback;
    }

    @Override
    public final Object get(FrameInfo frameInfo) {
        Float f = (Float) this.callback.get(frameInfo);
        if (f == null) {
            return null;
        }
        // For example, 100 percent becomes 255 and 50 percent becomes 127.5. A null value is
        // passed through as null.
        return f * 2.55f;
    }
}
