/*
 * Holds the suspended state of the scanner's findNext call so it can resume. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls findNext again with this object as the
 * continuation.
 */
package unnamed;

@CoroutineDebugInfo(c = "io.ktor.utils.io.ByteChannelScanner", f = "ByteChannelScanner.kt", l = {53, 55, 58, 70}, m = "findNext$ktor_io", v = 1)
public final class FindNextContinuation extends SuspendContinuationBase {
    public boolean flag;
    public Object result;
    public int label;
    public final ByteChannelScanner scanner;

    public FindNextContinuation(ByteChannelScanner scanner, SuspendContinuationBase completion) {
        super(completion);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scanner.findNext(false, this);
    }
}
