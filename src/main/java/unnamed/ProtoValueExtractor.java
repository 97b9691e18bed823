/*
 * Stateless function that casts its argument to a ProtoValueSource and returns its value; a null
 * input fails at the getClass call.
 */
package unnamed;

public final class ProtoValueExtractor implements OneArgFunction {
    public static final ProtoValueExtractor INSTANCE = new ProtoValueExtractor();

    @Override
    public final Object invoke(Object obj) {
        ValueSource source = (ProtoValueSource) obj;
        int flags = ValueConfig.flags;
        source.getClass();
        return source.value();
    }
}
