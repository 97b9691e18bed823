/*
 * Disposal handle that removes the stored listener from the listeners collection and then passes
 * that same listener to k on the owner's d field.
 */
package unnamed;

public final class ListenerDisposable2 implements j74 {
   public final eec listeners;
   public final Object listener;
   public final nz owner;

   public ListenerDisposable2(eec listeners, Object listener, nz owner) {
      this.listeners = listeners;
      this.listener = listener;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      this.listeners.remove(this.listener);
      this.owner.d.k(this.listener);
   }
}
