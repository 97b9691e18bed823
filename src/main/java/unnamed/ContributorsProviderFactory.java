/*
 * Builds a UserAgentPublisher from all LibraryVersionEntry instances in the scope plus a single
 * process-wide VersionRegistrar.
 */
package unnamed;

import java.util.Set;

public final class ContributorsProviderFactory implements InstanceFactory {
   /**
    * Always throws UnsupportedCallError.
    */
   public static void throwUnsupported() {
      throw new UnsupportedCallError();
   }

   @Override
   public Object createProvider(ComponentScope scope) {
      Set set = scope.instancesOf(QualifiedType.of(LibraryVersionEntry.class));
      // Lazily creates the shared registrar.
      VersionRegistrar registrar = VersionRegistrar.instance;
      if (registrar == null) {
         synchronized (VersionRegistrar.class) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating a registrar.
            registrar = VersionRegistrar.instance;
            if (registrar == null) {
               registrar = new VersionRegistrar();
               VersionRegistrar.instance = registrar;
            }
         }
      }
      return new UserAgentPublisher(set, registrar);
   }
}
