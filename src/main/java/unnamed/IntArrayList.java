/*
 * Keeps a growable list of primitive ints behind the boxed List interface. Every mutator first
 * calls ensureModifiable, and then reads are checked against size, not against the backing array's
 * length. Inserts and appends grow the array to size * 3 / 2 + 1 when it is full, addAll of
 * another IntArrayList grows it to the exact total, and removals shift the tail left. Structural
 * changes in most methods bump modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableList implements RandomAccess, ListMarker {
   /**
    * Backing storage; only the first size slots are list elements, and the rest is spare capacity.
    */
   public int[] elements;
   public int size;

   static {
      int[] emptyElements = new int[0];
      new IntArrayList(emptyElements, 0, false);
   }

   public IntArrayList() {
      // Starts with room for 10 ints and no elements.
      this(new int[10], 0, true);
   }

   /**
    * Adopts the given array as its storage, and size says how many leading slots are in use.
    */
   public IntArrayList(int[] elements, int size, boolean modifiable) {
      super(modifiable);
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final void add(int index, Object element) {
      int value = (Integer) element;
      this.ensureModifiable();
      // Inserting is allowed anywhere from 0 up to size inclusive, where size appends.
      if (index >= 0) {
         int size = this.size;
         if (index <= size) {
            int[] elements = this.elements;
            // With spare room, the tail moves right by one slot in place to open a gap at index.
            if (size < elements.length) {
               System.arraycopy(elements, index, elements, index + 1, size - index);
            } else {
               // When full, the array grows by half plus one, for example size 10 becomes 16
               // slots. The parts before and after index are copied around the gap.
               int[] grown = new int[size * 3 / 2 + 1];
               System.arraycopy(elements, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
               this.elements = grown;
            }

            this.elements[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // Out of range indexes build a message here and throw; nothing is stored.
      StringBuilder message = StringBuilders.indexMessage("Index:", index, ", Size:");
      SizeMessages.append(this.size, message);
      throw new IndexOutOfBoundsException(message.toString());
   }

   @Override
   public final boolean add(Object element) {
      this.addInt((Integer) element);
      return true;
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureModifiable();
      Charset charset = Bytes.UTF8;
      // A null collection fails here.
      collection.getClass();
      if (!(collection instanceof IntArrayList)) {
         return super.addAll(collection);
      } else {
         IntArrayList other = (IntArrayList) collection;
         int otherSize = other.size;
         // Adding an empty IntArrayList changes nothing and reports false.
         if (otherSize == 0) {
            return false;
         } else {
            int newSize = this.size;
            // Rejects totals beyond Integer.MAX_VALUE, for example sizes of Integer.MAX_VALUE - 1
            // and 5, before the sum could wrap negative.
            if (Integer.MAX_VALUE - newSize < otherSize) {
               throw new OutOfMemoryError();
            } else {
               newSize += otherSize;
               int[] elements = this.elements;
               // Grows only to the exact new size, with no spare capacity.
               if (newSize > elements.length) {
                  this.elements = Arrays.copyOf(elements, newSize);
               }

               System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Appends with the same growth rule as add(int, Object). An array of length 0 grows to 1, and
    * one of length 4 grows to 7.
    */
   public final void addInt(int value) {
      this.ensureModifiable();
      int size = this.size;
      int[] elements = this.elements;
      if (size == elements.length) {
         int[] grown = new int[size * 3 / 2 + 1];
         System.arraycopy(elements, 0, grown, 0, size);
         this.elements = grown;
      }

      int[] target = this.elements;
      size = this.size;
      this.size = size + 1;
      target[size] = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntArrayList)) {
         return super.equals(other);
      } else {
         IntArrayList list = (IntArrayList) other;
         int size = this.size;
         if (size != list.size) {
            return false;
         } else {
            // Only the first size slots are compared, so differing spare capacity does not matter.
            int[] otherElements = list.elements;
            int index = 0;

            while (index < size) {
               if (this.elements[index] != otherElements[index]) {
                  return false;
               }

               ++index;
            }

            return true;
         }
      }
   }

   public final void ensureIndexInRange(int index) {
      if (index < 0 || index >= this.size) {
         StringBuilder message = StringBuilders.indexMessage("Index:", index, ", Size:");
         SizeMessages.append(this.size, message);
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   @Override
   public final Object get(int index) {
      return this.getInt(index);
   }

   public final int getInt(int index) {
      this.ensureIndexInRange(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      // Uses the List hash formula, 31 * hash + value, starting from 1. Because an Integer's hash
      // is its value, the result matches a boxed list with the same contents; for example, [1, 2]
      // gives (31 + 1) * 31 + 2 = 994.
      int hash = 1;

      for (int index = 0; index < this.size; ++index) {
         hash = hash * 31 + this.elements[index];
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // Non-Integer arguments, including null, are never found.
      boolean isInteger = element instanceof Integer;
      int result = -1;
      if (!isInteger) {
         return -1;
      } else {
         int value = ((Integer) element).intValue();
         int size = this.size;

         int index;
         // Returns the first matching position, or -1 if there is none.
         for (index = 0; index < size; ++index) {
            if (this.elements[index] == value) {
               result = index;
               break;
            }
         }

         return result;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureModifiable();
      this.ensureIndexInRange(index);
      int[] elements = this.elements;
      int removed = elements[index];
      int size = this.size;
      // Removing the last element needs no shift; shrinking size alone drops it.
      if (index < size - 1) {
         System.arraycopy(elements, index + 1, elements, index, size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureModifiable();
      // Moves the tail from toIndex down to fromIndex. For example, size 5 with range [1, 3)
      // copies slots 3 and 4 to 1 and 2 and leaves size 3.
      if (toIndex >= fromIndex) {
         int[] elements = this.elements;
         System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         // A reversed range is rejected through the CameraSettings helper.
         CameraSettings.throwIllegalArgument("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      int value = (Integer) element;
      // Replacing a value is not structural, so modCount is left alone here.
      this.ensureModifiable();
      this.ensureIndexInRange(index);
      int[] elements = this.elements;
      int previous = elements[index];
      elements[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Bytes.ModifiableList mutableCopyWithCapacity(int capacity) {
      // The copy is always modifiable and keeps the current size, and capacity must be at least
      // size. A smaller capacity goes to Unmodifiable.throwUnmodifiable instead of producing a
      // copy.
      if (capacity >= this.size) {
         return new IntArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
      } else {
         Unmodifiable.throwUnmodifiable();
         return null;
      }
   }
}
