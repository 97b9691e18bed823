/*
 * Turns a raw packed long into a float, using the given density.
 */
package unnamed;

public interface FloatResolver {
    float computeFloat(long rawValue, Density density);
}
