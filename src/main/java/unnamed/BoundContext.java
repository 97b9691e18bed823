/*
 * Scope element that pairs a container type with the entry name it returns as its scope; its text
 * form is the base type followed by the context in braces.
 */
package unnamed;

public final class BoundContext extends AbstractScopeElement implements ScopeOwner {
    public final ContainerType context;
    public final EntryName scope;

    public BoundContext(ContainerType context, SourceElement source, EntryName scope) {
        super(source, null);
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final EntryName getScope() {
        return this.scope;
    }

    @Override
    public final String toString() {
        return getType() + ": Ctx { " + this.context + " }";
    }
}
