/*
 * Describes one value parameter of a callable: its position, type, vararg element type, and its
 * default-value, crossinline and noinline flags. A parameter is its own original unless another
 * one is passed in, and a() follows the chain of originals to its end. S() copies the parameter
 * onto a new owner with a new name and index, and the lazy subclass does the same while swapping
 * in a new value supplier. Overridden parameters are found by taking the parameter at the same
 * index in each callable the owner overrides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ValueParameterDescriptorImpl extends gyd implements ayd {
   public final b57 varargElementType;
   public final int index;
   public final ayd original;
   public final boolean declaresDefaultValue;
   public final boolean crossinline;
   public final boolean noinline;

   public ValueParameterDescriptorImpl(
      ta1 containingDeclaration,
      ayd original,
      int index,
      r20 annotations,
      um8 name,
      b57 outType,
      boolean declaresDefaultValue,
      boolean isCrossinline,
      boolean isNoinline,
      b57 varargElementType,
      efc source
   ) {
      super(containingDeclaration, annotations, name, outType, source);
      this.index = index;
      this.declaresDefaultValue = declaresDefaultValue;
      this.crossinline = isCrossinline;
      this.noinline = isNoinline;
      this.varargElementType = varargElementType;
      // A null original makes this descriptor its own original, which is where a() stops walking.
      this.original = original == null ? this : original;
   }

   @Override
   public ayd S(pe5 newOwner, um8 newName, int newIndex) {
      return new ValueParameterDescriptorImpl(
         newOwner,
         null,
         newIndex,
         this.getAnnotations(),
         newName,
         this.getType(),
         this.p0(),
         this.crossinline,
         this.noinline,
         this.varargElementType,
         efc.a_4
      );
   }

   @Override
   public final j13 T() {
      return null;
   }

   @Override
   public final <R, D> R U(kq3<R, D> visitor, D data) {
      return (R) visitor.c(this, data);
   }

   @Override
   public final boolean V() {
      return this.noinline;
   }

   @Override
   public final boolean Y() {
      return this.crossinline;
   }

   @Override
   public final ayd a() {
      // Example: if C's original is B and B's original is A, which is its own original, then C.a()
      // returns A.
      return this.original == this ? this : this.original.a();
   }

   @Override
   public final iq3 d(zld substitutor) {
      // Returns this unchanged when substitutor.a_4.e() holds; otherwise it calls i80.a() and
      // returns null.
      if (substitutor.a_4.e()) {
         return this;
      } else {
         i80.a();
         return null;
      }
   }

   @Override
   public final ta1 f_4() {
      return (ta1) super.f_4();
   }

   @Override
   public final boolean f0() {
      return false;
   }

   @Override
   public final b57 g0() {
      return this.varargElementType;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final h24 getVisibility() {
      return g24.f_3;
   }

   @Override
   public final boolean p0() {
      boolean result;
      // A declared default counts only when the owning callable's kind is not FAKE_OVERRIDE, so a
      // fake override reports false even when the flag is set.
      if (this.declaresDefaultValue && ((va1) this.f_4()).g() != va1.a.FAKE_OVERRIDE) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Collection<ayd> r() {
      Collection overridden = this.f_4().r();
      ArrayList<ayd> result = new ArrayList<>(k82.e((Iterable) overridden, 10));

      // The parameter at the same position in each overridden callable
      for (Object item : (Iterable) overridden) {
         ta1 callable = (ta1) item;
         result.add((ayd) callable.k().get(this.index));
      }

      return result;
   }

   @Override
   public final iq3 x0_2() {
      return this.a();
   }

   /**
    * Variant that wraps its value-list supplier in a jvc, the same holder that createLazy returns
    * for ordinal 0.
    */
   public static final class LazyValueParameterDescriptor extends ValueParameterDescriptorImpl {
      public final jvc valueSupplier;

      public LazyValueParameterDescriptor(
         ta1 containingDeclaration,
         ayd original,
         int index,
         r20 annotations,
         um8 name,
         b57 outType,
         boolean declaresDefaultValue,
         boolean isCrossinline,
         boolean isNoinline,
         b57 varargElementType,
         efc source,
         fd5<? extends List<? extends fyd>> valueSupplier
      ) {
         super(
                 containingDeclaration,
                 original,
                 index,
                 annotations,
                 name,
                 outType,
                 declaresDefaultValue,
                 isCrossinline,
                 isNoinline,
                 varargElementType,
                 source
         );
         this.valueSupplier = new jvc<>(valueSupplier);
      }

      @Override
      public final ayd S(pe5 newOwner, um8 newName, int newIndex) {
         return new LazyValueParameterDescriptor(
            newOwner,
            null,
            newIndex,
            this.getAnnotations(),
            newName,
            this.getType(),
            this.p0(),
            this.crossinline,
            this.noinline,
            this.varargElementType,
            efc.a_4,
            new byd(this)
         );
      }
   }
}
