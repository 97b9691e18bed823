/*
 * Provides two shared instances of a neighbor source for a graph search. getSource asks the app
 * runtime for a new source. toIterable maps a declaration node's holder elements through
 * SupertypeMapper and wraps the result as an iterable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SessionDataProvider implements GraphSearch.Neighbors, Serializable2 {
    public static final SessionDataProvider primaryInstance = new SessionDataProvider();
    public static final SessionDataProvider secondaryInstance = new SessionDataProvider();

    @Override
    public Object getSource() {
        List emptyList = EmptyList.a;
        return AppRuntime.instance.get().createSource();
    }

    @Override
    public Iterable toIterable(Object obj) {
        // The argument must be a DeclarationNode, or the cast throws.
        ScopeOwner owner = (DeclarationNode) obj;
        int mode = MemberLookup.mode;
        Collection<SourceElement> elements = owner.getHolder().getElements();
        Iterable<SourceElement> iterable = elements;
        MappedSequence mapped = SequenceOps.mapped(new IterableSequence(iterable), SupertypeMapper.instance);
        return new SequenceIterable(mapped);
    }
}
