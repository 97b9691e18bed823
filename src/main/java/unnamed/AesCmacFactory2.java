/*
 * Checks that AES-CMAC can be set up for the given key and returns a new factory. When the FIPS
 * policy rules the algorithm out, it reports an error and returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory2 implements PrfPrimitive {
    public static AesCmacFactory2 create(CmacKey params, Provider provider) throws GeneralSecurityException {
        AesCmacFactory2 factory = new AesCmacFactory2();
        if (FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            try {
                // The Mac instance is discarded; this call only proves that the provider offers
                // AESCMAC.
                Mac.getInstance("AESCMAC", provider);
            } catch (NoSuchAlgorithmException e) {
                throw new GeneralSecurityException("AES-CMAC not available.", e);
            }
            params.parameters.validate();
            // The key spec is built and dropped, so its constructor can reject a null or empty key
            // array before the factory is returned.
            new SecretKeySpec(params.keyMaterial.bytes.toByteArray(), "AES");
            return factory;
        } else {
            SecurityErrors.report("Cannot use AES-CMAC in FIPS-mode.");
            return null;
        }
    }
}
