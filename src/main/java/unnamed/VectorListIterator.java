/*
 * Walks a trie-backed vector in both directions. Indexes below the trie size are read through a
 * LeafIterator, and the rest come straight from the tail array. Any change to the vector made
 * outside this iterator is rejected. add, remove and set write through the vector, then resync the
 * count and the leaf iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class VectorListIterator<T>
    extends IndexedListIterator<T> {

  public final TrieVector<T> vector;
  /**
   * This snapshot of the vector's count is compared by checkForComodification before every
   * operation.
   */
  public int modCount;
  /**
   * Index of the element last returned by next or previous, or -1 when no element can be removed
   * or set.
   */
  public int lastReturned;
  public LeafIterator<? extends T> leafIterator;

  public VectorListIterator(TrieVector<T> vector, int index) {
    super(index, vector.size);
    this.vector = vector;
    this.modCount = vector.getModCount();
    this.lastReturned = -1;
    this.updateLeaf();
  }

  public void checkForComodification() {
    if (this.modCount != this.vector.getModCount()) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public void add(T element) {
    this.checkForComodification();
    this.vector.add(this.index, element);
    // Moves past the inserted element, so the next call to next returns what followed the cursor.
    ++this.index;
    this.tailOffset = this.vector.getTailOffset();
    this.modCount = this.vector.getModCount();
    this.lastReturned = -1;
    this.updateLeaf();
  }

  public void updateLeaf() {
    Object[] vectorRoot = this.vector.root;
    if (vectorRoot == null) {
      this.leafIterator = null;
    } else if (this.leafIterator == null) {
      // The trie size is (size - 1) rounded down to a multiple of 32. Example: size 70 gives 69 &
      // -32 = 64, so elements 64 to 69 live in the tail.
      int rootSize = this.vector.size - 1 & -32;
      // The leaf cursor is clamped to the trie's end; next and previous handle indexes that fall
      // in the tail.
      int rIndex = this.index > rootSize ? rootSize : this.index;
      // Each trie level covers 5 bits of index, so shift 5 means a height of two.
      int rHeight = this.vector.shift / 5 + 1;
      this.leafIterator = new LeafIterator<>(vectorRoot, rIndex, rootSize, rHeight);
    } else {
      // Optimization for reusing the LeafIterator instance if not null.
      int rootSize = this.vector.size - 1 & -32;

      // Re-calculate rIndex
      int rIndex = this.index > rootSize ? rootSize : this.index;

      // Re-calculate rHeight
      int rHeight = this.vector.shift / 5 + 1;

      this.leafIterator.index = rIndex;
      this.leafIterator.limit = rootSize;
      this.leafIterator.height = rHeight;

      if (this.leafIterator.path.length < rHeight) {
        this.leafIterator.path = new Object[rHeight];
      }
      Object[] path = this.leafIterator.path;
      path[0] = vectorRoot;
      int subtract = 0;
      boolean skipFirst = rIndex == rootSize;
      LeafIterator<? extends T> leafIterator = this.leafIterator;
      if (skipFirst) subtract = 1;
      leafIterator.skipFirst = subtract != 0;
      this.leafIterator.reset(rIndex - subtract, 1);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public T next() {
    this.checkForComodification();
    if (!this.hasNext()) {
      NoSuchElementHelper.throwNoSuchElement();
      return null;
    } else {
      this.lastReturned = this.index;
      LeafIterator<? extends T> leafIterator = this.leafIterator;
      if (leafIterator == null) {
        Object[] vectorTail = this.vector.tail;
        return (T) vectorTail[this.index++];
      } else if (leafIterator.hasNext()) {
        ++this.index;
        return leafIterator.next();
      } else {
        Object[] vectorTail = this.vector.tail;
        // Past the trie, the index minus the trie size addresses the tail. Example: index 66 with
        // limit 64 reads tail[2].
        return (T) vectorTail[this.index++ - leafIterator.limit];
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public T previous() {
    this.checkForComodification();
    if (!this.hasPrevious()) {
      NoSuchElementHelper.throwNoSuchElement();
      return null;
    } else {
      this.lastReturned = this.index - 1;
      LeafIterator<? extends T> leafIterator = this.leafIterator;
      if (leafIterator == null) {
        Object[] vectorTail = this.vector.tail;
        return (T) vectorTail[--this.index];
      } else {
        int limit = leafIterator.limit;
        // An index above the limit means the previous element is in the tail; exactly at the limit
        // it is the trie's last element.
        if (this.index > limit) {
          Object[] vectorTail = this.vector.tail;
          return (T) vectorTail[--this.index - limit];
        } else {
          --this.index;
          return leafIterator.previous();
        }
      }
    }
  }

  @Override
  public void remove() {
    this.checkForComodification();
    if (this.lastReturned == -1) {
      throw new IllegalStateException();
    } else {
      this.vector.removeAt(this.lastReturned);
      // After next, the removed element sat before the cursor, so the cursor moves back one; after
      // previous, the cursor already points at it.
      if (this.lastReturned < this.index) {
        this.index = this.lastReturned;
      }

      this.tailOffset = this.vector.getTailOffset();
      this.modCount = this.vector.getModCount();
      this.lastReturned = -1;
      this.updateLeaf();
    }
  }

  @Override
  public void set(T element) {
    this.checkForComodification();
    if (this.lastReturned == -1) {
      throw new IllegalStateException();
    } else {
      // Size and cursor stay the same; only the count and the leaf iterator are refreshed.
      this.vector.set(this.lastReturned, element);
      this.modCount = this.vector.getModCount();
      this.updateLeaf();
   }
  }
}
