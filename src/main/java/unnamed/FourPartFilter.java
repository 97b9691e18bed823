/*
 * Value holder for four nullable FilterPart slots, with slot-by-slot equality and a matching hash.
 * The no-argument and masked constructors leave the last three slots null; bit 0 of the mask also
 * clears the first slot.
 */
package unnamed;

public final class FourPartFilter {
    public final FilterPart first;
    public final FilterPart second;
    public final FilterPart third;
    public final FilterPart fourth;

    public FourPartFilter() {
        // Mask 15 has bit 0 set, so the part is dropped and all four slots end up null.
        this(null, 15);
    }

    public FourPartFilter(FilterPart part, int mask) {
        // Only bit 0 of mask is read: mask 0 keeps part in the first slot, while mask 1 or 15
        // discards it.
        this((mask & 1) != 0 ? null : part, null, null, null);
    }

    public FourPartFilter(FilterPart first, FilterPart second, FilterPart third, FilterPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any non-FourPartFilter object are unequal; because the class is final, this
        // check also means the same class.
        if (obj == null || !(obj instanceof FourPartFilter)) {
            return false;
        }
        FourPartFilter other = (FourPartFilter) obj;
        FilterPart ownFirst = this.first;
        FilterPart otherFirst = other.first;
        // Slots are compared in order with null-aware equality, and the method returns false at
        // the first mismatch.
        if (!ObjectUtilsKt.objectEquals(ownFirst, otherFirst)) {
            return false;
        }
        FilterPart ownSecond = this.second;
        FilterPart otherSecond = other.second;
        if (!ObjectUtilsKt.objectEquals(ownSecond, otherSecond)) {
            return false;
        }
        FilterPart ownThird = this.third;
        FilterPart otherThird = other.third;
        if (!ObjectUtilsKt.objectEquals(ownThird, otherThird)) {
            return false;
        }
        FilterPart ownFourth = this.fourth;
        FilterPart otherFourth = other.fourth;
        if (!ObjectUtilsKt.objectEquals(ownFourth, otherFourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FilterPart first = this.first;
        int i = 0;
        // Uses the usual multiply-by-31 fold with null counted as 0, so equal filters hash alike.
        // Slot hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810; larger values wrap silently
        // on int overflow.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        FilterPart second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        FilterPart third = this.third;
        int hashCode3 = (hashCode2 + (third == null ? 0 : third.hashCode())) * 31;
        FilterPart fourth = this.fourth;
        if (fourth != null) {
            i = fourth.hashCode();
        }
        return hashCode3 + i;
    }
}
