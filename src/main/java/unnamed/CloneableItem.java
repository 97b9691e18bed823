/*
 * Joins Cloneable and ResultSource into one type that declares nothing further.
 */
package unnamed;

public interface CloneableItem extends Cloneable, ResultSource {
}
