/*
 * Factory that builds a new byb on every get() call from the values its two providers return at
 * that moment, fetched in the order tbd then zwd.
 */
package unnamed;

public final class ProviderFactory implements cs4 {
   public final cx9<tbd> tbdProvider;
   public final cx9<zwd> zwdProvider;

   public ProviderFactory(cx9<tbd> tbdProvider, cx9<zwd> zwdProvider) {
      this.tbdProvider = tbdProvider;
      this.zwdProvider = zwdProvider;
   }

   @Override
   public final Object get() {
      return new byb(this.tbdProvider.get(), this.zwdProvider.get());
   }
}
