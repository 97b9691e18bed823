/*
 * Maps a draw scope to a Vec2 built from the x and y of the wrapped function's result, plus the
 * stored value and offset.
 */
package unnamed;

public final class PointMapper implements Function1 {
    public final Function1 function;
    public final float value;
    public final Offset offset;

    public PointMapper(Function1 function1, float value, Offset offset) {
        this.function = function1;
        this.value = value;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The wrapped function runs once for x and again for y on each call.
        return new Vec2(((Vec2) this.function.invoke(drawScope)).x, ((Vec2) this.function.invoke(drawScope)).y, this.value, this.offset);
    }
}
