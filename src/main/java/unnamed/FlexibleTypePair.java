/*
 * Represents a flexible type built from two simple types, where first serves as the delegate. Each
 * transforming operation returns a new pair, and neither side of an existing pair is changed.
 * Refinement and nullability changes apply to both sides.
 */
package unnamed;

public final class FlexibleTypePair extends FlexibleType {
   public final SimpleType first;
   public final SimpleType second;

   public FlexibleTypePair(SimpleType first, SimpleType second) {
      super();
      this.first = first;
      this.second = second;
   }

   /**
    * Refines both bounds separately; each result is cast to SimpleType, so the refiner must return
    * one for each.
    */
   @Override
   public FlexibleTypePair refine(TypeRefiner kotlinTypeRefiner) {
      return new FlexibleTypePair(
         (SimpleType)kotlinTypeRefiner.refineType(this.first),
         (SimpleType)kotlinTypeRefiner.refineType(this.second)
      );
   }

   @Override
   public FlexibleTypePair makeNullable(boolean newNullability) {
      return new FlexibleTypePair(this.first.makeNullableAsSpecified(newNullability), this.second.makeNullableAsSpecified(newNullability));
   }

   /**
    * Only first receives the new attributes, and second is carried over as it is.
    */
   @Override
   public SimpleType replaceAttributes(TypeAttributes newAttributes) {
      return new FlexibleTypePair(this.first.replaceAttributes(newAttributes), this.second);
   }

   /**
    * first is the delegate, so replaceDelegate swaps it and keeps second.
    */
   @Override
   public SimpleType getDelegate() {
      return this.first;
   }

   @Override
   public FlexibleType replaceDelegate(SimpleType delegate) {
      return new FlexibleTypePair(delegate, this.second);
   }

   /**
    * These three overrides forward to refine or makeNullable, so the pair type is kept.
    */
   @Override
   public SimpleType refineSimple(TypeRefiner kotlinTypeRefiner) {
      return this.refine(kotlinTypeRefiner);
   }

   @Override
   public UnwrappedType refineUnwrapped(TypeRefiner kotlinTypeRefiner) {
      return this.refine(kotlinTypeRefiner);
   }

   @Override
   public SimpleType makeNullableAsSpecified(boolean newNullability) {
      return this.makeNullable(newNullability);
   }
}
