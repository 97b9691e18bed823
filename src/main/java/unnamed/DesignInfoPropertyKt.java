/*
 * Defines the semantics key under which a design info provider is stored, and a setter that writes
 * a provider to a semantics receiver under that key. The static initializer builds the reflective
 * property reference and the key once, so setDesignInfoProvider needs no setup before it is
 * called.
 */
package unnamed;

public final class DesignInfoPropertyKt {
    public static final PropertyRef<Object>[] DESIGN_INFO_PROPERTY_KEYS;
    public static final SemanticsKey<DesignInfoSource> DESIGN_INFO_KEY;

    static {
        PropertyReference reference = new PropertyReference(DesignInfoPropertyKt.class, "designInfoProvider",
                "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;",
                1);
        DESIGN_INFO_PROPERTY_KEYS = new PropertyRef[]{Reflect.factory.property1(reference)};
        DESIGN_INFO_KEY = new SemanticsKey<>("DesignInfoProvider");
    }

    public static final void setDesignInfoProvider(SemanticsReceiver receiver, DesignInfoSource designInfoProvider) {
        PropertyRef<Object> property = DESIGN_INFO_PROPERTY_KEYS[0];
        SemanticsKey key = DESIGN_INFO_KEY;
        key.getClass();
        receiver.set(key, designInfoProvider);
    }
}
