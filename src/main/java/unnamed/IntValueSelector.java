/*
 * Returns the requested value when the list holds it as an Integer and 0 otherwise, so a result of
 * 0 reads the same whether 0 was listed or the value was absent.
 */
package unnamed;

import java.util.ArrayList;

public final class IntValueSelector implements ValueSelectors.Selector {

    @Override // unnamed.ValueSelectors.Selector
    public final int select(int i, ArrayList arrayList) {
        if (arrayList.contains(Integer.valueOf(i))) {
            return i;
        }
        return 0;
    }
}
