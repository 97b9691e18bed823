/*
 * Supplies random bytes from a per-thread Random that is built once per thread on first use. The
 * source is tried in order: the provider from findSecurityProvider, then a Conscrypt provider
 * created by reflection, and last the default SecureRandom constructor. Each lookup failure is
 * caught so that the next source is tried.
 */
package unnamed;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomUtil {
    public static final ThreadLocal<Random> secureRandom = new ThreadLocal<Random>() {
        @Override
        public Random initialValue() {
            Provider securityProvider = PaddingModifier.findSecurityProvider();
            Random secureRandom = null;
            if (securityProvider != null) {
                try {
                    // A GeneralSecurityException leaves secureRandom null, so the Conscrypt
                    // fallback runs next.
                    secureRandom = SecureRandom.getInstance("", securityProvider);
                } catch (GeneralSecurityException e) {
                    // ignore exception and continue
                }
            }

            if (secureRandom == null) {
                // fallback to creating Conscrypt SecureRandom with Conscrypt.newProvider()
                Provider conscryptProvider = null;
                try {
                    // The class is looked up by reflection, so this step also works when Conscrypt
                    // is absent: the resulting exception is caught by the Throwable handler below.
                    Class<?> conscryptClass = Class.forName("org.conscrypt.Conscrypt");
                    Method newProviderMethod = conscryptClass.getMethod("newProvider");
                    conscryptProvider = (Provider) newProviderMethod.invoke(null);
                } catch (Throwable e) {
                    // ignore all exceptions and continue
                }
                if (conscryptProvider != null) {
                    try {
                        secureRandom = SecureRandom.getInstance("", conscryptProvider);
                    } catch (GeneralSecurityException e) {
                        // ignore exception and continue
                    }
                }
            }

            if (secureRandom == null) {
                // fallback to default exception-free SecureRandom constructor
                secureRandom = new SecureRandom();
            }

            // force seeding
            secureRandom.nextLong();

            return secureRandom;
        }
    };

    public static byte[] randomBytes(int len) {
        byte[] arr = new byte[len];
        // Each thread draws from its own instance; a len of 0 gives an empty array, and a negative
        // len throws NegativeArraySizeException.
        secureRandom.get().nextBytes(arr);
        return arr;
    }
}
