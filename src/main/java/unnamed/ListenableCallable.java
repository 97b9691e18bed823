/*
 * call produces a ListenableFuture, or throws ExecutionException instead of returning one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public interface ListenableCallable<V> {
  public ListenableFuture<V> call() throws ExecutionException;
}
