/*
 * Sink taking a float value or layout sizes and spacer settings for an AnimationComposition, each
 * with a Callback.
 */
package unnamed;

public interface ParameterSink extends SinkBase {
    Object applyFloat(AnimationComposition owner, float input, boolean oneOff, Callback callback);

    Object applyLayout(AnimationComposition owner, int inW, int inH, boolean oneOff, float outW, SpacerLength spacerLength, float spacerWidth, SpacerEdge spacerEdge, Callback callback);
}
