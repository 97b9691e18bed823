/*
 * Declares two ways to set a listener, one of them with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistry2 {
    void setListener(qx4 listener);

    void setListenerOn(Executor executor, fm4 listener);
}
