/*
 * Acts as a function that looks up the stored name in the given LookupContext in
 * WHEN_GET_SUPER_MEMBERS mode. A null context fails at getClass.
 */
package unnamed;

public final class SuperMembersLookup implements Function1 {
   public final EntryName lookupName;

   public SuperMembersLookup(EntryName lookupName) {
      this.lookupName = lookupName;
   }

   @Override
   public final Object invoke(Object argument) {
      LookupContext context = (LookupContext) argument;
      context.getClass();
      LookupMode mode = LookupMode.WHEN_GET_SUPER_MEMBERS;
      return context.lookup(this.lookupName, mode);
   }
}
