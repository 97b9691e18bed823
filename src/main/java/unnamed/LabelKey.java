/*
 * Keys built from two strings, with value equality. toString returns describe(). The two
 * subclasses either join their strings directly or separate them with a colon. Equality also
 * requires the same subclass, so ConcatPair("a:", "b") and SeparatedPair("a", "b") both describe
 * "a:b" but are not equal.
 */
package unnamed;

public abstract class LabelKey {
    public abstract String describe();

    @Override
    public final String toString() {
        return describe();
    }

    public static final class ConcatPair extends LabelKey {

        public final String head;

        public final String tail;

        public ConcatPair(String str, String str2) {
            // Null arguments throw NullPointerException here, which lets hashCode call hashCode on
            // both fields without null checks.
            str.getClass();
            str2.getClass();
            this.head = str;
            this.tail = str2;
        }

        @Override
        public final String describe() {
            // ("ab", "c") and ("a", "bc") both describe "abc" but remain unequal, because equality
            // compares the fields, not the text.
            return this.head + this.tail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConcatPair)) {
                return false;
            }
            ConcatPair concatPair = (ConcatPair) obj;
            return ObjectUtilsKt.objectEquals(this.head, concatPair.head) && ObjectUtilsKt.objectEquals(this.tail, concatPair.tail);
        }

        @Override
        public final int hashCode() {
            // Combines both field hashes with multiplier 31, so equal pairs always hash alike.
            return (this.head.hashCode() * 31) + this.tail.hashCode();
        }
    }

    public static final class SeparatedPair extends LabelKey {

        public final String key;

        public final String value;

        public SeparatedPair(String str, String str2) {
            str.getClass();
            str2.getClass();
            this.key = str;
            this.value = str2;
        }

        @Override
        public final String describe() {
            return this.key + ":" + this.value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SeparatedPair)) {
                return false;
            }
            SeparatedPair separatedPair = (SeparatedPair) obj;
            return ObjectUtilsKt.objectEquals(this.key, separatedPair.key) && ObjectUtilsKt.objectEquals(this.value, separatedPair.value);
        }

        @Override
        public final int hashCode() {
            return (this.key.hashCode() * 31) + this.value.hashCode();
        }
    }
}
