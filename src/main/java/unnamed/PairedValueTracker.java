/*
 * Records the last pair passed to update and sets the updated flag. It copies the pair into
 * firstValue and secondValue, crossing them over when swapped is true. An unset input leaves the
 * matching stored value as it was.
 */
package unnamed;

public final class PairedValueTracker {
   public int pendingFirst;
   public int pendingSecond;
   public int firstValue;
   public int secondValue;
   public boolean swapped;
   public boolean updated;
   public int inputFirst;
   public int inputSecond;

   public final void update(int first, int second) {
      this.inputFirst = first;
      this.inputSecond = second;
      this.updated = true;
      // Integer.MIN_VALUE marks a value that is not set
      if (this.swapped) {
         // For example, with swapped set, update(3, 7) gives firstValue 7 and secondValue 3.
         if (second != Integer.MIN_VALUE) {
            this.firstValue = second;
         }

         if (first != Integer.MIN_VALUE) {
            this.secondValue = first;
         }
      } else {
         if (first != Integer.MIN_VALUE) {
            this.firstValue = first;
         }

         if (second != Integer.MIN_VALUE) {
            this.secondValue = second;
         }
      }
   }
}
