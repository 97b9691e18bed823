package unnamed;

/**
 * Answers source queries for a composition node by first resolving it with
 * TextUtils2.requireComposition, then finding its position in the wrapped SourceTable and reading
 * the id or info stored at that position.
 */
public final class DelegatingChildSourceResolver extends ChildSourceResolver {

    public final SourceTable delegate;

    public DelegatingChildSourceResolver(SourceTable table) {
        this.delegate = table;
    }

    @Override
    public final int getSourceId(CompositionNode child) {
        CompositionNode resolved = TextUtils2.requireComposition(child);
        SourceTable table = this.delegate;
        return table.sourceIdAt(table.indexOf(resolved));
    }

    @Override
    public final SourceInfo resolveSourceInfo(CompositionNode node) {
        CompositionNode resolved = TextUtils2.requireComposition(node);
        SourceTable table = this.delegate;
        return table.sourceInfoAt(table.indexOf(resolved));
    }
}
