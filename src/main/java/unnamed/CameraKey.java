/*
 * Value key joining a lifecycle-owner hash with a camera identifier. A null identifier is rejected
 * at construction, so equals, hashCode and toString can call methods on it. equals accepts any
 * CameraRepository.Key and compares through its two getters, so keys of another Key class match
 * when their values agree.
 */
package unnamed;

public final class CameraKey extends CameraRepository.Key {
    public final CameraIdentifier cameraIdentifier;
    public final int lifecycleOwnerHash;

    public CameraKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        if (cameraIdentifier != null) {
            this.cameraIdentifier = cameraIdentifier;
        } else {
            CollectionAppender.throwNullPointer("Null cameraIdentifier");
            // The throw null ends this branch for the compiler, so cameraIdentifier is definitely
            // assigned on every path that completes normally.
            throw null;
        }
    }

    @Override
    public final int getLifecycleOwnerHash() {
        return this.lifecycleOwnerHash;
    }

    @Override
    public final CameraIdentifier getCameraIdentifier() {
        return this.cameraIdentifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraRepository.Key)) {
            return false;
        }
        CameraRepository.Key other = (CameraRepository.Key) obj;
        // Both parts must match: the same owner hash with a different identifier is a different
        // key.
        if (this.lifecycleOwnerHash == other.getLifecycleOwnerHash() && this.cameraIdentifier.equals(other.getCameraIdentifier())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner hash is XORed with the constant, multiplied by it with int wraparound, then
        // XORed with the identifier hash. For example, owner hash 0 gives 1000003 * 1000003
        // (wrapped) XOR the identifier hash.
        return ((this.lifecycleOwnerHash ^ 1000003) * 1000003) ^ this.cameraIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{" + "lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier + "}";
    }
}
