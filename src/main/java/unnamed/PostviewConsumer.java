/*
 * Receives postview inputs for a processing node and either drops them or schedules their handling
 * on the node's executor.
 */
package unnamed;

public final class PostviewConsumer implements ValueConsumer {
    public final ProcessingNode processingNode;

    public PostviewConsumer(ProcessingNode processingNode) {
        this.processingNode = processingNode;
    }

    @Override
    public final void accept(Object o) {
        try {
            ProcessingNode.Input postview = (ProcessingNode.Input) o;
            // For an aborted request the image is closed here, because it is not passed on to any
            // task.
            if (postview.getRequest().state.aborted) {
                CameraLogger.warn("ProcessingNode", "The postview image is closed due to request aborted");
                postview.getImage().close();
                return;
            }
            ProcessingNode node = this.processingNode;
            node.executor.execute(new PostviewTask(node, postview));
        } catch (Throwable thrown) {
            // Any failure, including a wrong input type, is rethrown unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
