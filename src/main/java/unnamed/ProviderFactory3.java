/*
 * Creates a new ListState from initialIndex and 0 on every invoke call.
 */
package unnamed;

public final class ProviderFactory3 implements Function0 {
    public final int initialIndex;

    public ProviderFactory3(int i) {
        this.initialIndex = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return new ListState(this.initialIndex, 0);
    }
}
