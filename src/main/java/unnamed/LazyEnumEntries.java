/*
 * Serial descriptor for an enum. Its per-entry descriptors are built by EnumEntriesInitializer
 * only when first read through getEntry. Equality and hashing use the serial name and the element
 * names, so the descriptor equals any enum-kind SerialDescriptor with the same name and the same
 * element names.
 */
package unnamed;

public final class LazyEnumEntries extends GeneratedSerialDescriptor {
        public final DescriptorKind.EnumKind kind;
        public final LazyValue entries;

        public LazyEnumEntries(String serialName, int elementsCount) {
            super(serialName, null, elementsCount);
            this.kind = DescriptorKind.EnumKind.INSTANCE;
            // Wrapping the initializer in a LazyValue delays building the entry array until
            // getEntry first needs it.
            this.entries = new LazyValue<>(new EnumEntriesInitializer(elementsCount, serialName, this));
        }

        @Override
        public final DescriptorKind getKind() {
            return this.kind;
        }

        @Override
        public final int hashCode() {
            int result = this.serialName.hashCode();
            ElementNameIterator it = new ElementNameIterator(this);
            int result2 = 1;
            while (it.hasNext()) {
                String name = (String) it.next();
                // List-style hash of the element names, with null counting as 0. For names A then
                // B the result is (31 + hash(A)) * 31 + hash(B), and the return value is nameHash
                // * 31 + that.
                result2 = (result2 * 31) + (name != null ? name.hashCode() : 0);
            }
            return (result * 31) + result2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The kind is compared by identity with the EnumKind singleton, then the serial names,
            // then the element name collections.
            if (!(obj instanceof SerialDescriptor) || ((SerialDescriptor) obj).getKind() != DescriptorKind.EnumKind.INSTANCE || !this.serialName.equals(((SerialDescriptor) obj).getSerialName()) || !ObjectUtilsKt.objectEquals(DescriptorUtils.serialNames(this), DescriptorUtils.serialNames((SerialDescriptor) obj))) {
                return false;
            }
            return true;
        }

        @Override
        public final SerialDescriptor getEntry(int n) {
            // n is not range-checked here; an out-of-range n throws from the array access.
            return ((SerialDescriptor[]) this.entries.getValue())[n];
        }

        @Override
        public final String toString() {
            // Prints as serialName(name1, name2, ...).
            return CollectionExtensions.joinToString(new ElementNamesIterable(this), ", ", serialName.concat("("), ")", null, 56);
        }
    }
