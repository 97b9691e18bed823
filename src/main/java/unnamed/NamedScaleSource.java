/*
 * Named source of a scale factor that can be switched on or off.
 */
package unnamed;

public interface NamedScaleSource {
    String getName();
    boolean isEnabled();

    float getScale();
}
