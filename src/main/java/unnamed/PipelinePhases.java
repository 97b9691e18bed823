/*
 * Phased pipeline with five named phases, handed to the parent in the order Before, State,
 * Transform, Render, Send. The static phase fields are set at class initialization, before any
 * constructor can read them, and every instance reports itself as ordered.
 */
package unnamed;

public final class PipelinePhases extends PhasedPipeline<Object, RequestBuilder> {
    public final boolean isOrdered;

    public PipelinePhases() {
        super(new tf9[]{BEFORE, STATE, TRANSFORM, RENDER, SEND});
        isOrdered = true;
    }
    public static final tf9 BEFORE = new tf9("Before");
    public static final tf9 STATE = new tf9("State");
    public static final tf9 TRANSFORM = new tf9("Transform");
    public static final tf9 RENDER = new tf9("Render");
    public static final tf9 SEND = new tf9("Send");

    @Override
    public final boolean isOrdered() {
        return isOrdered;
    }
}
