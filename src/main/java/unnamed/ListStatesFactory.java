/*
 * Turns r20 states into an fkd: empty input yields the shared fkd.s, otherwise a k82.k list built
 * from v20 goes to fkd.a.k.
 */
package unnamed;

import java.util.List;

public final class ListStatesFactory implements ekd {
    public static final ListStatesFactory INSTANCE = new ListStatesFactory();

    @Override
    public final fkd a(r20 states) {
        if (states.isEmpty()) {
            return fkd.s;
        }
        List list = k82.k(new v20(states));
        return fkd.a.k(list);
    }
}
