/*
 * Holds one reference that can be read, set, swapped and compare-and-set atomically. The static
 * block resolves the memory offset of the volatile field b once, and each atomic operation goes
 * through Unsafe at that offset. Every instance keeps a tracer, which is compared with the shared
 * off instance after each successful write.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class AtomicRef<T> {
	
	public volatile T b;

	public static final AtomicReferenceFieldUpdater<AtomicRef<?>, Object> UPDATER =
			(AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(AtomicRef.class, Object.class, "b");

	public static final long VALUE_OFFSET;

	public final Tracer tracer;

	static {
		try {
			Field field = AtomicRef.class.getDeclaredField("b");
			Unsafe unsafe = UnsafeAccess.UNSAFE;
			// If the offset cannot be resolved, the throwable is rethrown unchanged through
			// rethrowUnchecked, so class initialization fails.
			VALUE_OFFSET = unsafe.objectFieldOffset(field);
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}
	
	public AtomicRef(final T value, final Tracer tracer) {
		super();
		tracer.getClass();
		this.tracer = tracer;
		this.b = value;
	}
	
	public final boolean compareAndSet(final T expect, final T update) {
		while (true) {

			UPDATER.getClass();
			Unsafe unsafe = UnsafeAccess.UNSAFE;
			long offset = VALUE_OFFSET;

			if (unsafe.compareAndSwapObject(this, offset,expect, update)) {
				final boolean notifyChanged = true;
				if (notifyChanged) {
					Tracer.Off off = Tracer.Off.INSTANCE;
					final Tracer tracer = this.tracer;
					if (tracer != off) {
						Objects.toString(expect);
						Objects.toString(update);
						tracer.getClass();
					}
				}
				return notifyChanged;
			}

			// After a failed swap the current value is read again. If it still equals expect, the
			// swap is retried, so false is returned only when a different value is really present.
			offset = VALUE_OFFSET;
			Object oldValue = unsafe.getObjectVolatile(this, offset);
			if (oldValue != expect) {
				return false;
			}
		}
	}

	public final T getAndSet(final T value) {
		Object oldValue;

		UPDATER.getClass();
		Unsafe unsafe = UnsafeAccess.UNSAFE;
		long offset = VALUE_OFFSET;

		// Returns the value that was held just before the swap.
		oldValue = unsafe.getAndSetObject(this, offset, value);
		Tracer.Off off = Tracer.Off.INSTANCE;
		final Tracer tracer = this.tracer;
		if (tracer != off) {
			Objects.toString(value);
			Objects.toString(oldValue);
			tracer.getClass();
		}
		return (T) oldValue;
	}
	
	public final void setValue(final T value) {
		b = value;
		final Tracer tracer = this.tracer;
		if (tracer != Tracer.Off.INSTANCE) {
			Objects.toString(value);
			tracer.getClass();
		}
	}

	@Override
	public final String toString() {
		// Return the string representation of the current value.
		return String.valueOf(b);
	}

	/**
	 * Casting to the type parameter E lets a checked throwable escape without a throws clause, and
	 * the declared return type lets callers write throw at the call site.
	 */
	private static <E extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws E {
		throw (E) thrown;
	}

}
