/*
 * Continuation object holding the suspended state of runFileDiagnosticsIfNotCorruption: the
 * resumed result, the state label and the file being examined.
 */
package unnamed;

import java.io.File;

@DebugMetadata(l = {224}, m = "runFileDiagnosticsIfNotCorruption", c = "androidx.datastore.core.FileStorageKt", f = "FileStorage.kt", v = 1)
public final class FileDiagnosticsContinuation<T> extends SuspendContinuationBase {
   public Object result;
   public int label;
   public File file;

   public FileDiagnosticsContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumed call, in line with Kotlin's continuation
      // convention.
      this.label |= Integer.MIN_VALUE;
      // Both arguments are null, so this continuation is the only state passed back in.
      return FileStorageKt.runFileDiagnosticsIfNotCorruption(null, null, this);
   }
}
