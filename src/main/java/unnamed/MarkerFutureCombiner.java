/*
 * Once the input future completes, collects load results for the positions whose future finished
 * with true and combines them into one future. Index i of futures pairs with index i of
 * loaders.items. Only the first size entries are read, so both lists need at least size elements.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MarkerFutureCombiner implements AsyncFunction
{
    public final int size;
    public final ArrayList futures;
    public final LoaderHolder loaders;

    public MarkerFutureCombiner(int size, ArrayList futures, LoaderHolder loaders) {
        this.loaders = loaders;
        this.size = size;
        this.futures = futures;
    }

    @Override
    public final ListenableFuture apply(Object input) throws ExecutionException
    {
        int count = this.size;
        ArrayList arrayList = new ArrayList(count);

        for (int i = 0; i < count; ++i) {
            // getDone reads a future that must already be complete; loaders whose future reported
            // false are skipped.
            Boolean isDone = (Boolean) FutureUtils.getDone((Future) this.futures.get(i));

            if (isDone)
            {
                Loader loader = (Loader) this.loaders.items.get(i);

                arrayList.add(loader.load());
            }
        }

        ImmutableItems items = ImmutableItems.copyOf(arrayList);
        CompletionCallable callable = new CompletionCallable();

        CombinedFuture combined = new CombinedFuture<>(items, true);
        // The task is attached before runTask, so the combined future runs its completion
        // callable.
        combined.task = combined.new Task(callable);
        combined.runTask();

        return combined;
    }
}
