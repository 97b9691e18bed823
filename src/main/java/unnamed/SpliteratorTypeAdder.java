/*
 * Registers "java/util/Spliterator" on the given entry with a two-element kn6 array whose two
 * slots both hold sn9.b, then returns unit.
 */
package unnamed;

public final class SpliteratorTypeAdder implements hd5 {
    @Override
    public final Object invoke(Object obj) {
        j6c.a.a_2 entry = (j6c.a.a_2) obj;
        String str = "java/util/" + "Spliterator";
        kn6[] superTypeArr = new kn6[2];
        kn6 object = sn9.b;
        superTypeArr[1] = object;
        superTypeArr[0] = object;
        entry.c(str, superTypeArr);
        return upd.a;
    }
}
