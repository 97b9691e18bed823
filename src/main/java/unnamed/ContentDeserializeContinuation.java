/*
 * Implements the body of a two-argument suspend lambda. create makes a fresh instance with the
 * first argument bound, and invokeSuspend reports whether that argument is non-null or the byte
 * source has no more data. invoke builds a new instance on each call, so bound values are not
 * shared between calls.
 */
package unnamed;

@SuspendDebugInfo(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ContentDeserializeContinuation extends iuc implements vd5 {
    public Object value;
    public final ByteReadSource content;

    public ContentDeserializeContinuation(ByteReadSource byteReadSource, Continuation2<? super ContentDeserializeContinuation> continuation2) {
        super(2, (Continuation2) continuation2);
        this.content = byteReadSource;
    }

    @Override
    public final Continuation2<upd> create(Object obj, Continuation2<?> continuation2) {
        ContentDeserializeContinuation contentDeserializeContinuation = new ContentDeserializeContinuation(this.content, (Continuation2) continuation2);
        // Binds the first lambda argument; invokeSuspend reads it back.
        contentDeserializeContinuation.value = obj;
        return (Continuation2<upd>) (Continuation2) contentDeserializeContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentDeserializeContinuation) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(upd.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.value;
        ResultUtils.checkResult(obj);
        // A bound non-null value gives true even if data remains; only when the value is null does
        // exhaustion of the source decide the result.
        return Boolean.valueOf(obj2 != null || this.content.isExhausted());
    }
}
