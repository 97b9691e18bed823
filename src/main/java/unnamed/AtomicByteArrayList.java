/*
 * Keeps a named, duplicate-free collection of byte arrays that several threads can add to without
 * locks. Field r starts as the constructor's single array and becomes a byte[][] once a second
 * distinct value arrives. addValue compares values by content, builds a fresh array and publishes
 * it with an Unsafe compare-and-swap at the offset found in the static initializer. Instances
 * compare against String keys by name.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class AtomicByteArrayList implements Comparable {

   public static final AtomicReferenceFieldUpdater VALUES_UPDATER;
   public static final long VALUES_OFFSET;
   public final String name;
   // holds a single byte[] or a byte[][]; looked up by name as "r"
   public volatile Object r;


   static {
      VALUES_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicByteArrayList.class, Object.class, "r");
      try {
         // Offset of r used by the compare-and-swap in addValue; a reflection failure is rethrown
         // unchecked and fails class initialization.
         VALUES_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicByteArrayList.class.getDeclaredField("r"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public AtomicByteArrayList(String name, byte[] value) {
      this.name = name;
      this.r = value;
   }

   public final void addValue(byte[] value) {
      // entries already compared stay at the front, so a retry continues from here
      int index = 0;
      retry:
      while(true) {
         Object current = this.r;
         byte[][] updated;
         // A lone byte[] is the state before any second value arrives; anything else is treated as
         // byte[][].
         if(!(current instanceof byte[])) {
            byte[][] existing = (byte[][])current;

            int length;
            while(true) {
               length = existing.length;
               if(index >= length) {
                  break;
               }

               if(Arrays.equals(value, existing[index])) {
                  return;
               }

               ++index;
            }

            // Copy-on-write: existing is never modified, so readers holding the old array keep a
            // stable snapshot; e.g. [a,b] plus c publishes a new [a,b,c].
            updated = Arrays.copyOf(existing, length + 1);
            updated[length] = value;
         } else {
            byte[] single = (byte[])current;
            if(Arrays.equals(value, single)) {
               return;
            }

            updated = new byte[2][];
            updated[0] = single;
            // Slot 0 of any later array is this single value, already compared, so a retry may
            // start at 1.
            index = 1;
            updated[1] = value;
         }

         Unsafe unsafe = UnsafeAccess.UNSAFE;

         while(true) {
            // Succeeds only if r still holds the snapshot read above; otherwise another thread
            // published first.
            if(unsafe.compareAndSwapObject(this, VALUES_OFFSET, current, updated)) {
               return;
            }

            // If r really changed, the new array is rescanned for a duplicate; if it still equals
            // current, the swap failed spuriously and is tried again.
            if(unsafe.getObjectVolatile(this, VALUES_OFFSET) != current) {
               continue retry;
            }
         }
      }
   }

   public final int compareTo(Object other) {
      // The argument is taken as a String key compared with name; any other type throws
      // ClassCastException.
      return this.name.compareTo((String) other);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
