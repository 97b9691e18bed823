/*
 * An abstract store of float values addressed by integer index; subclasses supply copy, clear and
 * size.
 */
package unnamed;

public abstract class ValueStore {
    public abstract ValueStore copy();

    public abstract float getFloat(int i);

    public abstract void clear();

    public abstract void setFloat(int i, float f);

    public abstract int size();
}
