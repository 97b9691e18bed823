/*
 * Predicate that keeps each Entity that is not a FilteredType; a null entity throws on getClass.
 */
package unnamed;

public final class FilteredTypeFilter implements UnaryFunction {
	public static final FilteredTypeFilter INSTANCE = new FilteredTypeFilter();

	@Override
	public final Object invoke(Object obj) {
		Entity entity = (Entity) obj;
		entity.getClass();
		return !(entity instanceof FilteredType);
	}
}
