/*
 * Function1 that replaces the x half of a packed IntOffset with the transform's result and leaves
 * y unchanged.
 */
package unnamed;

public final class IntTransformFunction extends IndexedBase implements Function1 {
    public final Function1<Integer, Integer> transform;

    public IntTransformFunction(Function1<? super Integer, Integer> function1) {
        super(1);
        this.transform = (Function1<Integer, Integer>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((IntOffset) obj).packed;
        int x = (int) (packed >> 32);
        int mapped = ((Number) this.transform.invoke(Integer.valueOf(x))).intValue();
        // x sits in the high 32 bits and y in the low 32. y is masked so a negative value does not
        // sign-extend over x: x=3, y=-1 with x mapped to 5 gives 0x00000005FFFFFFFF.
        return new IntOffset((((long) mapped) << 32) | (((long) ((int) (packed & 4294967295L))) & 4294967295L));
    }
}
