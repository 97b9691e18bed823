/*
 * No-argument task that, depending on kind, loads a result, lists a reflected class's methods with
 * their positions, or builds a deferred request.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TaskInvoker2 implements Function0<Object> {
    public final int kind;
    public final Object payload;

    public TaskInvoker2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        Object obj = payload;
        switch (index) {
            case 0:
                ResultSource target = (ResultSource) obj;
                // Kind 0 calls load(false) when StateChecker reports the source active, and
                // returns its fallback otherwise.
                if (StateChecker.isActive(target)) {
                    return target.load(false);
                }
                return target.fallback();
            case 1:
                ReflectedClass owner = (ReflectedClass) obj;
                // Kind 1 wraps each Method with its owner and its position in the methods
                // sequence, so the first gets 0. The list is presized by collectionSizeOrDefault
                // with a default of 10.
                IndexingIterable indexed = CollectionExtensions.withIndex(owner.methods);
                ArrayList arrayList = new ArrayList(ArrayToList.collectionSizeOrDefault(indexed, 10));
                Iterator it = indexed.iterator();
                while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) it;
                    if (!indexingIterator.iterator.hasNext()) {
                        return arrayList;
                    }
                    IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                    int position = indexedValue.index;
                    Method method = (Method) indexedValue.value;
                    // requireNonNull throws NullPointerException on a null method, which aborts
                    // building the whole list.
                    arrayList.add(new ReflectedMethod(owner, Objects.requireNonNull(method), position));
                }
            default:
                DeferredRequest request = (DeferredRequest) obj;
                RequestOwner requestOwner = request.owner;
                // Default kind: the owner is initialized before its context is read, because the
                // request is built from the resolved context and the request key.
                requestOwner.ensureInitialized();
                return RequestFactory.create((ResolvedContext) requestOwner.context.getValue(), request.key);
        }
    }
}
