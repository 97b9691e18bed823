/*
 * Holds a shadow as a packed color, a packed offset and a blur radius, with value equality over
 * all three fields. Color and offset are compared and formatted through q82 and ox8 helpers rather
 * than as raw longs.
 */
package unnamed;

public final class Shadow {


    /**
     * Default shadow with zero offset and zero blur radius.
     */
    public static final Shadow None = new Shadow(hv2.c(4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Shadow)) {
            return false;
        } else {
            Shadow that = (Shadow) other;
            if (!q82.c(this.color, that.color)) {
                return false;
            } else if (!ox8.c(this.offset, that.offset)) {
                return false;
            } else {
                return this.blurRadius == that.blurRadius;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds in the color and then, through fo.b, the offset, then adds the blur radius hash.
        // These are the same three fields that equals compares.
        int result = fo.b(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + result;
    }

    /**
     * Returns the String representation of this Shadow.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        // bi1.d appends the color followed by ", offset="; ug1.a then appends the blur radius and
        // the closing ')'.
        bi1.d(this.color, ", offset=", builder);
        return ug1.a(builder.append((Object) ox8.i(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }
}
