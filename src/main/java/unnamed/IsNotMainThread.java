/*
 * Acts as a zero-argument function reference that returns true only when called from a thread
 * other than the main Looper's. XOR with true negates isCurrentThread.
 */
package unnamed;

import android.os.Looper;

public final class IsNotMainThread extends FunctionReferenceBase implements Function0 {
   public IsNotMainThread(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      ((MainThreadChecks.Receiver) this.receiver).getClass();
      return (Boolean)(true ^ Looper.getMainLooper().isCurrentThread());
   }
}
