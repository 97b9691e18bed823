/*
 * Animation factory that is always enabled. It wraps two raw long offsets in PackedOffset values
 * and passes them, start first, to the supplied two-argument animation function.
 */
package unnamed;

public final class LongPairAnimation implements OffsetAnimationFactory {
   public final Function2<PackedOffset, PackedOffset, ValueAnimation<PackedOffset>> animation;

   public LongPairAnimation(Function2 animation) {
      this.animation = animation;
   }

   @Override
   public final boolean isAnimationEnabled() {
      return true;
   }

   @Override
   public final ValueAnimation<PackedOffset> createAnimation(long start, long end) {
      PackedOffset from = new PackedOffset(start);
      PackedOffset to = new PackedOffset(end);
      return this.animation.invoke(from, to);
   }
}
