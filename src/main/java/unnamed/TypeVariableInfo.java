/*
 * Describes a type variable by its name, its upper bounds and the owner of those bounds.
 */
package unnamed;

import java.util.List;

public interface TypeVariableInfo extends TypeClassifier
{
	String getName();

	List<ListingSource> getUpperBounds();

	BoundsOwner getBoundsOwner();
}
