/*
 * A shared one-argument function that casts its argument to List, ignores it and returns upd.a; an
 * argument that is not a List fails the cast.
 */
package unnamed;

import java.util.List;

public final class EmptyListIgnorer extends t67 implements hd5 {
    public static final EmptyListIgnorer INSTANCE = new EmptyListIgnorer(1);

    public EmptyListIgnorer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0) {
        List list = (List) p0;

        return upd.a;
    }
}
