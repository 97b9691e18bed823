package unnamed;

public final class ClassValueSupport2 {
    public static final int CLASS_VALUE_LEVEL;

    // The lookup of java.lang.ClassValue is evaluated but its outcome is not used; the level stays 0.
    static {
        // Set before the probe and never changed.
        CLASS_VALUE_LEVEL = 0;
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            result = new ResultBox.Failure(e);
        }
        if (!(result instanceof ResultBox.Failure)) {
            Class type = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean available = (Boolean) (result instanceof ResultBox.Failure ? fallback : result);
    }
}
