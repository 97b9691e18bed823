/*
 * Singleton provider whose get returns the ProvidedValue held by a holder built on a
 * ProvidedValueSource.
 */
package unnamed;

public final class ProvidedValueProvider implements ValueProvider3 {
	public static final ProvidedValueProvider INSTANCE = new ProvidedValueProvider();
	public final ValueHolders.Holder lazyValue;

	public ProvidedValueProvider() {
		ProvidedValueSource source = new ProvidedValueSource();
		lazyValue = new ValueHolders.Holder<>(source);
	}

	@Override
	public final Object get() {
		// Reads the holder's value and casts it to ProvidedValue.
		return (ProvidedValue) lazyValue.value;
	}
}
