/*
 * Descriptor built on lu9 that also carries a proto message, a name resolver, a type table, a
 * version requirement table and an optional container source. C, X, O and a0 return those
 * references, and isExternal reads a flag from the proto. L0 makes a copy with a new owner,
 * arguments, scope, kind, capability and name while keeping all five references.
 */
package unnamed;

public final class SubstitutedDescriptor
        extends lu9
        implements p24
{
    public final nv9 proto;
    public final vm8 nameResolver;
    public final dmd typeTable;
    public final k0e versionRequirementTable;
    public final j34 containerSource;

    public SubstitutedDescriptor(gq3 boundClass, ku9 kind, r20 annotations,
            be8 typeArguments, h24 receiverScope, boolean firstFlag,
            um8 name, va1.a capability, boolean secondFlag, boolean thirdFlag,
            boolean external, boolean fifthFlag, boolean sixthFlag, nv9 proto,
            vm8 nameResolver, dmd typeTable, k0e versionRequirementTable,
            j34 containerSource)
    {
        // The flags reach super in a different order than the constructor takes them: firstFlag,
        // secondFlag, thirdFlag, then sixthFlag, external, fifthFlag. efc.a_4 is always passed as
        // the ninth argument.
        super(boundClass, kind, annotations, typeArguments, receiverScope, firstFlag, name, capability, efc.a_4, secondFlag, thirdFlag, sixthFlag, external, fifthFlag);

        // The null checks run after the super call. containerSource is the only reference not
        // checked, so it may be null.
        boundClass.getClass();
        annotations.getClass();
        typeArguments.getClass();
        receiverScope.getClass();
        name.getClass();
        capability.getClass();
        proto.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        versionRequirementTable.getClass();
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public final da8 C()
    {
        return this.proto;
    }

    @Override
    public final lu9 L0(gq3 boundClass, be8 typeArguments,
            h24 receiverScope, ku9 kind,
            va1.a capability, um8 name)
    {
        boundClass.getClass();
        typeArguments.getClass();
        receiverScope.getClass();
        capability.getClass();
        name.getClass();
        r20 annotations = getAnnotations();
        // isExternal() comes from proto.t, so the copy's external argument follows the proto
        // rather than the original constructor flag.
        boolean external = isExternal();
        k0e versionRequirementTable = this.versionRequirementTable;
        j34 containerSource = this.containerSource;
        SubstitutedDescriptor substitutedDescriptor;
        // Fields v, D, E, H and F of lu9 fill firstFlag, secondFlag, thirdFlag, fifthFlag and
        // sixthFlag of the new instance.
        return substitutedDescriptor = new SubstitutedDescriptor(boundClass, kind, annotations, typeArguments, receiverScope,
                v, name, capability, D, E, external, H,
                F, proto, this.nameResolver, this.typeTable, versionRequirementTable, containerSource);
    }

    @Override
    public final dmd O()
    {
        return this.typeTable;
    }

    @Override
    public final vm8 X()
    {
        return this.nameResolver;
    }

    @Override
    public final j34 a0()
    {
        return this.containerSource;
    }

    @Override
    public final boolean isExternal()
    {
        // Decided by n05.G.d on proto.t, independent of the external flag passed to the
        // constructor.
        return n05.G.d(this.proto.t);
    }
}
