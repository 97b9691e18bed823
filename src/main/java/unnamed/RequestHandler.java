/*
 * Builds a chained future for a request. It starts a load from the provider's loader, hands the
 * result to the given traced function through ChainedFutureFunction once the load completes, and
 * maps the outcome with a ResultMapper. The chained step is wrapped in a TracedFunction that
 * captures the trace span current when the builder is created. Both stages run on InlineExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class RequestHandler implements RequestBuilderFactory {
    public final RequestSource provider;

    public RequestHandler(RequestSourceImpl requestSourceImpl) {
        // A null source fails here with NullPointerException.
        Objects.requireNonNull(requestSourceImpl);
        this.provider = requestSourceImpl;
    }

    @Override
    public final FutureBase.Chained createBuilder(TracedFunction tracedFunction) {
        ListenableFuture future = FutureUtil.wrap(this.provider.loader.load());
        ChainedFutureFunction chainedFunction = new ChainedFutureFunction(this, tracedFunction);
        int traceLevel = TraceConfig.level;
        TraceSpan span = TraceContext.current();
        TracedFunction tracedChain = new TracedFunction(span, chainedFunction);
        InlineExecutor executor = InlineExecutor.INSTANCE;
        return FutureUtil.transform(FutureUtil.transformAsync(future, tracedChain, executor), new ResultMapper<>(), executor);
    }
}
