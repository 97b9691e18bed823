package unnamed;

import java.util.concurrent.Executor;

/** Executor that will run each task in the calling thread. */
public final class DirectExecutor2 implements Executor {
    public static final DirectExecutor2 INSTANCE = new DirectExecutor2();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
