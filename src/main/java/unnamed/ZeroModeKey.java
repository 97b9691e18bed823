/*
 * Typed key for progress settings whose equality and hash depend only on its mode, which is always
 * ZERO.
 */
package unnamed;

public final class ZeroModeKey extends TypedKey<ProgressSettings> {
   public final ModeConstant mode;

   public ZeroModeKey() {
      super(KeyKind.PRIMARY, 2, null);
      this.mode = ModeConstant.ZERO;
   }

   @Override
   public final boolean equals(Object other) {
      // Since every instance has mode ZERO, any two ZeroModeKey objects are equal.
      return other instanceof ZeroModeKey && this.mode == ((ZeroModeKey)other).mode;
   }

   @Override
   public final int hashCode() {
      return this.mode.hashCode();
   }
}
