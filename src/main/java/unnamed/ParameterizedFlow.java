/*
 * A data flow that creates derived flows from a context, source and overflow strategy.
 */
package unnamed;

public interface ParameterizedFlow<T> extends DataFlow<T> {
   DataFlow<T> createFlow(ComposeContext composeContext, int source, OverflowStrategy binaryOp);
}
