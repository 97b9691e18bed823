/*
 * Supplies type parameters chosen by kind. For 0 it asks s04.a with the owner as an f04.d and
 * false; any other kind reads F().getTypeParameters() from the owner as a yl6. The owner must
 * match the cast for its kind.
 */
package unnamed;

public final class TypeParametersSupplier implements fd5 {
   public final d7a owner;
   public final int kind;

   public TypeParametersSupplier(d7a owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = s04.a((f04.d)this.owner, false);
            break;
         default:
            result = ((yl6)this.owner).F().getTypeParameters();
      }

      return result;
   }
}
