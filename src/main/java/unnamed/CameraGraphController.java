/*
 * Forwards graph lifecycle callbacks to a GraphStateSink. Each emit method passes either a fixed
 * GraphState singleton or the given custom state, together with the current camera graph handle.
 * The cameraGraph field must be set before any emit call, because every call reads it through
 * getCameraGraph.
 */
package unnamed;

public final class CameraGraphController implements GraphStateListener {
    public CameraGraphHandle cameraGraph;
    public final GraphStateSink stateSink;

    public CameraGraphController(final GraphStateSink stateSink) {
        this.stateSink = stateSink;
    }

    @Override
    public final void emitStateB() {
        this.stateSink.onGraphState(this.getCameraGraph(), GraphState.StateB.INSTANCE);
    }

    @Override
    public final void emitStateC() {
        this.stateSink.onGraphState(this.getCameraGraph(), GraphState.StateC.INSTANCE);
    }

    @Override
    public final void emitStateD() {
        this.stateSink.onGraphState(this.getCameraGraph(), GraphState.StateD.INSTANCE);
    }

    @Override
    public final void emitStateE() {
        this.stateSink.onGraphState(this.getCameraGraph(), GraphState.StateE.INSTANCE);
    }

    @Override
    public final void emitState(GraphState.Custom state) {
        this.stateSink.onGraphState(this.getCameraGraph(), state);
    }

    /**
     * If the field is still null, throwUninitialized is called with the field name and the branch
     * ends in a throw, so the sink never receives a null handle.
     */
    public final CameraGraphHandle getCameraGraph() {
        CameraGraphHandle graph = this.cameraGraph;
        if (graph == null) {
            ObjectUtilsKt.throwUninitialized("cameraGraph");
            throw null;
        }

        return graph;
    }
}
