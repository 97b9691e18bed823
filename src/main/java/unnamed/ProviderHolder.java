/*
 * Immutable holder for a no-argument function that returns UnitResult.
 */
package unnamed;

public final class ProviderHolder<T> {
    public final NullaryFunction<UnitResult> provider;

    public ProviderHolder(NullaryFunction<UnitResult> provider) {
        this.provider = provider;
    }
}
