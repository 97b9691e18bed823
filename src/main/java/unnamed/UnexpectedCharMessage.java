/*
 * Builds, on demand, an error message naming the reader's expected value and the character
 * actually found.
 */
package unnamed;

public final class UnexpectedCharMessage implements Lambda0 {
    public final TokenReader reader;
    public final char actual;

    public UnexpectedCharMessage(TokenReader reader, char actual) {
        this.reader = reader;
        this.actual = actual;
    }

    @Override
    public final Object invoke() {
        return "Expected " + this.reader.expected + " but got " + this.actual;
    }
}
