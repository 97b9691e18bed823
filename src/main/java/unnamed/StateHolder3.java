/*
 * Holds a StateSource behind the StateMarker type.
 */
package unnamed;

public final class StateHolder3 implements StateMarker
{
    public final StateSource source;

    public StateHolder3(final StateSource source) {
        this.source = source;
    }
}
