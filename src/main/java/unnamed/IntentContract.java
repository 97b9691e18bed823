/*
 * Base for contracts that turn a typed input into an Intent to launch and turn the returned Intent
 * and result code back into an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class IntentContract<I, O> {

    public static final class SynchronousResult<T> {
        public final Serializable value;

        public SynchronousResult(Serializable value) {
            this.value = value;
        }
    }

    public abstract Intent createIntent(Context context, I i);

    /**
     * Returns null by default; subclasses may override to hand back a value wrapped in
     * SynchronousResult.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I i) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
