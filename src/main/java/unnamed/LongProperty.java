package unnamed;

/**
 * Long-valued property that routes the generic getValue and setValue through getLong and setLong.
 */
public interface LongProperty extends ValueSupplier5, CallbackBundle {

	public abstract long getLong();

	public abstract void setLong(long j);

	@Override
	default Object getValue() {
		return getLong();
	}

	@Override
	default void setValue(Object object) {
		// Any Number is accepted and truncated, so Double 2.9 is stored as 2L.
		setLong(((Number)object).longValue());
	}
}
