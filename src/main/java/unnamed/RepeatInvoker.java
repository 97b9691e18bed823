/*
 * Invokes the action once for each item by which items outnumbers source.a(): 5 items against 3
 * gives two calls, while an equal or larger source gives none.
 */
package unnamed;

import java.util.List;

public final class RepeatInvoker implements fd5 {
    public final List items;
    public final ghb source;
    public final fd5 action;

    public RepeatInvoker(List list, ghb itemSource, fd5 function0) {
        this.items = list;
        this.source = itemSource;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        List items = this.items;
        int count = items.size() - this.source.a().size();
        for (int i = 0; i < count; i++) {
            this.action.invoke();
        }
        return upd.a;
    }

}
