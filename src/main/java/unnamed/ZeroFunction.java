/*
 * Function that casts its argument to Number and returns 0 for any number, such as 42, shared as
 * the ZERO instance.
 */
package unnamed;

public final class ZeroFunction extends IndexedBase implements Function1 {

	public static final ZeroFunction ZERO;

	static {
		ZERO = new ZeroFunction(1);
	}

	public ZeroFunction(int i) {
		super(i);
	}

	@Override
	public final Object invoke(Object obj) {
		((Number)obj).intValue();
		return 0;
	}
}
