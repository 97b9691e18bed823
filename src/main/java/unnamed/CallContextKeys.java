/*
 * Holds two process-wide keys: a plain context key named call-context, and a typed key named
 * client-config whose type token describes PluginRegistry.
 */
package unnamed;

public final class CallContextKeys {
    public static final ContextKey callContextKey = new ContextKey("call-context");
    public static final TypedKey<PluginRegistry<?>> clientConfigKey;

    static {
        KotlinClass kotlinClass = Reflection.factory.kotlinClass(PluginRegistry.class);
        KotlinType kotlinType = null;
        try {
            // If the reflective type lookup throws, the token is built from the class alone with a
            // null type.
            kotlinType = Reflection.typeOf(PluginRegistry.class, KVariance.INVARIANT);
        } catch (Throwable e) {
            // the type stays unset when it cannot be resolved
        }
        TypeToken typeToken = new TypeToken(kotlinClass, kotlinType);
        clientConfigKey = new TypedKey<>("client-config", typeToken);
    }
}
