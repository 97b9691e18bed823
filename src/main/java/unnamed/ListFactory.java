/*
 * Field writer whose createResult casts the inherited value to List and wraps it in a ListResult;
 * a non-List value makes the cast throw.
 */
package unnamed;

import java.util.List;

public final class ListFactory extends AbstractFieldWriter {
    public ListFactory() {
        super((int) 0);
        throw null;
    }

    @Override
    public final ListResult createResult() {
        return new ListResult((List) value);
    }

    public ListFactory(int i, Object obj) {
        super(i, obj);
    }
}
