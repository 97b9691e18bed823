/*
 * A shared singleton callback: given a d87 node, it calls f0(false) only when node.b() is true,
 * and otherwise does nothing.
 */
package unnamed;

public final class DismissIfShownAction extends t67 implements hd5 {
    public static final DismissIfShownAction INSTANCE = new DismissIfShownAction(1);

    @Override
    public final Object invoke(Object obj) {
        d87 node = (d87) obj;
        if (node.b()) {
            node.f0(false);
        }
        return upd.a;
    }

    public DismissIfShownAction(int arity) {
        super(arity);
    }
}
