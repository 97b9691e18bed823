/*
 * Maps values of type T to and from floats within a minimum and maximum range, and checks values
 * for validity.
 */
package unnamed;

public interface KeyframeValues<T extends Object> {
    float getMaxValue();
    float getMinValue();
    T createValue(float progress, boolean trySnapping);
    boolean isValid(T v);
    float toFloat(T v);
    T fromFloat(float f);
}
