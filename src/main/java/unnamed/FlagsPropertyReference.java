/*
 * Singleton property reference giving untyped get and set access to the int flags field of w17; it
 * passes hl8 the owner class, the name, the getter signature and flag 0.
 */
package unnamed;

public final class FlagsPropertyReference extends hl8 {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(w17.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override // unnamed.hl8
    public final void a(Object obj, Object obj2) {
        ((w17) obj).flags = ((Number) obj2).intValue();
    }

    @Override // unnamed.hl8
    public final Object get(Object obj) {
        return Integer.valueOf(((w17) obj).flags);
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int referenceFlags) {
        super(owner, name, signature, referenceFlags);
    }
}
