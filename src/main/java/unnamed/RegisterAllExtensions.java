/*
 * Singleton function object that casts its argument to ProtoExtensionRegistry, forwards it to
 * ProtoExtensions.registerAllExtensions and returns Unit.
 */
package unnamed;

public final class RegisterAllExtensions extends FunctionReferenceBase implements Function1
{
    public static final RegisterAllExtensions INSTANCE;

    static {
        // The arguments give the base class the owner class, method name and JVM signature of the
        // referenced method.
        INSTANCE = new RegisterAllExtensions(1, ProtoExtensions.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);
    }

    public RegisterAllExtensions(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o) {
        ProtoExtensions.registerAllExtensions((ProtoExtensionRegistry)o);
        return Unit.INSTANCE;
    }
}
