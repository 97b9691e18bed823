/*
 * Base scope node whose subclasses share fixed behavior: signatures come straight from the given
 * arguments, no extra members are added, and there is no receiver parameter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlaceholderNode extends ScopeBase {

    public AbstractPlaceholderNode(ScopeContext scopeContext, ParentScope parentScope) {
        super(scopeContext, parentScope);
    }

    @Override
    public final ScopeBase.Signature resolveSignature(SessionState sessionState, ArrayList arrayList, TypeRef typeRef, List list) {
        // The session state is ignored; the signature holds the given type, list and array list,
        // with no items.
        return new ScopeBase.Signature(typeRef, list, arrayList, EmptyItems.INSTANCE);
    }

    @Override
    public void addExtraMembers(EntryName entryName, ArrayList arrayList) {
        // adds no extra members
    }

    @Override
    public final ReceiverParameter getReceiverParameter() {
        return null;
    }
}
