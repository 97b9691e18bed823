/*
 * Serializer singleton for nnd values under the primitive descriptor kotlin.UByte: deserialize
 * wraps the u0 result from decoder.X in nnd, and serialize writes the q byte through
 * encoder.G(...).C, so both directions use the same descriptor.
 */
package unnamed;

import java.util.Objects;

public final class UByteSerializer implements bw6 {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final a76 descriptor=  d31.c("kotlin.UByte", e71.a);

    @Override
    public final Object deserialize(tq3 decoder) {
        Objects.requireNonNull(decoder);
        return new nnd( decoder.X( INSTANCE.getDescriptor() ).u0());
    }

    @Override
    public final dwb getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(oh4 encoder, Object increase) {
        byte data = ((nnd) increase).q;
        encoder.G(INSTANCE.getDescriptor()).C(data);
    }
}
