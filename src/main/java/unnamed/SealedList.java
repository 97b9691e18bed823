/*
 * BackedList built from two lists whose complete flag is always set to true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SealedList extends BackedList {
    public final boolean complete;

    public SealedList(ArrayList list, List list2) {
        super(list, list2);
        this.complete = true;
    }
}
