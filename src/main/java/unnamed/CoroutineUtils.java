/*
 * Combines coroutine contexts and finds the frame that saves thread-local context state.
 * mergeContexts folds ContextCheckOp over each context to get a flag and joins them directly when
 * neither has it. Otherwise it folds both through the merge operations. newCoroutineContext merges
 * a scope's context with an extra one and adds the default dispatcher when no interceptor is
 * present. updateThreadContext walks a continuation's caller frames to find a ThreadStateFrame
 * that records the context and old value.
 */
package unnamed;

public final class CoroutineUtils {
    public static final ComposeContext mergeContexts(ComposeContext composeContext, final ComposeContext composeContext2, final boolean isNewCoroutine) {
        boolean leftHasFlag = ((Boolean) composeContext.accumulate(new ContextCheckOp(1), Boolean.FALSE)).booleanValue();
        boolean rightHasFlag = ((Boolean) composeContext2.accumulate(new ContextCheckOp(1), Boolean.FALSE)).booleanValue();
        // If neither context has the flag, a plain plus is enough.
        if (!leftHasFlag && !rightHasFlag) {
            return composeContext.plus(composeContext2);
        }
        // The box lets LeftContextFold read and update the right-hand context while folding the
        // left one. Whatever the box holds afterwards is appended last.
        final ResultBox<ComposeContext> box = new ResultBox<>();
        box.value = composeContext2;
        ComposeContext merged = (ComposeContext) composeContext.accumulate(new LeftContextFold(box, isNewCoroutine), EmptyComposeContext.INSTANCE);
        // The right context is folded with ContextMergeOp only when it carried the flag itself.
        if (rightHasFlag) {
            box.value = (ComposeContext) ((ComposeContext) box.value).accumulate(new ContextMergeOp(1), EmptyComposeContext.INSTANCE);
        }
        return merged.plus((ComposeContext) box.value);
    }

    public static final ComposeContext newCoroutineContext(ContextScope scope, ComposeContext composeContext) {
        ComposeContext merged = mergeContexts(scope.getCoroutineContext(), composeContext, true);
        BackgroundDispatcher dispatcher = DispatcherDefaults.DEFAULT;
        // The default dispatcher is added only when the merged context is not already that
        // dispatcher and has no interceptor element, so an existing interceptor is kept.
        return (merged == dispatcher || merged.get(InterceptorElement.Key.INSTANCE) != null) ? merged : merged.plus(dispatcher);
    }

    public static final ThreadStateFrame<?> updateThreadContext(Continuation<?> continuation, ComposeContext composeContext, Object oldValue) {
        ThreadStateFrame<?> frame;
        // Only stack-frame continuations can be walked, and only when the context holds a
        // ThreadStateKey element.
        if ((continuation instanceof StackFrame) && composeContext.get(ThreadStateKey.INSTANCE) != null) {
            StackFrame current = (StackFrame) continuation;
            while (true) {
                // The walk gives up at a BoundaryFrame or at the top of the chain. The starting
                // frame is only checked for being a boundary, never for being a ThreadStateFrame.
                if (current instanceof BoundaryFrame) {
                    frame = null;
                    break;
                }
                current = current.getCallerFrame();
                if (current == null) {
                    frame = null;
                    break;
                }
                if (current instanceof ThreadStateFrame) {
                    frame = (ThreadStateFrame) current;
                    break;
                }
            }
            if (frame != null) {
                frame.saveThreadContext(composeContext, oldValue);
                return frame;
            }
        }
        return null;
    }
}
