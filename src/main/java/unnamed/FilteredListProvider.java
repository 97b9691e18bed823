/*
 * Produces a list from source. When source.f() is true, it combines the results of source.p and
 * source.r through o82.b0. Otherwise it keeps the elements of source.a() that os4.e accepts, in
 * iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredListProvider implements fd5 {
    public final nu6.a source;

    public FilteredListProvider(nu6.a innerInstance) {
        this.source = innerInstance;
    }

    @Override
    public final Object invoke() {
        boolean isReleased = this.source.f();
        if (isReleased) {
            // Both suppliers are invoked on every call, so nothing is cached here.
            return o82.b0((Collection) this.source.p.invoke(), (Iterable) (Collection) this.source.r.invoke());
        } else if (!isReleased) {
            Iterable iterable = (Iterable) this.source.a();
            ArrayList result = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (true) {

                Object element;
                if (iterator.hasNext()) {
                    element = iterator.next();
                    c7a member = (c7a) element;
                    // Each element is cast to c7a before the test, so an element of another type
                    // throws ClassCastException.
                    if (os4.e(member)) {
                        result.add(element);
                    }
                } else {
                    return result;
                }
            }
        } else {
            lv3.b();
            return null;
        }
    }


}
