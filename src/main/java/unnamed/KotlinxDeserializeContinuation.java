/*
 * Holds the state of a suspended deserialize call. The L$ fields keep the charset, type info,
 * input and iterator across a suspension, and label records where to resume. invokeSuspend stores
 * the resumed result, sets the sign bit of label to mark a resume, and calls deserialize again
 * with this continuation and nulls for the other arguments.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;

@DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter", f = "KotlinxSerializationConverter.kt", l = {58, 61}, m = "deserialize", v = 1)
public final class KotlinxDeserializeContinuation extends SuspendContinuation {
    public Charset L$0;
    public ReflectTypeInfo L$1;
    public ByteReadSource L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final KotlinxSerializationConverter this$0;

    public KotlinxDeserializeContinuation(KotlinxSerializationConverter converter, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deserialize(null, null, null, this);
    }
}
