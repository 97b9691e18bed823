/*
 * TLS and SSL protocol versions, each paired with its Java protocol name, plus a lookup that maps
 * such a name back to its constant.
 */
package unnamed;

public enum TlsVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");
    
    public static final Companion Companion = new Companion();
    /**
     * The protocol string used by Java TLS APIs; note TLS_1_0 maps to "TLSv1" with no minor
     * version.
     */
    public final String javaName;

    TlsVersion(String str) {
        this.javaName = str;
    }

    public static final class Companion {
        public static TlsVersion forJavaName(String javaName) {
            // Switches on the string hash first and confirms every candidate with equals, so a
            // colliding string cannot return the wrong constant; the three adjacent hash cases are
            // the names differing only in their last digit.
            int hashCode = javaName.hashCode();
            if (hashCode != 79201641) {
                if (hashCode != 79923350) {
                    switch (hashCode) {
                        case -503070503:
                            if (javaName.equals("TLSv1.1")) {
                                return TlsVersion.TLS_1_1;
                            }
                            break;
                        case -503070502:
                            if (javaName.equals("TLSv1.2")) {
                                return TlsVersion.TLS_1_2;
                            }
                            break;
                        case -503070501:
                            if (javaName.equals("TLSv1.3")) {
                                return TlsVersion.TLS_1_3;
                            }
                            break;
                    }
                } else if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
            } else if (javaName.equals("SSLv3")) {
                return TlsVersion.SSL_3_0;
            }
            // Any name matched by no case, such as "TLSv1.4", reaches this failure call with the
            // name in its message.
            ArgumentErrors.fail("Unexpected TLS version: ".concat(javaName));
            return null;
        }
    }
}
