/*
 * Shared list of KMS clients; getClient returns the first in list order whose doesSupport accepts
 * the identifier, and otherwise throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String s) throws GeneralSecurityException {
        // Iterates a snapshot, so concurrent additions cannot throw here.
        for(KmsClient kmsClient0: KmsClientRegistry.clients) {
            if(kmsClient0.doesSupport(s)) {
                return kmsClient0;
            }
        }
        throw new GeneralSecurityException(StringUtils.concat("No KMS client does support: ", s));
    }
}
