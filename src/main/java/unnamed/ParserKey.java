/*
 * Pairs a parser with a string key as a value object whose equality and hash both depend on the
 * two fields.
 */
package unnamed;

public final class ParserKey {
    public final String key;
    public final Parser parser;

    public ParserKey(Parser parser, String str) {
        Preconditions2.checkNotNull("parser", parser);
        this.parser = parser;
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParserKey) {
            ParserKey parserKey = (ParserKey) obj;
            if (this.parser.equals(parserKey.parser) && this.key.equals(parserKey.key)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Keys that are equal share both parts, so the XOR of the two hashes matches for them. The
        // key must be non-null here and in equals.
        return this.key.hashCode() ^ this.parser.hashCode();
    }
}
