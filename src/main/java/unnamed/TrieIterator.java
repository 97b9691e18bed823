/*
 * Iterates over chosen items of a node that splits its items between two parts, casting each to
 * the value class of the given type key. A packed int gives the first index in its low five bits
 * and, in the bits above, the gaps to the later indices. Each next call reads the current item and
 * then moves to the next marked index, until no bits remain and the index becomes -1. Removal is
 * not supported.
 */
package unnamed;

import java.util.Iterator;

public final class TrieIterator implements Iterator {
    public final TrieNode root;
    public final TypeKey type;
    public int index;
    /**
     * Holds the step marks still pending: the lowest set bit at position k means the next item is
     * k + 1 positions further on.
     */
    public int remainingBits;

    public TrieIterator(TrieNode trieNode, TypeKey typeKey, int i) {
        this.root = trieNode;
        this.type = typeKey;
        // The low five bits give the first index; the bits above it mark the following indices
        this.remainingBits = i >>> ((this.index = i & 31) + 5);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The index is set to -1 once the last marked item has been returned.
        return this.index >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object item;
        int i = this.index;
        TrieNode trieNode = this.root;
        KeyParams keyParams = trieNode.first;
        // Indices below the first part's count read from it; higher ones continue into the second
        // part, so with a first count of 3, index 4 reads item 1 of the second part.
        if (i >= keyParams.count()) {
            item = trieNode.second.itemAt(i - keyParams.count());
        } else {
            item = keyParams.itemAt(i);
        }
        // Class.cast throws ClassCastException if the item is not of the expected value class.
        Object cast = this.type.valueClass.cast(item);
        int i2 = this.remainingBits;
        // Traced example: i = 258 gives index 2 and remainingBits 2; after item 2, one trailing
        // zero means a step of 2, so the next index is 4 and no bits remain.
        if (i2 != 0) {
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(i2) + 1;
            this.remainingBits >>>= numberOfTrailingZeros;
            this.index += numberOfTrailingZeros;
        } else {
            // No marks remain, so the item just returned was the last and hasNext turns false.
            this.index = -1;
        }
        return cast;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The iterator only reads the node; removing items through it is not supported.
        throw new UnsupportedOperationException();
    }
}
