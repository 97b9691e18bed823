/*
 * Iterates a persistent hash-trie map builder and allows removal through the iterator. next
 * records the key it returns and fails fast if the builder's modification count changed elsewhere.
 * remove deletes that key and, when more elements remain, rebuilds the path stack from the
 * builder's new root down to the next key.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class PersistentMapIterator<K, V, T> extends PersistentMapBaseIterator<K, V, T> {
   public final PersistentMapBuilder<K, V> map;
   /**
    * The builder count seen at creation or after this iterator's own last remove; any mismatch
    * makes next throw ConcurrentModificationException.
    */
   public int expectedModCount;
   public K lastKey;
   /**
    * True only between a next and the following remove, so one element cannot be removed twice.
    */
   public boolean canRemove;

   public PersistentMapIterator(PersistentMapBuilder<K, V> map, TrieNodeBaseIterator<K, V, T>[] path) {
      super(map.node, path);
      this.map = map;
      this.expectedModCount = map.modCount;
   }

   public final void insertNode(int hashCode, TrieNode<?, ?> node, K key, int pathIndex) {
      // Each level consumes 5 hash bits; shift 30, at level 6, is the last level indexed by hash.
      int shift = pathIndex * 5;
      if (shift <= 30) {
         int bit = 1 << ArrayAndBitUtils.extractField(hashCode, shift);
         if (node.hasEntryAt(bit)) {
            int keyIndex = node.entryKeyIndex(bit);
            // Points this level at the key's slot, passing bitCount(dataMap) * 2 as the extent of
            // the buffer's key-value region.
            this.path[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, keyIndex, node.buffer);
            this.pathLastIndex = pathIndex;
         } else {
            int nodeIndex = node.nodeIndex(bit);
            TrieNode<?, ?> child = node.nodeAtIndex(nodeIndex);
            // Records the child slot at this level, then descends one level with the same hash.
            this.path[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, nodeIndex, node.buffer);
            this.insertNode(hashCode, child, key, pathIndex + 1);
         }
      } else {
         // beyond the maximum depth the node holds colliding keys, so scan it linearly
         this.path[pathIndex].reset(node.buffer.length, 0, node.buffer);

         // Steps over key-value pairs two slots at a time until the slot equals the key.
         while (!ObjectUtilsKt.objectEquals(this.path[pathIndex].buffer[this.path[pathIndex].index], key)) {
            this.path[pathIndex].index += 2;
         }

         this.pathLastIndex = pathIndex;
      }

   }

   @Override
   public final T next() {
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else if (this.hasNext) {
         this.lastKey = (K)this.path[this.pathLastIndex].buffer[this.path[this.pathLastIndex].index];
         this.canRemove = true;
         return super.next();
      } else {
         NoSuchElementHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (!this.canRemove) {
         throw new IllegalStateException();
      } else {
         if (this.hasNext) {
            if (!this.hasNext) {
               NoSuchElementHelper.throwNoSuchElement();
               return;
            }

            // Captures the key that would come next, so the path can be rebuilt to it from the new
            // root after the removal.
            Object currentKey = this.path[this.pathLastIndex].buffer[this.path[this.pathLastIndex].index];
            TypeCasts.asMutableMap(this.map).remove(this.lastKey);
            // A null key uses hash 0.
            this.insertNode(currentKey != null ? currentKey.hashCode() : 0, this.map.node, (K)currentKey, 0);
         } else {
            TypeCasts.asMutableMap(this.map).remove(this.lastKey);
         }

         this.lastKey = null;
         this.canRemove = false;
         // Adopts the builder's new count, so this iterator's own removal does not trip the check
         // in next.
         this.expectedModCount = this.map.modCount;
      }
   }
}
