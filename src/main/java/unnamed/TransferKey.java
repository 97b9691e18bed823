/*
 * Immutable key made of a source PeerAddress, a target PeerAddress, a UUID and a sequence number.
 * equals accepts any TransferKeyBase whose getters return equal values, so instances of other
 * TransferKeyBase subclasses can compare equal to this one. hashCode mixes the same four values.
 */
package unnamed;

import java.util.UUID;

public final class TransferKey extends TransferKeyBase {
    public final PeerAddress source;
    public final PeerAddress target;
    public final UUID id;
    public final long sequence;

    public TransferKey(PeerAddress peerAddress, PeerAddress peerAddress2, UUID uuid) {
        this.source = peerAddress;
        this.target = peerAddress2;
        this.id = uuid;
        // Sequence is not a constructor argument; every instance gets -1.
        this.sequence = -1L;
    }

    @Override
    public final Address getSource() {
        return this.source;
    }

    @Override
    public final Address getTarget() {
        return this.target;
    }

    @Override
    public final UUID getId() {
        return this.id;
    }

    @Override
    public final long getSequence() {
        return this.sequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransferKeyBase) {
            TransferKeyBase transferKeyBase = (TransferKeyBase) obj;
            // Reads the other key through its getters rather than its fields, which is what lets
            // other subclasses match.
            if (this.source.equals(transferKeyBase.getSource()) && this.target.equals(transferKeyBase.getTarget()) && this.id.equals(transferKeyBase.getId()) && this.sequence == transferKeyBase.getSequence()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.sequence;
        // Folds each field in with XOR and multiplication by 1000003. The long sequence becomes an
        // int by XORing its high and low halves, so -1 gives 0xFFFFFFFF00000000, which casts to 0.
        return ((((((this.source.hashCode() ^ 1000003) * 1000003) ^ this.target.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }
}
