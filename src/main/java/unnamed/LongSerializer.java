/*
 * Serializer for long values, with a descriptor named "kotlin.Long". Encoding writes through s0,
 * and decoding reads through f0 and boxes the result.
 */
package unnamed;

public final class LongSerializer implements bw6 {

    public static final LongSerializer INSTANCE = new LongSerializer();

    public static final tq9 descriptor;


    @Override
    public final Object deserialize(tq3 decoder) {
        return Long.valueOf(decoder.f0());
    }

    @Override
    public final void serialize(oh4 encoder, Object obj) {
        // Accepts any Number, so an Integer 5 is written as 5L.
        long value = ((Number) obj).longValue();
        encoder.s0(value);
    }

    @Override
    public final dwb getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = new tq9("kotlin.Long", pq9.g.a);
    }
}
