/*
 * Carries the locals of EngineInterceptor.fetch across suspension, such as its options, pipeline,
 * fetched source, request, stage and step index. invokeSuspend stores the resumed value in
 * suspendResult, sets the top bit of label and calls fetch again with null for its five other
 * arguments.
 */
package unnamed;

@CoroutineDebugInfo(
   c = "coil3.intercept.EngineInterceptor",
   f = "EngineInterceptor.kt",
   l = {169},
   m = "fetch",
   v = 1
)
public final class FetchContinuation extends SuspendContinuationBase {
   public FetchOptions fetchOptions;
   public FetchPipeline pipeline;
   public FetchedSource fetchedSource;
   public RequestState request;
   public Object result;
   public FetchStage stage;
   public int stepIndex;
   public Object suspendResult;
   public final EngineInterceptor this$0;

   public int label;

   public FetchContinuation(EngineInterceptor interceptor, SuspendContinuationBase completion) {
      this.this$0 = interceptor;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.suspendResult = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch(null, null, null, null, null, this);
   }
}
