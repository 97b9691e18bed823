/*
 * Factory methods that each wrap an initial value, or none, in a cell object using the shared
 * Tracing.Disabled policy.
 */
package unnamed;

public final class ColorSchemes {
    public static final BooleanCell createDarkScheme(boolean dark) {
        // getClass only forces a null check on the singleton; all four factories pass the same
        // Disabled instance.
        Tracing.Disabled disabled = Tracing.Disabled.INSTANCE;
        disabled.getClass();
        return new BooleanCell(dark, disabled);
    }

    public static final IntCell createIntScheme(int initial) {
        Tracing.Disabled disabled = Tracing.Disabled.INSTANCE;
        disabled.getClass();
        return new IntCell(initial, disabled);
    }

    public static final EmptyCell createDefaultScheme() {
        Tracing.Disabled disabled = Tracing.Disabled.INSTANCE;
        disabled.getClass();
        return new EmptyCell(disabled);
    }

    public static final <T> ValueCell<T> createGenericScheme(T initial) {
        Tracing.Disabled disabled = Tracing.Disabled.INSTANCE;
        disabled.getClass();
        return new ValueCell<>(initial, disabled);
    }
}
