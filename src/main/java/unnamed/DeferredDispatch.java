/*
 * Runnable that, when run, does no work itself; it only submits a new DispatchTask for its owner
 * to the owner's executor.
 */
package unnamed;

public final class DeferredDispatch implements Runnable {
   public final DispatchOwner owner;

   @Override
   public final void run() {
      DispatchOwner owner = this.owner;
      owner.executor.submit(new DispatchTask(owner));
   }

   public DeferredDispatch(DispatchOwner owner) {
      super();
      this.owner = owner;
   }
}
