/*
 * A Callable that does no work and returns null on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

final public class NullCallable implements Callable {
    @Override
    final public Object call() {
        return null;
    }
}
