/*
 * Fold step that builds a comma-separated list; an empty accumulator yields the item's text alone,
 * so no leading separator appears.
 */
package unnamed;

public final class StringJoinOperation implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        String acc = (String) p1;
        DescribedItem item = (DescribedItem) p2;
        Object result;
        if (acc.length() == 0) {
            result = item.toString();
        } else {
            result = acc + ", " + item;
        }
        return result;
    }

}
