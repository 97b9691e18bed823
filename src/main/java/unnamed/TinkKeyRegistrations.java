/*
 * Static Tink registration data built once at class load: two nq9 converters from og, one to n02
 * via sg and one to by7 via tg, plus a jj7 descriptor for the AES-CMAC key type URL with SYMMETRIC
 * material and the default from pg.K().
 */
package unnamed;

public final class TinkKeyRegistrations {
    public static final rg registry = new rg();
    public static final nq9 protoToKeyParser;
    public static final nq9 protoToKeyFormat;
    public static final jj7 aesCmacKeyType;

    static {
        Class<og> sourceClass = og.class;
        Class<n02> parsedClass = n02.class;
        sg parser = new sg();
        protoToKeyParser = new nq9(sourceClass, parsedClass, parser);
        Class<og> formatSourceClass = og.class;
        Class<by7> formatClass = by7.class;
        tg formatParser = new tg();
        protoToKeyFormat = new nq9(formatSourceClass, formatClass, formatParser);
        Class keyClass = by7.class;
        ka9 defaultKey = pg.K();
        aesCmacKeyType = new jj7<>("type.googleapis.com/google.crypto.tink.AesCmacKey", keyClass, zw6.b.SYMMETRIC, defaultKey);
    }
}
