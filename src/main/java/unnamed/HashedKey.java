/*
 * Map key that compares its target through an EquivalenceStrategy rather than target.equals. Two
 * keys match only when they also hold the same strategy and equal KeyScope values.
 */
package unnamed;

public final class HashedKey {

    public final Object target;

    public final EquivalenceStrategy strategy;

    public final KeyScope scope;

    public HashedKey(Object paymentRef, EquivalenceStrategy strategy, KeyScope scopeStack) {
        this.target = paymentRef;
        this.strategy = strategy;
        this.scope = scopeStack;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equivalent;
        if (this == obj) {
            equivalent = true;
        } else {
            equivalent = false;
            if (obj instanceof HashedKey) {
                EquivalenceStrategy strategy = this.strategy;
                HashedKey hashedKey = (HashedKey) obj;
                // Strategy equality is checked first, so equivalent is only asked about targets
                // under the same strategy.
                if (ObjectUtilsKt.objectEquals(strategy, hashedKey.strategy) && strategy.equivalent(this.target, hashedKey.target) && this.scope.equals(hashedKey.scope)) {
                    equivalent = true;
                }
            }
        }
        return equivalent;
    }

    @Override
    public final int hashCode() {
        EquivalenceStrategy strategy = this.strategy;
        // Mixes strategy.hash(target), the strategy's own hash and the scope hash with factor 31.
        // This stays consistent with equals only if the strategy's hash agrees with its
        // equivalent.
        return ((strategy.hash(this.target) + (strategy.hashCode() * 31)) * 31) + this.scope.hashCode();
    }
}
