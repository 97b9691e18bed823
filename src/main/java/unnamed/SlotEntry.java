/*
 * Mutable record of an owner scope, an index and a stored value; only owner is fixed after
 * construction.
 */
package unnamed;

public final class SlotEntry {
   public final ScopeUpdateScope owner;
   public int index;
   public Object had;

   public SlotEntry(ScopeUpdateScope owner, int index, Object had) {
      this.owner = owner;
      this.index = index;
      this.had = had;
   }
}
