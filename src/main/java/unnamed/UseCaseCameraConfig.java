/*
 * Holds five collaborators: a factory from ci1.a to ci1, a state adapter, a session config
 * adapter, an optional session processor and a lazy creation result. Equality and hashing use only
 * the two adapters, compared by identity, and the processor, compared by value. The factory and
 * the lazy result are ignored there, though toString prints all five.
 */
package unnamed;

public final class UseCaseCameraConfig {
    public final Function1<ci1.a, ci1> cameraGraphFactory;
    public final fm5 graphStateToCameraStateAdapter;
    public final kxb sessionConfigAdapter;
    public final iyb sessionProcessor;
    public final w87<gi1.a> lazyCreationResult;

    public UseCaseCameraConfig(Function1<? super ci1.a, ? extends ci1> cameraGraphFactory, fm5 graphStateToCameraStateAdapter, kxb sessionConfigAdapter, iyb sessionProcessor, w87<gi1.a> lazyCreationResult) {
        cameraGraphFactory.getClass();
        // An unchecked cast narrows the wildcard type for the field. Only cameraGraphFactory is
        // null-checked.
        this.cameraGraphFactory = (Function1<ci1.a, ci1>) cameraGraphFactory;
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.sessionProcessor = sessionProcessor;
        this.lazyCreationResult = lazyCreationResult;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // A null other gives a null class and returns false before any cast. When other is this,
        // the checks below all pass.
        if (this != other && !UseCaseCameraConfig.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        if (this.sessionConfigAdapter != ((UseCaseCameraConfig) other).sessionConfigAdapter) {
            return false;
        }
        if (this.graphStateToCameraStateAdapter != ((UseCaseCameraConfig) other).graphStateToCameraStateAdapter) {
            return false;
        }
        // sessionProcessor may be null, and areEqual counts two nulls as equal.
        if (Intrinsics.areEqual(this.sessionProcessor, ((UseCaseCameraConfig) other).sessionProcessor)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, adapter hashes 1 and 2 with no processor give (2 + 1 * 31) * 31 + 0 = 1023.
        int result = this.sessionConfigAdapter.hashCode() * 31;
        result = (this.graphStateToCameraStateAdapter.hashCode() + result) * 31;
        iyb processor = this.sessionProcessor;
        return result + (processor != null ? processor.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=" + this.sessionProcessor + ", lazyCreationResult=" + this.lazyCreationResult + ')';
    }
}
