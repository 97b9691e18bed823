/*
 * Registers its name on the given j6c.a.a_2 entry with a one-element kn6 array holding sn9.b, then
 * returns unit.
 */
package unnamed;

public final class SpliteratorAdder implements hd5  {
    public final String name;

    public SpliteratorAdder(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        j6c.a.a_2 entry = (j6c.a.a_2) obj;
        entry.c(this.name  ,  new kn6[] {sn9.b});
        return upd.a;
    }
}
