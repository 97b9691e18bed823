/*
 * Builds a key from its format: it takes the format's variant, adds 32 freshly drawn random bytes
 * and passes the output prefix through to SymmetricKeys.create.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyFactory implements KeySupplier
{
	@Override
	public final GeneratedKey createPrimitive(KeyFormat key, Integer outputPrefix) throws GeneralSecurityException {
		// Any format that is not a VariantKeyFormat fails here with ClassCastException.
		VariantKeyFormat convertedKey = ((VariantKeyFormat) key);

		return SymmetricKeys.create(
				convertedKey.keyVariant,
				SecretData.randomBytes(32),
				outputPrefix);
	}
}
