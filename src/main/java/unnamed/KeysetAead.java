/*
 * Implements authenticated encryption over a key registry. Encryption uses only the key held in
 * keyset. Decryption gathers candidate keys from the entry for the ciphertext's first five bytes
 * and from the raw-prefix entry, then returns the first plaintext that any candidate produces.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A {@link AeadPrimitive} that uses the key set provided to implement encryption/decryption.
 */
public final class KeysetAead implements AeadPrimitive {
    public final KeyEntry keyset;
    public final Monitoring.Logger encryptMonitor;
    public final Monitoring.Logger decryptMonitor;
    public final PrimitiveRegistry<KeyEntry> registry;

    public KeysetAead(
            final KeyEntry keyset,
            final PrimitiveRegistry registry,
            final Monitoring.Logger encryptMonitor,
            final Monitoring.Logger decryptMonitor) {
        this.keyset = keyset;
        this.registry = registry;
        this.encryptMonitor = encryptMonitor;
        this.decryptMonitor = decryptMonitor;
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData) {
        try {
            byte[] result = keyset.primitive.encrypt(plaintext, associatedData);
            int length = plaintext.length;
            encryptMonitor.getClass();
            return result;
        } catch (final Exception e) {
            if (e instanceof GeneralSecurityException) {
                encryptMonitor.getClass();
            }
            throw e;
        }
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) {
        // Keys without a prefix, plus the keys registered under the ciphertext's 5-byte prefix.
        HashMap primitives = registry.primitives;
        List<KeyEntry> allRawKeys = (List<KeyEntry>) primitives.get(PrimitiveRegistry.RAW_PREFIX);
        List<KeyEntry> prefixMatchedKeys;
        // A ciphertext shorter than five bytes gets no prefix lookup, so only raw keys are tried
        // for it.
        if (ciphertext.length >= 5) {
            int prefixLength = 5 > ciphertext.length ? ciphertext.length : 5;
            prefixMatchedKeys = (List<KeyEntry>) primitives.get(new PrefixKey(ciphertext, prefixLength));
        } else {
            prefixMatchedKeys = null;
        }
        Iterable<KeyEntry> rawKeys;
        // A missing list counts as empty; when both lists exist they are joined into one iterable.
        if (allRawKeys == null && prefixMatchedKeys == null) {
            rawKeys = new ArrayList<>();
        } else if (allRawKeys == null) {
            rawKeys = prefixMatchedKeys;
        } else if (prefixMatchedKeys == null) {
            rawKeys = allRawKeys;
        } else {
            rawKeys = new PrimitiveRegistry.JoinedList(prefixMatchedKeys, allRawKeys);
        }
        // Candidates are tried in the iterable's order. A GeneralSecurityException moves on to the
        // next key, and any other exception escapes at once. If the prefix-matched key fails and a
        // raw key succeeds, the raw key's plaintext is returned.
        for (KeyEntry rawKey : rawKeys) {
            try {
                byte[] result = rawKey.primitive.decrypt(ciphertext, associatedData);
                decryptMonitor.getClass();
                return result;
            } catch (final GeneralSecurityException e) {
                // Try the next key.
            }
        }
        decryptMonitor.getClass();
        // Reached when no candidate decrypts, including when there are no candidates at all.
        SecurityErrors.fail("decryption failed");
        return null;
    }
}
