/*
 * Describes a slice of a shared char buffer; its length is end minus start.
 */
package unnamed;

public final class CharSlice {
    public int mark;
    public char[] buffer;
    public int start;
    public int end;

    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final String toString() {
        return "";
    }
}
