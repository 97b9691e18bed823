/*
 * A gl9 extension that takes a float array through setValues.
 */
package unnamed;

public interface FloatArrayConsumer extends gl9 {
    void setValues(float[] fArr);
}
