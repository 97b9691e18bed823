/*
 * Validation message whose constructor passes text and type to the superclass, then rejects an
 * empty type.
 */
package unnamed;

public final class NonEmptyTypeMessage extends ValidationMessage {
    public NonEmptyTypeMessage(CharSequence charSequence, String str) {
        super(charSequence, str);
        // A null str throws NullPointerException here.
        if (str.length() <= 0) {
            Checks.fail("type must not be empty");
            throw null;
        }
    }
}
