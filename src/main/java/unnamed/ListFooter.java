/*
 * Subclass of ListBase that declares no members of its own.
 */
package unnamed;

public final class ListFooter extends ListBase {
}
