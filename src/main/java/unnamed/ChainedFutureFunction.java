/*
 * Future step that ignores its input and submits the stored work spec, with empty options, to the
 * owner's backend; the cast fails unless that backend is a DefaultWorkBackend.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFutureFunction implements FutureTransform {
    public final RequestHandler owner;
    public final WorkRequestSpec source;

    public ChainedFutureFunction(RequestHandler owner, WorkRequestSpec source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return ((DefaultWorkBackend) this.owner.provider.backend).submit(this.source, EmptyOptions.INSTANCE);
    }
}
