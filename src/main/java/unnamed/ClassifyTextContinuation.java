/*
 * Coroutine continuation for PlatformSelectionBehaviorsImpl.classifyText. Its fields hold state
 * across suspension, and invokeSuspend stores the resumed result and re-enters classifyText with
 * this object.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl", f = "PlatformSelectionBehaviors.android.kt", l = { 369, 380 }, m = "classifyText-M8tDOmk", v = 1)
public final class ClassifyTextContinuation extends ContinuationImpl {
    public CharSequence text;
    public Object segment;
    public SimpleMutex cache;
    public long offset;
    public Object result;
    // label records the suspension point, and its top bit is set on each resume.
    public int label;
    public final PlatformSelectionBehaviorsImpl owner;

    public ClassifyTextContinuation(PlatformSelectionBehaviorsImpl owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this re-entry as a resumption, following the usual Kotlin
        // continuation convention.
        this.label |= 0x80000000;
        return PlatformSelectionBehaviorsImpl.classifyText(this.owner, null, 0L, null, this);
    }
}
