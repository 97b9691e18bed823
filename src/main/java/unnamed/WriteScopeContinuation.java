/*
 * Resume frame for the suspending writeScope call on a storage connection, keeping lock state,
 * scope owner and scope handle between suspensions.
 */
package unnamed;

@DebugMetadata(
   c = "androidx.datastore.core.FileStorageConnection",
   f = "FileStorage.kt",
   l = {238, 112},
   m = "writeScope",
   v = 1
)
public final class WriteScopeContinuation extends SuspendContinuationBase {
   public Object lockedState;
   public Object scopeOwner;
   public WriteScopeHandle scopeHolder;
   public Object result;
   public int label;
   public final StorageConnection<Object> storage;

   public WriteScopeContinuation(StorageConnection storage, SuspendContinuationBase completion) {
      super(completion);
      this.storage = storage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes by calling writeScope again on the same storage with this frame as its
      // continuation.
      return this.storage.writeScope(null, this);
   }
}
