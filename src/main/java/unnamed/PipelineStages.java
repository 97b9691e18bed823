/*
 * Pipeline with five named phases, run in a fixed order, for StageSubject values with a
 * StageContext.
 */
package unnamed;

public final class PipelineStages extends PhasedPipeline<StageSubject, StageContext> {
    public final boolean ordered;
    public static final Phase receiveStage = new Phase("Receive");
    public static final Phase parseStage = new Phase("Parse");
    public static final Phase transformStage = new Phase("Transform");
    public static final Phase stateStage = new Phase("State");
    public static final Phase afterStage = new Phase("After");

    public PipelineStages() {
        // The array order sets phase order: Receive, Parse, Transform, State, then After.
        super(new Phase[]{receiveStage, parseStage, transformStage, stateStage, afterStage});
        // Always true, so isOrdered reports ordered for every instance.
        ordered = true;
    }

    @Override
    public final boolean isOrdered() {
        return ordered;
    }
}
