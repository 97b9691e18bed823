/*
 * Suspend body that moves an animatable straight to a composition and progress without playing.
 * Each invoke builds a fresh copy through create with the new continuation and runs invokeSuspend
 * at once. invokeSuspend sets the composition, the progress and the first iteration, and marks
 * playback stopped.
 */
package unnamed;

@DebugMetadata(c = "com.airbnb.lottie.compose.LottieAnimatableImpl$snapTo$2", f = "LottieAnimatable.kt", l = {}, m = "invokeSuspend")
public final class SnapToSuspend extends SuspendLambdaBase implements Function1 {
    public final /* synthetic */ AnimationComposition $composition;
    public final /* synthetic */ boolean $jumpToProgress;
    public final /* synthetic */ float $progress;
    public final /* synthetic */ AnimatableImpl this$0;

    public SnapToSuspend(AnimatableImpl animatable, AnimationComposition animationComposition, float f, boolean z, Continuation2 continuation2) {
        super(1, continuation2);
        this.this$0 = animatable;
        this.$composition = animationComposition;
        this.$progress = f;
        this.$jumpToProgress = z;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2<Unit> create(Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SnapToSuspend(this.this$0, this.$composition, this.$progress, this.$jumpToProgress, continuation2);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return ((SnapToSuspend) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any state is touched.
        ResultUtils.throwOnFailure(obj);
        AnimatableImpl animatable = this.this$0;
        animatable.compositionState.setValue(this.$composition);
        animatable.setProgress(this.$progress);
        animatable.setIteration(1);
        animatable.playingState.setValue(Boolean.FALSE);
        if (this.$jumpToProgress) {
            // The last frame time changes, to Long.MIN_VALUE, only when jumpToProgress is set;
            // otherwise it keeps its value.
            animatable.lastFrameTimeState.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
