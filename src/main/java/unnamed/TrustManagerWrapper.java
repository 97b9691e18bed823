/*
 * Wraps an X509 trust manager and its platform extensions to check a server certificate chain for
 * a hostname and return the verified chain. Equality and hash use the identity of the wrapped
 * trust manager, so wrappers around the same instance compare equal.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends BaseDelegate {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        super(6);
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TrustManagerWrapper) && ((TrustManagerWrapper) obj).trustManager == this.trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public List clean(String hostname, List list) {
        try {
            // The list is turned into an array for the extensions API, and the chain is checked
            // with RSA as the auth type.
            return this.extensions.checkServerTrusted((X509Certificate[]) list.toArray(new X509Certificate[0]), "RSA", hostname);
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // rethrows a checked exception that the overridden method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
