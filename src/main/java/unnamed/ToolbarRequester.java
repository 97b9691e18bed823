/*
 * Starts and cancels a single toolbar request job held on a node, so at most one job tracked by
 * the node runs at a time.
 */
package unnamed;

public final class ToolbarRequester {
    public ToolbarNode fragment;
    public RequesterState state = RequesterState.Uninitialized;

    public final void cancel() {
        ToolbarNode node = this.fragment;
        // Cancelling also clears the node's job, so a later request can start a new one.
        if (node != null) {
            RequestJob job = node.requestJob;
            if (job != null) {
                job.cancelJob(null);
                node.requestJob = null;
            }
        }
    }

    public final void request() {
        if (this.state == RequesterState.Uninitialized) {
            StateErrors.fail("ToolbarRequester is not initialized.");
        }
        ToolbarNode node = this.fragment;
        // Nothing is launched unless the node is attached and a toolbar target is found under
        // ToolbarKeys.key.
        if (node != null && node.attached) {
            RequestJob job = node.requestJob;
            // A new job is launched unless the existing one is still running.
            if (job == null || job.isCompleted()) {
                ToolbarTarget target = (ToolbarTarget) NodeLookup.find(node, ToolbarKeys.key);
                if (target != null) {
                    CoroutineScope scope = node.getCoroutineScope();
                    ToolbarRequestBlock block = new ToolbarRequestBlock(node, target, null);
                    // UNDISPATCHED starts the block on the calling thread and runs it up to its
                    // first suspension.
                    node.requestJob = CoroutineBuildersKt.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
                }
            }
        }
    }
}
