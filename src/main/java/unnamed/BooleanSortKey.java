/*
 * Sort key for a boolean, ordered first by a type rank that every instance shares and then by the
 * flag; equals and hashCode use the same rank and flag, and toString prints the flag.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanSortKey extends SortKey {
    public final boolean ascending;

    public BooleanSortKey(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int typeOrder() {
        return SortKey.typeOrderOf((byte) -32);
    }

    @Override
    public final int compareTo(Object obj) {
        SortKey other = (SortKey) obj;
        int thatTypeOrder = other.typeOrder();
        int thisTypeOrder = SortKey.typeOrderOf((byte) -32);
        // false maps to 20 and true to 21, so false sorts first: false against true gives 20 - 21
        // = -1. The cast to BooleanSortKey runs only once the two ranks match.
        return thisTypeOrder != thatTypeOrder ? thisTypeOrder - other.typeOrder() : (true != this.ascending ? 20 : 21) - (true != ((BooleanSortKey) other).ascending ? 20 : 21);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BooleanSortKey.class != obj.getClass()) {
            return false;
        }
        return this.ascending == ((BooleanSortKey) obj).ascending;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(SortKey.typeOrderOf((byte) -32)), Boolean.valueOf(this.ascending)});
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.ascending);
    }
}
