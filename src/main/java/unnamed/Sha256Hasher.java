/*
 * Wraps a SHA-256 MessageDigest created at construction and records its length, 32 bytes for
 * SHA-256. It also records whether the digest can be cloned and describes itself as
 * Hashing.sha256().
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hasher extends AbstractEncoder implements Serializable {

    public final MessageDigest digest;

    public final int digestLength;

    public final String description;

    public final boolean cloneable;

    @Override
    public final String toString() {
        return this.description;
    }

    public Sha256Hasher() {
        super(28, false);
        boolean supportsClone = false;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            ErrorUtils.propagate(e);
            throw null;
        }
        this.digest = digest;
        this.digestLength = this.digest.getDigestLength();
        this.description = "Hashing.sha256()";
        try {
            // Clones once only to test support; the copy is discarded, and cloneable stays false
            // if cloning throws.
            this.digest.clone();
            supportsClone = true;
        } catch (CloneNotSupportedException e) {
        }
        this.cloneable = supportsClone;
    }
}
