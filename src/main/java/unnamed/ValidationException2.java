/*
 * A ValidationException subtype that passes pattern and type straight to its parent; DEFAULT_CODE
 * is fixed at zero.
 */
package unnamed;

public class ValidationException2 extends ValidationException {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public ValidationException2(CharSequence pattern, String type) {
        super(
                pattern,
                type
        );
    }

}
