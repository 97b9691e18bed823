package unnamed;

// Message: "Expected {expected.name} but got {input[start until start+len]}"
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
        // The end index is start plus len, so the quoted text covers len
        // characters; for start 3 and len 2 it shows indices 3 to 4.
        int endIdx = this.len + startIdx;
        // Throws IndexOutOfBoundsException when start + len runs past the end of input.
        String part = this.input.subSequence(startIdx, endIdx).toString();
        return "Expected " + expectedName + " but got " + part;
    }
}
