/*
 * Declares a client plugin that carries a configuration block. Once installed, it adds an
 * interceptor built from that plugin instance at the BEFORE phase of the request pipeline. The
 * static plugin object creates instances through prepare and reports the static attribute key,
 * which the static initializer creates once. Config gathers headers, a URL builder and request
 * attributes for the block to fill.
 */
package unnamed;

public final class DefaultRequest {

    public final Function1<Config, Unit> block;

    public DefaultRequest() {
        throw null;
    }

    public DefaultRequest(Function1<Config, Unit> block) {
        this.block = block;
    }

    public static final Plugin plugin = new Plugin();

    public static final AttrKey<DefaultRequest> key;

    static {
        KClassRef classRef = TypeReflection.FACTORY.getOrCreateClass(DefaultRequest.class);
        KTypeRef typeRef = null;
        try {
            // Type reflection can fail at runtime; in that case the key is built with a null type
            // reference and keeps only the class reference.
            typeRef = TypeReflection.typeOf(DefaultRequest.class);
        } catch (Throwable e) {
            // the type reference is optional
        }
        key = new AttrKey<>("DefaultRequest", new TypeInfoHolder(classRef, typeRef));
    }

    /**
     * A configuration for the [DefaultRequest] plugin.
     */
    public static final class Config implements MessageBuilder {

        public final HeaderMapBuilder headers = new HeaderMapBuilder();

        public final UrlBuilder urlBuilder = new UrlBuilder(null, null, null,
                511);

        public final RequestAttributes attributes = new RequestAttributes();

        @Override
        public final HeaderMapBuilder getHeaders() {
            return headers;
        }
    }

    public static final class Plugin implements ClientPlugin {
        @Override
        public final AttrKey<DefaultRequest> getKey() {
            return key;
        }

        @Override
        public final Object prepare(Function1 function1) {
            // The function passed in is stored as the configuration block and is not run here.
            Function1<Config, Unit> block = function1;
            return new DefaultRequest(block);
        }

        @Override
        public final void install(Object obj, HttpClientCore client) {
            DefaultRequest defaultRequest = (DefaultRequest) obj;
            // The getClass calls throw NullPointerException on a null plugin or client before any
            // interceptor is registered.
            defaultRequest.getClass();
            client.getClass();
            Pipeline hooks = client.requestPipeline;
            // The interceptor is registered at the BEFORE phase, so it runs ahead of interceptors
            // in later phases of the same pipeline.
            hooks.intercept(RequestPhases.BEFORE, new DefaultRequestInterceptor(defaultRequest, null));
        }
    }
}
