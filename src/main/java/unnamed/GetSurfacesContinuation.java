/*
 * Holds the state for resuming the getSurfaces call on a surface manager: the last result and a
 * label.
 */
package unnamed;

@DebugMetadata(c = "androidx.camera.camera2.impl.UseCaseSurfaceManager", f = "UseCaseSurfaceManager.kt", l = 254, m = "getSurfaces", v = 1)
public final class GetSurfacesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UseCaseSurfaceManager manager;

    public GetSurfacesContinuation(UseCaseSurfaceManager useCaseSurfaceManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = useCaseSurfaceManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower label bits stay as they
        // were. getSurfaces receives this object back and can read both fields.
        this.label |= Integer.MIN_VALUE;
        // Placeholder null and 0L arguments are passed because the real state travels in this
        // object.
        return UseCaseSurfaceManager.getSurfaces(this.manager, null, 0L, this);
    }
}
