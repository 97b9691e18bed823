/*
 * Opens a group on the writer, then writes an integer under a node key inside it.
 */
package unnamed;

public final class BindingHelper {

    public static void bindAndAdd(int i, GroupWriter groupWriter, int i2, ComposeNodeIntKey composeNodeIntKey) {
        groupWriter.startGroup(i);
        groupWriter.writeValue(composeNodeIntKey, i2);
    }
}
