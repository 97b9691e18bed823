/*
 * Undoes one listener registration: dispose removes the stored token from the registry's entries.
 */
package unnamed;

public final class RegistrationDisposable implements DisposeHandle {
   public final ListenerRegistry registry;
   public final ListenerRegistry.Entry token;

   public RegistrationDisposable(ListenerRegistry registry, ListenerRegistry.Entry token) {
      this.registry = registry;
      this.token = token;
   }

   @Override
   public final void dispose() {
      this.registry.entries.remove(this.token);
   }
}
