/*
 * Singleton mutable property reference that reads and writes the int flags field of a
 * MetadataNode, boxing the value on get.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyRef {
    public static final FlagsProperty flagsProperty = new FlagsProperty(MetadataNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty(Class cls, String name, String kotlinSignature, int i) {
        super(cls, name, kotlinSignature, i);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((MetadataNode) obj).flags);
    }

    /**
     * set accepts any Number and truncates it with intValue, so 3.9 is stored as 3.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((MetadataNode) obj).flags = ((Number) obj2).intValue();
    }
}
