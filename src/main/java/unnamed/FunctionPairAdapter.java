/*
 * Exposes a decode function and a context-taking encode function as one Codec. apply runs decode,
 * and applyWithContext runs encode.
 */
package unnamed;

/**
 * Adapter for a decode/encode function pair.
 */
public final class FunctionPairAdapter implements Codec<Object, Object> {
    public final Function2<EncodeContext, Object, Object> encode;
    public final Function1<Object, Object> decode;

    /**
     * Takes decode first and encode second, the reverse of the field order.
     */
    public FunctionPairAdapter(Function1 decode, Function2 encode) {
        this.encode = encode;
        this.decode = decode;
    }

    @Override
    public final Object apply(Object value) {
        return this.decode.invoke(value);
    }

    @Override
    public final Object applyWithContext(EncodeContext ctx, Object value) {
        return this.encode.invoke(ctx, value);
    }
}
