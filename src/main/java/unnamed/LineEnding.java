/*
 * Wraps a bit value for line endings, with equality and hashing based on the bits alone. The three
 * known entries each use a single bit, so toString names them directly and shows any other value
 * as a list of the known entries whose bits it contains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@KeepLayout
@MetroGenerated
public final class LineEnding {

    public static final List<LineEnding> ALL = ArrayToList.listOf(new LineEnding[]{new LineEnding(1), new LineEnding(2), new LineEnding(4)});
    public final int bits;

    public LineEnding(int bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LineEnding) && this.bits == ((LineEnding) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        int bits = this.bits;
        if (bits == 1) {
            return "CR";
        }
        if (bits == 2) {
            return "LF";
        }
        if (bits == 4) {
            return "CRLF";
        }
        // Any other value is listed as the known entries whose bits it contains
        ArrayList list = new ArrayList<>();
        Iterator<LineEnding> iterator = ALL.iterator();
        while (iterator.hasNext()) {
            LineEnding entry = iterator.next();
            // An entry matches when all its bits are set in this value: 3 gives [CR, LF], and 0
            // gives [].
            if ((entry.bits | bits) == bits) {
                list.add(entry);
            }
        }
        return list.toString();
    }
}
