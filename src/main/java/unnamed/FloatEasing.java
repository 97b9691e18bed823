/*
 * Pair of float-to-float functions, transform and inverse.
 */
package unnamed;

public interface FloatEasing {
    float transform(float value);
    float inverse(float value);
}
