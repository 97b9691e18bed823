/*
 * Holds an integer current value plus a minimum and a maximum, each with a getter and a setter.
 */
package unnamed;

public interface IntegerPropertyHolder extends ValueHolder {
    void setCurrentValue(Integer value);

    void setMaxValue(Integer value);

    void setMinValue(Integer value);

    Integer getCurrentValue();

    Integer getMaxValue();

    Integer getMinValue();
}
