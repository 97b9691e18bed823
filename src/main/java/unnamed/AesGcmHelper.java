/*
 * Provides the pieces for AES in GCM mode without padding: a Cipher created lazily once per thread
 * through CryptoEngines.CIPHER, and a parameter spec built over a given IV slice. The spec type
 * depends on the runtime: Android at API 19 or below gets a plain IvParameterSpec, while newer
 * Android versions and non-Android JVMs get a GCMParameterSpec with a 128-bit tag.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public final class AesGcmHelper {
   /**
    * Each thread gets its own Cipher, created on that thread's first get(), because a Cipher keeps
    * per-operation state and one instance cannot serve two threads at once.
    */
   public static final ThreadLocal cipherHolder = new ThreadLocal() {
      @Override
      public final Object initialValue() {
         try {
            Cipher cipher = (Cipher) CryptoEngines.CIPHER.provider.getInstance("AES/GCM/NoPadding");
            return cipher;
         } catch (GeneralSecurityException e) {
            // A missing algorithm or provider becomes an unchecked exception, so the failure shows
            // up at the first get() on each thread.
            throw new IllegalStateException(e);
         }
      }
   };

   public static AlgorithmParameterSpec newParameterSpec(byte[] iv, int offset, int length) {
      int flags = ProtocolUtils.DEFAULT_FLAGS;
      Object sdkVersion;
      // Build.VERSION is read only when java.vendor is exactly "The Android Project"; on any other
      // runtime sdkVersion stays null and the GCM branch is taken.
      if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
         sdkVersion = null;
      } else {
         sdkVersion = Build.VERSION.SDK_INT;
      }

      // Old Android releases do not accept a GCMParameterSpec.
      AlgorithmParameterSpec spec;
      if (sdkVersion != null && (Integer) sdkVersion <= 19) {
         spec = new IvParameterSpec(iv, offset, length);
      } else {
         // 128 is the tag length in bits; the IV is the slice starting at offset and running for
         // length bytes.
         spec = new GCMParameterSpec(128, iv, offset, length);
      }

      return spec;
   }
}
