/*
 * Describes, as a bit mask, which kinds of declarations a lookup should accept. Each named kind
 * takes one bit, and preset filters are built from these bits once. A filter's mask is the
 * requested mask with the bits of every c14 in its exclude list cleared, and acceptsKind tests for
 * overlap with that mask. Equality and hashing use both the exclude list and the final mask.
 * toString uses the KNOWN_KINDS name when the mask matches one exactly; otherwise it lists the
 * KIND_LABELS label of each kind the filter accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DescriptorKindFilter {
    public static final Companion COMPANION;
    public static final int CLASSIFIERS_MASK;
    public static final int PACKAGES_MASK;
    public static final int FUNCTIONS_MASK;
    public static final int VARIABLES_MASK;
    public static final int SINGLETON_CLASSIFIERS_MASK;
    public static final int NON_SINGLETON_CLASSIFIERS_MASK;
    public static int nextMaskValue;
    public static final int ALL_KINDS_MASK;
    public static final int DEFAULT_MASK;
    public static final DescriptorKindFilter ALL;
    public static final DescriptorKindFilter SINGLETON_AND_NON_SINGLETON_CLASSIFIERS;
    public static final DescriptorKindFilter DEFAULT;
    public static final DescriptorKindFilter SINGLETON_CLASSIFIERS;
    public static final DescriptorKindFilter NON_SINGLETON_CLASSIFIERS;
    public static final jvc KNOWN_KINDS;
    public static final jvc KIND_LABELS;
    public final List<c14> excludes;
    public final int kindMask;

    static {
        nextMaskValue = 1;
        COMPANION = new Companion();
        // With nextMaskValue at 1, the kinds get 1, 2, 4, 8, 16 and 32 in that order, and
        // nextMaskValue then moves to 128.
        int first = nextMaskValue;
        CLASSIFIERS_MASK = first;
        PACKAGES_MASK = first << 1;
        FUNCTIONS_MASK = CLASSIFIERS_MASK << 2;
        VARIABLES_MASK = CLASSIFIERS_MASK << 3;
        SINGLETON_CLASSIFIERS_MASK = CLASSIFIERS_MASK << 4;
        NON_SINGLETON_CLASSIFIERS_MASK = CLASSIFIERS_MASK << 5;
        nextMaskValue = CLASSIFIERS_MASK << 7;
        // (1 << 6) - 1 = 63 sets all six kind bits; DEFAULT_MASK is 1 | 2 | 4 = 7, which covers
        // classifiers, packages and functions but not variables or the two singleton masks.
        ALL_KINDS_MASK = (CLASSIFIERS_MASK << 6) - 1;
        DEFAULT_MASK = CLASSIFIERS_MASK | PACKAGES_MASK | FUNCTIONS_MASK;
        ALL = new DescriptorKindFilter(ALL_KINDS_MASK);
        SINGLETON_AND_NON_SINGLETON_CLASSIFIERS = new DescriptorKindFilter(SINGLETON_CLASSIFIERS_MASK | NON_SINGLETON_CLASSIFIERS_MASK);
        new DescriptorKindFilter(CLASSIFIERS_MASK);
        new DescriptorKindFilter(PACKAGES_MASK);
        new DescriptorKindFilter(FUNCTIONS_MASK);
        DEFAULT = new DescriptorKindFilter(DEFAULT_MASK);
        new DescriptorKindFilter(VARIABLES_MASK);
        SINGLETON_CLASSIFIERS = new DescriptorKindFilter(SINGLETON_CLASSIFIERS_MASK);
        NON_SINGLETON_CLASSIFIERS = new DescriptorKindFilter(NON_SINGLETON_CLASSIFIERS_MASK);
        new DescriptorKindFilter(PACKAGES_MASK | SINGLETON_CLASSIFIERS_MASK | NON_SINGLETON_CLASSIFIERS_MASK);
        KNOWN_KINDS = new jvc<>(d14.q);
        KIND_LABELS = new jvc<>(e14.q);
    }

    public DescriptorKindFilter(int i2) {
        this(i2, zg4.q);
    }

    public DescriptorKindFilter(int kindMask, List<? extends c14> excludes) {
        excludes.getClass();
        this.excludes = (List<c14>) excludes;
        for (c14 exclude : excludes) {
            // x ^ -1 equals ~x, so the bits of each exclude's a() are cleared: excluding a() = 4
            // from mask 7 leaves 3. An empty list keeps the mask as given.
            kindMask &= exclude.a() ^ (-1);
        }
        this.kindMask = kindMask;
    }

    public final boolean acceptsKind(int kind) {
        // True if the kind shares at least one bit with the mask, so a multi-bit kind is accepted
        // when any one of its bits is allowed; kind 0 is never accepted.
        return (kind & this.kindMask) != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!DescriptorKindFilter.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        DescriptorKindFilter descriptorKindFilter = (DescriptorKindFilter) other;
        // The first operand is true exactly when objectEquals returns true, so two filters are
        // equal only if both their exclude lists and their masks are equal.
        return !(ObjectUtilsKt.objectEquals(this.excludes, descriptorKindFilter.excludes) ^ true) && this.kindMask == descriptorKindFilter.kindMask;
    }

    @Override
    public final int hashCode() {
        return (this.excludes.hashCode() * 31) + this.kindMask;
    }

    @Override
    public final String toString() {
        // Prefer the name of a known filter with exactly this mask, else list the matching kinds
        Iterator iterator = ((List) KNOWN_KINDS.getValue()).iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            // Only an exact mask match picks a known name, and the first match found is used.
            if (((Companion.KindEntry) next).mask == this.kindMask) {
                break;
            }
        }
        Companion.KindEntry known = (Companion.KindEntry) next;
        String label = known != null ? known.label : null;
        if (label == null) {
            Iterable<Companion.KindEntry> iterable = (List) KIND_LABELS.getValue();
            ArrayList arrayList = new ArrayList();
            for (Companion.KindEntry kindEntry : iterable) {
                String entryLabel;
                if (acceptsKind(kindEntry.mask)) {
                    entryLabel = kindEntry.label;
                } else {
                    entryLabel = null;
                }
                if (entryLabel != null) {
                    arrayList.add(entryLabel);
                }
            }
            // The labels of the accepted KIND_LABELS entries are joined with " | " in table order,
            // so a mask of 3 lists the entries for masks 1 and 2.
            label = CollectionExtensions.T(arrayList, " | ", null, null, null, 62);
        }
        return fe.a("DescriptorKindFilter(", label, ", ").append(this.excludes).append(')').toString();
    }

    public static final class Companion {
        public static final class KindEntry {
            public final int mask;
            public final String label;

            public KindEntry(int mask, String label) {
                this.mask = mask;
                this.label = label;
            }
        }
    }
}
