/*
 * An incomplete state that holds only an active flag and no handler list. getState always returns
 * null, and toString prints Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements IncompleteState {
    public final boolean isActive;

    public EmptyState(boolean active) {
        this.isActive = active;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Empty{"), this.isActive ? "Active" : "New", '}');
    }

    @Override
    public final HandlerList getState() {
        return null;
    }
}
