/*
 * Runnable that fails a pending RPC callback with IOException "TIMEOUT" and logs "No response"
 * only when trySetException returns true.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class RpcTimeoutTask implements Runnable {
  public final ResultCallback callback;

  public RpcTimeoutTask(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    IOException timeout = new IOException("TIMEOUT");
    if (this.callback.trySetException(timeout)) {
      Log.w("Rpc", "No response");
    }
  }
}
