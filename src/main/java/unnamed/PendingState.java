/*
 * Mutable holder pairing a current value and a target value with their flows and a changed flag.
 */
package unnamed;

public final class PendingState {
    public boolean hasChanged;
    public ValueFlow<PendingValue> currentFlow;
    public ValueFlow<PendingValue> targetFlow;
    public PendingValue current;
    public PendingValue target;
}
