/*
 * A one-argument function that calls v with the stored index on its n75 argument.
 */
package unnamed;

public final class IndexInvoker extends t67 implements hd5 {
    public final int $i;

    public IndexInvoker(int i) {
        super(1);
        this.$i = i;
    }

    @Override
    public final Object invoke(Object p0) {
        return ((n75) p0).v(this.$i);
    }
}
