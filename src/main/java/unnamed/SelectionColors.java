/*
 * Holds two long colour values and gives them value semantics. equals checks each field through
 * q82.c, hashCode mixes both longs, and toString prints both fields by name.
 */
package unnamed;

/**
 * Colors used for the selection handles and the selection background.
 */
public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Both fields must match for equality, and the handle colour is checked first.
        if (!q82.c(this.selectionHandleColor, selectionColors.selectionHandleColor) || !q82.c(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorMarker = q82.i;
        // Uses the usual 31 multiplier with the handle value first: hashes h and b give h * 31 +
        // b, so swapping the two fields usually changes the result.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        // bi1.d appends the handle value together with the separator, and the background value is
        // formatted through q82.i before it is appended.
        StringBuilder b = new StringBuilder("SelectionColors(selectionHandleColor=");
        bi1.d(this.selectionHandleColor, ", selectionBackgroundColor=", b);
        b.append((Object) q82.i(this.selectionBackgroundColor));
        b.append(')');
        return b.toString();
    }
}
