/*
 * Action that flushes the owning reporter's client and returns null.
 */
package unnamed;

public final class ErrorReporter2 implements SafeRunner.Action {

   public final Reporter owner;

   public ErrorReporter2(Reporter owner) {
      this.owner = owner;
   }

   @Override
   public final Object run() {
      this.owner.client.flush();
      return null;
   }
}
