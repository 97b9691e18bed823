/*
 * Turns the chars at index and index+1 into one int, the first weighted by 128.
 */
package unnamed;

public final class CharPairReader {
    public static final int readCharPair(int index, String data) {
        // Example: char values 1 and 2 give (1 << 7) + 2 = 130.
        return (data.charAt(index) << 7) + data.charAt(index + 1);
    }
}
