/*
 * Builds InternalConfigurationStorage objects from a Context taken from the held Provider. create()
 * stores that provider, and get() reads a Context from it and passes it to newInstance. Every
 * get() call therefore constructs a new storage object.
 */
package dk.talromex.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class InternalConfigurationStorage_Factory implements Factory<InternalConfigurationStorage> {
   /**
    * Read on each get() call and never cached, so each storage gets whatever Context the provider
    * returns at that moment.
    */
   private final Provider<Context> contextProvider;

   private InternalConfigurationStorage_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public InternalConfigurationStorage get() {
      return newInstance(this.contextProvider.get());
   }

   public static InternalConfigurationStorage_Factory create(Provider<Context> contextProvider) {
      return new InternalConfigurationStorage_Factory(contextProvider);
   }

   public static InternalConfigurationStorage newInstance(Context context) {
      return new InternalConfigurationStorage(context);
   }
}
