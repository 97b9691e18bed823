/*
 * Lexer over a character array; all behaviour comes from CharArraySource.
 */
package unnamed;

public final class CharArrayLexer extends CharArraySource {
    public CharArrayLexer(char[] chars) {
        super(chars);
    }
}
