/*
 * Mutable pair of nullable Integer bounds with value equality, hashing, copying and a text form
 * that shows "??" for an unset bound.
 */
package unnamed;

public final class MutableRange implements Copyable, IntBounds {
    public Integer start;
    public Integer end;

    public MutableRange() {
        this(null, null);
    }

    public MutableRange(Integer num, Integer num2) {
        this.start = num;
        this.end = num2;
    }

    @Override
    public final Object copy() {
        // The copy shares the same Integer objects; Integer is immutable, so later sets on either
        // range do not affect the other.
        return new MutableRange(this.start, this.end);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another MutableRange can be equal, never another IntBounds implementation, and both
        // bounds must match.
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        return ObjectUtilsKt.objectEquals(this.start, mutableRange.start) && ObjectUtilsKt.objectEquals(this.end, mutableRange.end);
    }

    @Override
    public final void setEnd(Integer num) {
        this.end = num;
    }

    @Override
    public final int hashCode() {
        Integer num = this.start;
        // A null bound hashes as 0; for example, start 2 and end 5 give 2*31+5 = 67.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.end;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final Integer getStart() {
        return this.start;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object obj = this.start;
        if (obj == null) {
            obj = "??";
        }
        // For example, start 3 with no end prints "3-??", and a range with neither bound prints
        // "??-??".
        StringBuilder append = sb.append(obj).append('-');
        Object obj2 = this.end;
        if (obj2 == null) {
            obj2 = "??";
        }
        return append.append(obj2).toString();
    }

    @Override
    public final void setStart(Integer num) {
        this.start = num;
    }

    @Override
    public final Integer getEnd() {
        return this.end;
    }
}
