/*
 * Builds an AES-CMAC pseudorandom function from a key. When possible it returns a composite that
 * splits work by input size between a pure-Java implementation and a Conscrypt-backed one. Each
 * implementation takes its own copy of the key bytes from the key's parameters. If Conscrypt is
 * absent or lacks the algorithm, the Java implementation is returned alone.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

public final class AesCmacFactory implements Prf {
    public static Prf create(AesCmacKey key) {
        AesCmacParameters parameters = key.parameters;
        // The Java implementation is built before the try so it is ready as the fallback for any
        // failure below.
        JavaAesCmac javaCmac = new JavaAesCmac(parameters.keyBytes.toByteArray());

        try {
            Provider conscryptProvider = PaddingModifier.conscryptProvider();
            if (conscryptProvider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // Fails when the provider does not offer AES-CMAC, falling back to the Java implementation.
            Mac.getInstance("AESCMAC", conscryptProvider);
            ConscryptAesCmac conscryptCmac = new ConscryptAesCmac(parameters.keyBytes.toByteArray(), conscryptProvider);
            return new CompositeCmac(javaCmac, conscryptCmac);
        } catch (GeneralSecurityException exception) {
            return javaCmac;
        }
    }

    public static final class CompositeCmac implements Prf {
        public final JavaAesCmac javaCmac;
        public final ConscryptAesCmac conscryptCmac;

        public CompositeCmac(JavaAesCmac javaCmac, ConscryptAesCmac conscryptCmac) {
            this.javaCmac = javaCmac;
            this.conscryptCmac = conscryptCmac;
        }

        @Override
        public final byte[] compute(byte[] data, int tagSize) {
            // Inputs of at most 64 bytes go to the Java implementation, so a 64-byte message is
            // handled in Java and a 65-byte one by Conscrypt.
            return data.length <= 64 ? this.javaCmac.compute(data, tagSize) : this.conscryptCmac.compute(data, tagSize);
        }
    }
}
