/*
 * Forwards one header name and its value list to a sink. Content-Length and Content-Type are
 * dropped. Names in HeaderRules.SEPARATE_VALUE_HEADERS are sent once per value. Any other name is
 * sent once, with its values joined by "; " for Cookie and "," otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderMapper implements vd5 {
    @Override
    public final Object invoke(Object t, Object u) {
        String name = (String) t;
        Iterable values = (List) u;

        // The getClass calls act as null checks and throw NullPointerException for a null name or
        // list.
        name.getClass();
        values.getClass();
        if ("Content-Length".equals(name)) {
            return upd.a;
        } 
        if ("Content-Type".equals(name)) {
            return upd.a;
        }
        boolean isPreserved = HeaderRules.SEPARATE_VALUE_HEADERS.contains(name);
        HeaderSink sink = this.sink;
        if (isPreserved) {
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                sink.invoke(name, (String) iterator.next());
            }
        } else sink.invoke(name, CollectionExtensions.joinToString(values, "Cookie".equals(name) ? "; " : ",", null, null, null, 62));
        return upd.a;
    }

    public final HeaderSink sink;

    public HeaderMapper(HeaderSink sink) {
        this.sink = sink;
    }
}
