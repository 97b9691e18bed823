/*
 * Marks a subtype of ListsActivity that adds no members of its own.
 */
package unnamed;

public interface RentalRequestListener extends ListsActivity {
}
