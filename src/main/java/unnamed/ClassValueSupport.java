/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be loaded.
 */
package unnamed;

public final class ClassValueSupport {
    // True when the runtime provides java.lang.ClassValue.
    public static final boolean useClassValue;

    static {
        boolean supported;
        check: {
            try {
                Class.forName("java.lang.ClassValue");
            } catch (Throwable e) {
                supported = false;
                break check;
            }

            supported = true;
        }

        useClassValue = supported;
    }
}
