/*
 * Stores protobuf-style unknown fields as parallel arrays of tags and values, where each tag packs
 * a field number above three wire-type bits. Fields are appended with addField only while the set
 * is mutable, and the arrays grow as needed. getSerializedSize sums each field's encoded length
 * and caches it, and writeTo emits the same fields through the writer's coded output in insertion
 * order. Groups are stored as nested sets, and they are sized and written recursively. Equality
 * and hash code look only at the first count entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetLite {

    /**
     * A shared empty set with zero-length arrays; it is immutable, so addField on it stores
     * nothing.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE;
    /**
     * Number of used slots; entries at or past count in tags and values are ignored everywhere.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * When false, addField stores nothing and calls MutationGuard.reportImmutable instead.
     */
    public boolean mutable;

    /**
     * Cached result of getSerializedSize; -1 means it has not been computed yet.
     */
    public int memoizedSize = -1;

    public UnknownFieldSetLite() {
        // A new mutable set starts empty with room for eight fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(
            int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    static {
        int[] emptyTags = new int[0];
        Object[] emptyValues = new Object[0];
        DEFAULT_INSTANCE = new UnknownFieldSetLite(0, emptyTags, emptyValues, false);
    }

    /**
     * Grows both arrays together when minCapacity exceeds tags.length. The new size is count plus
     * half of count, raised to at least minCapacity and at least 8. For example, count 8, length 8
     * and minCapacity 9 give 8 + 4 = 12 slots. Existing entries are kept by Arrays.copyOf.
     */
    public final void ensureCapacity(int minCapacity) {
        int last = tags.length;
        int newCapacity;

        if(minCapacity > last) {
            newCapacity = this.count;
            int proposedNewCapacity = newCapacity + (newCapacity / 2);

            if(proposedNewCapacity < minCapacity) {
                proposedNewCapacity = minCapacity;
            }

            if(proposedNewCapacity < 8) {
                proposedNewCapacity = 8;
            }

            this.tags = Arrays.copyOf(this.tags, proposedNewCapacity);
            this.values = Arrays.copyOf(this.values, proposedNewCapacity);
        }
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;

        if (size != -1) {
            return size;
        }

        size = 0;

        for (int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            // For example, tag 0x1A gives field number 3 and wire type 2, a length-delimited
            // value.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;

            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[index]).longValue();
                    // A fixed64 field always takes eight bytes after its tag, so only the tag size
                    // varies; the cast before it only checks that the value is a Long.
                    size += CodedOutput.computeTagSize(fieldNumber) + 8;
                    continue;
                }

                if (wireType == 2) {
                    size += CodedOutput.computeBytesSize(fieldNumber, (ImmutableBytes) this.values[index]);
                    continue;
                }

                if (wireType != 3) {
                    if (wireType != 5) {
                        // Wire type 4 and types 6 and 7 are not stored values, so sizing fails
                        // with IllegalStateException.
                        throw new IllegalStateException(ProtocolErrors.invalidWireType());
                    }

                    ((Integer) this.values[index]).intValue();
                    // A fixed32 field always takes four bytes after its tag.
                    size += CodedOutput.computeTagSize(fieldNumber) + 4;
                    continue;
                }

                // A group is framed by a start tag and an end tag.
                int tagsSize = CodedOutput.computeTagSize(fieldNumber) * 2;
                int groupSize = ((UnknownFieldSetLite) this.values[index]).getSerializedSize();
                size += groupSize + tagsSize;
            } else {
                // Wire type 0 is a varint, so its size depends on the value: for example, 1 takes
                // one byte and 300 takes two.
                long value = (Long) this.values[index];
                int tagSize = CodedOutput.computeTagSize(fieldNumber);
                int valueSize = CodedOutput.computeUInt64SizeNoTag(value);
                size += valueSize + tagSize;
            }
        }

        // Later calls return this cached total without rescanning the fields.
        this.memoizedSize = size;
        return size;
    }

    /**
     * Appends one field at index count after making room. Repeated tags are kept as separate
     * entries, in order.
     */
    public final void addField(int tag, Object value) {
        if (this.mutable) {
            this.ensureCapacity(this.count + 1);
            int[] it = this.tags;
            int position = this.count;
            it[position] = tag;
            this.values[position] = value;
            this.count = position + 1;
            return;
        }
        // The set is immutable here, so nothing is stored.
        MutationGuard.reportImmutable();
    }


    /**
     * Writes each field in stored order using the method for its wire type, and an empty set
     * writes nothing. A group is written as a start tag with wire type 3, then the nested set,
     * then an end tag with wire type 4. An unknown wire type calls HashCombiner.fail and returns,
     * so later fields are not written.
     */
    public final void writeTo(FieldWriter writer) {
        if (this.count != 0) {
            for (int index = 0; index < this.count; ++index) {
                int tag = this.tags[index];
                Object value = this.values[index];

                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;

                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    HashCombiner.fail(ProtocolErrors.invalidWireType());
                                    return;
                                }

                                int intValue = (Integer) value;
                                ((GroupSerializer) writer).output.writeFixed32(fieldNumber, intValue);
                            } else {
                                CodedOutput stream = ((GroupSerializer) writer).output;
                                stream.writeTag(fieldNumber, 3);
                                ((UnknownFieldSetLite) value).writeTo(writer);
                                stream.writeTag(fieldNumber, 4);
                            }
                        } else {
                            ImmutableBytes bytes = (ImmutableBytes) value;
                            ((GroupSerializer) writer).output.writeBytes(fieldNumber, bytes);
                        }
                    } else {
                        // writeFixed64 and writeUInt64 take the value first and the field number
                        // second, the reverse of the fixed32 and bytes calls.
                        long longValue = (Long) value;
                        ((GroupSerializer) writer).output.writeFixed64(longValue, fieldNumber);
                    }
                } else {
                    long longValue = (Long) value;
                    ((GroupSerializer) writer).output.writeUInt64(longValue, fieldNumber);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        } else if (v == null) {
            return false;
        } else if (!(v instanceof UnknownFieldSetLite)) {
            return false;
        } else {
            UnknownFieldSetLite other = (UnknownFieldSetLite) v;
            int count = this.count;
            // Sets with different counts are unequal. Otherwise tags are compared first, then
            // values with equals, over the first count entries only, so spare capacity never
            // matters.
            if (count == other.count) {
                int[] b = this.tags;
                int[] c = other.tags;
                for (int position = 0; position < count; ++position) {
                    if (b[position] != c[position]) {
                        return false;
                    }
                }

                Object[] ownValues = this.values;
                Object[] otherValues = other.values;
                int valueCount = this.count;

                for (int position = 0; position < valueCount; ++position) {
                    if (!ownValues[position].equals(otherValues[position])) {
                        return false;
                    }
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // Combines count, a hash of the tags and a hash of the values. For an empty set such as
        // DEFAULT_INSTANCE, this gives ((527 * 31) + 17) * 31 + 17 = 506991.
        int result = (527 + count) * 31;
        int[] ints = this.tags;

        int tagsHash = 17;
        for (int position = 0; position < count; position++) {
            tagsHash = tagsHash * 31 + ints[position];
        }

        result = (result + tagsHash) * 31;

        int valuesHash = 17;
        int valueCount = this.count;
        for (int position = 0; position < valueCount; position++) {
            valuesHash = valuesHash * 31 + this.values[position].hashCode();
        }
        return result + valuesHash;
    }
}
