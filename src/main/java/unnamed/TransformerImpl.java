/*
 * Maps each gsb item to a tqb through crb.a, always with the zqb$a$b.a argument.
 */
package unnamed;

public final class TransformerImpl implements zqb {
    @Override
    public final tqb a(gsb item) {
        return crb.a(item, zqb$a$b.a);
    }
}
