/*
 * Holds a mutable pair of floats that ValueStore callers read and write by index, with index 0 as
 * v1 and index 1 as v2. Indices outside 0..1 read as 0, writes to them are dropped, and copy
 * returns a separate pair with the same two values.
 */
package unnamed;

public final class AnimationVector2D extends ValueStore {
	public float v1;
    public float v2;
    public final int size;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
        this.size = 2;
    }

    @Override
    public final float getFloat(int i) {
        if (i == 0) {
            return v1;
        }
        // Any index other than 0 or 1, including a negative one, yields 0 rather than throwing.
        if (i != 1) {
            return 0.0f;
        }
        return v2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ValueStore copy() {
        return new AnimationVector2D(this.v1, this.v2);
    }

    @Override
    public final void clear() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void setFloat(int i, float f) {
        if (i == 0) {
            this.v1 = f;
        } else {
            if (i != 1) {
                return;
            }
            this.v2 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AnimationVector2D) && ((AnimationVector2D) obj).v1 == this.v1 && ((AnimationVector2D) obj).v2 == this.v2;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(v1) + hash(v2), so swapping v1 and v2 usually changes the hash.
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + "" + this.v2;
    }
}
