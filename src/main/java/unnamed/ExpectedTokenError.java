package unnamed;

// Message: "Expected {expected.name} but got {input[start..start+len]}"
public final class ExpectedTokenError implements Function0 {
    public final TokenKind expected;
    public final CharSequence input;
    public final int start;
    public final int len;

    public ExpectedTokenError(TokenKind expected, CharSequence input, int start, int len) {
        this.expected = expected;
        this.input = input;
        this.start = start;
        this.len = len;
    }

    @Override
    public final Object invoke() {
        String expectedName = this.expected.name;
        int startIdx = this.start;
        // The end index adds one past start plus len, so the quoted text covers len + 1
        // characters; for start 3 and len 2 it shows indices 3 to 5.
        int endIdx = this.len + startIdx + 1;
        // Throws IndexOutOfBoundsException when start + len + 1 runs past the end of input.
        String part = this.input.subSequence(startIdx, endIdx).toString();
        return "Expected " + expectedName + " but got " + part;
    }
}
