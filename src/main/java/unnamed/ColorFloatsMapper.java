/*
 * Turns the q82 value held in the argument into a packed long through q82.a with j92.x, unpacks
 * four floats from it, and returns them as an f10.
 */
package unnamed;

public final class ColorFloatsMapper extends t67 implements hd5 {
    public static final ColorFloatsMapper FLOAT_COMPONENTS = new ColorFloatsMapper(1);

    @Override
    public final Object invoke(Object o) {
        long converted = q82.a(((q82) o).a, j92.x);
        float firstComponent = q82.h(converted);
        float secondComponent = q82.g(converted);
        float thirdComponent = q82.e(converted);
        float fourthComponent = q82.d(converted);
        // The component read through q82.d is passed to f10 first, ahead of the three read through
        // h, g and e.
        return new f10(fourthComponent, firstComponent, secondComponent, thirdComponent);
    }

    public ColorFloatsMapper(int arity) {
        super(arity);
    }
}
