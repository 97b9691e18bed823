/*
 * Wraps one profiling trigger as an Input.Info value, and derives equality, hashing and the text
 * form from that trigger alone.
 */
package unnamed;

public final class ProfilingInfo extends Input.Info {

    public final ProfilingTrigger profilingTrigger;

    public ProfilingInfo(ProfilingTrigger profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final Input.Info.Trigger getProfilingTrigger() {
        return profilingTrigger;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Any Input.Info counts as equal when its trigger is equal, not only another
        // ProfilingInfo.
        if (o instanceof Input.Info) {
            Input.Info other = (Input.Info) o;
            return profilingTrigger.equals(other.getProfilingTrigger());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps the hash a pure function of the trigger, so equal
        // triggers still hash alike.
        return profilingTrigger.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + profilingTrigger + '}';
    }
}
