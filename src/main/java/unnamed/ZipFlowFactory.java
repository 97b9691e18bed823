/*
 * On apply, opens both sources of the zip scope and combines the two resulting flows. It then
 * transforms them on the scope's dispatcher with a ZipFlowTransform that also receives both opened
 * subscriptions.
 */
package unnamed;

public final class ZipFlowFactory implements FlowFunction {
    public ZipFlowFactory(ZipFlowScope zipScope) {
        super();
        this.zipScope = zipScope;
    }
    
    public final ZipFlowScope zipScope;
    
    @Override
    public final Flow apply(Object scope) {
        final var subscription1 = this.zipScope.first.open();
        final var subscription2 = this.zipScope.second.open();
        return FlowUtils.combine(
            new Flow[] {subscription1, subscription2}
        ).transform(this.zipScope.dispatcher, new ZipFlowTransform(this.zipScope, subscription1, subscription2));
    }
    
}
