/*
 * Single-argument function switched on kind: kind 0 casts its argument to ChangeEvent and returns
 * Unit, any other kind casts it to FilterItem and returns true.
 */
package unnamed;

public final class BooleanFunction implements Function1 {

    public final int kind;

    public BooleanFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChangeEvent event = (ChangeEvent) obj;
                return Unit.INSTANCE;
            default:
                FilterItem item = (FilterItem) obj;
                return Boolean.TRUE;
        }
    }
}
