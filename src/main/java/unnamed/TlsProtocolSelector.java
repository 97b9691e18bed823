/*
 * Declares TLS protocol selection on an SSLSocket: checking support and availability, configuring
 * a Protocol list, and reading the negotiated protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsProtocolSelector {
    boolean isSupported(SSLSocket sSLSocket);

    boolean isAvailable();

    String negotiateProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    void configureProtocols(SSLSocket sSLSocket, String str, List<? extends Protocol> list) throws IOException, NoSuchMethodException;
}
