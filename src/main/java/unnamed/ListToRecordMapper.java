/*
 * Rebuilds an fn7.a from a saved list: element 0 must be non-null text, and element 1 is restored
 * to styles through zfb.i unless it is null or li6.c matches it to Boolean.FALSE.
 */
package unnamed;

import java.util.List;

public final class ListToRecordMapper implements hd5 {
    @Override
    public final Object invoke(Object obj) {
        obj.getClass();
        List list = (List) obj;
        Object first = list.get(0);
        String text;
        if (first != null) {
            text = (String) first;
        } else {
            text = null;
        }
        text.getClass();
        Object styles = list.get(1);
        ifb saver = zfb.i;
        y7d restoredStyles = li6.c(styles, Boolean.FALSE) || styles == null ? null : (y7d) saver.r.invoke(styles);
        return new fn7.a(text, restoredStyles, null);
    }
}
