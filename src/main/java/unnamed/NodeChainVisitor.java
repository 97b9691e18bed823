/*
 * Collects semantics from a session node's modifier chain into the configuration held by ref. It
 * walks the chain from head through child, and for each node with bit 8 of kindSet set it
 * traverses that node and its delegates depth-first with an explicit stack, letting every
 * NodeVisitor found apply its semantics to ref.value.
 */
package unnamed;

public final class NodeChainVisitor extends IndexedBase implements Function0 {
    public final SessionNode node;
    public final ResultBox<SemanticsConfiguration> ref;
    @Override
    public final Object invoke() {
        NodeChain chain = node.nodes;
        // Skips the whole walk when the tail's childKindSet lacks bit 8.
        if ((chain.tail.childKindSet & 8) != 0) {
            for (Modifier.Node m = chain.head; m != null; m = m.child) {
                if ((m.kindSet & 8) != 0) {
                    NodeVector<Modifier.Node> pending = null;
                    Modifier.Node cVar = m;
                    while (cVar != null) {
                        if (cVar instanceof NodeVisitor) {
                            final NodeVisitor nodeVisitor = (NodeVisitor) cVar;
                            // A clearing visitor replaces ref.value with a new configuration, so
                            // anything applied before it is dropped from the result.
                            if (nodeVisitor.clearsChildSemantics()) {
                                SemanticsConfiguration configuration = new SemanticsConfiguration();
                                ref.value = configuration;
                                configuration.clearingSemantics = true;
                            }
                            if (nodeVisitor.mergesChildSemantics()) {
                                ref.value.mergingDescendants = true;
                            }
                            nodeVisitor.applySemantics(ref.value);
                        } else if ((cVar.kindSet & 8) != 0 && (cVar instanceof DelegatingModifierNode)) {
                            int i = 0;
                            for (Modifier.Node cVar2 = ((DelegatingModifierNode) cVar).delegateHead; cVar2 != null; cVar2 = cVar2.next) {
                                if ((cVar2.kindSet & 8) != 0) {
                                    i++;
                                    // The first matching delegate is visited next without touching
                                    // the stack; from the second match on, the held one and each
                                    // later match are pushed.
                                    if (i == 1) {
                                        cVar = cVar2;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector<>(0, new Modifier.Node[16]);
                                        }
                                        if (cVar != null) {
                                            pending.add(cVar);
                                            cVar = null;
                                        }
                                        pending.add(cVar2);
                                    }
                                }
                            }
                            // Exactly one match loops again on that delegate; zero or several take
                            // the next node from pending.
                            if (i == 1) {
                                continue;
                            }
                        }
                        cVar = NodeUtils.pop(pending);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
    public NodeChainVisitor(SessionNode node, ResultBox<SemanticsConfiguration> resultBox) {
        super(0);
        this.node = node;
        ref = resultBox;
    }
}
