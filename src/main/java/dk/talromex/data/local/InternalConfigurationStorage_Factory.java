/*
 * Builds InternalConfigurationStorage objects from a Context taken from the held e_2. create()
 * stores that provider, and get() reads a Context from it and passes it to newInstance. Every
 * get() call therefore constructs a new storage object.
 */
package dk.talromex.data.local;

import Ba.e_2;

import android.content.Context;

public final class InternalConfigurationStorage_Factory implements e_2<InternalConfigurationStorage> {
   /**
    * Read on each get() call and never cached, so each storage gets whatever Context the provider
    * returns at that moment.
    */
   private final e_2<Context> contextProvider;

   private InternalConfigurationStorage_Factory(e_2<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public InternalConfigurationStorage get() {
      return newInstance(this.contextProvider.get());
   }

   public static InternalConfigurationStorage_Factory create(e_2<Context> contextProvider) {
      return new InternalConfigurationStorage_Factory(contextProvider);
   }

   public static InternalConfigurationStorage newInstance(Context context) {
      return new InternalConfigurationStorage(context);
   }
}
