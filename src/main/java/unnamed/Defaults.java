/*
 * Shared constants plus a null-check helper. requireField throws MissingFieldException when the
 * value is null, and the message names the field twice.
 */
package unnamed;

/**
 * Default values for repeatedly used data structures.
 */
public final class Defaults {

	public static final MutableRange EMPTY = new MutableRange(null, null);
	public static final LazyValue  SHARED_CACHE =
			new LazyValue(new IndexedInitializer(4));

	public static final void requireField(String fieldName, Object fieldValue) {
		if (fieldValue == null) {
			throw new MissingFieldException(Strings.concat("Can not create a ", fieldName, " from the given input: the field ", fieldName, " is missing"));
		}
	}

}
