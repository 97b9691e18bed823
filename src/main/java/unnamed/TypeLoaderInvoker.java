/*
 * Resolves a type through r63.g, using the owner's d27 from s.c, a class loader from y5a.d, the
 * stored scope and a new b47 resolver built for the owner.
 */
package unnamed;

public final class TypeLoaderInvoker
        implements fd5
{
    public final c47 owner;
    public final lld scope;

    public TypeLoaderInvoker(c47 owner, lld scope)
    {
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke()
    {
        c47 owner = this.owner;
        d27 type = owner.s.c;
        // A null type goes to li6.h("type"); if that call returns, throw null raises a
        // NullPointerException.
        if (type == null) {
            li6.h("type");
            throw null;
        }
        ClassLoader loader = y5a.d(owner.r.C().w());
        b47 resolver = new b47(this.owner);
        return r63.g(type, loader, this.scope,
                resolver, 4);
    }
}
