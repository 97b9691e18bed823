/*
 * Packs three small zero-argument actions into one class, chosen by kind: 0 reads a required
 * stored result, 1 wraps an async result as resolved, and any other kind yields a holder's list or
 * an empty list.
 */
package unnamed;

import java.util.List;

public final class DispatchFunction implements Function0 {

    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0: {
                // A null value means the result was never set, which is reported as an
                // uninitialized "result" property.
                Object value = ((ResultBox) obj).value;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return value;
            }
            case 1:
                return new AsyncResult.Resolved((AsyncResult) obj);
            default: {
                ListHolder holder = (ListHolder) obj;
                List items;
                // When the check passes, the hook runs and the shared empty list is returned
                // instead of the holder's own list.
                if (ListHolderChecks.test(holder)) {
                    ListHolderHooks.handle(holder);
                    items = EmptyList.INSTANCE;
                } else {
                    items = holder.getList();
                }
                return items;
            }
        }
    }
}
