/*
 * Single-method contract that computes a boxed Float score for a CameraCaptureSession2 value.
 */
package unnamed;

public interface FloatScorer {
    Float computeScore(CameraCaptureSession2 session);
}
