package unnamed;

/**
 * Delivers a stored result to its holder's callback when run, e.g. on another executor.
 */
public final class ResultDispatcher implements Runnable {
    public final Result2 result;
    public final ResultHolder2 source;

    public ResultDispatcher(ResultHolder2 resultHolder2, Result2 result2) {
        this.source = resultHolder2;
        this.result = result2;
    }

    @Override
    public final void run() {
        Result2 result2 = this.result;
        // The callback is looked up at run time, not at construction.
        this.source.getCallback().onResult(result2);
    }
}
