/*
 * Protobuf-lite message with two string fields, both starting empty, and a bit-field word. One
 * default instance is built and registered in the static initializer. v(int) maps an operation
 * code to the matching object: a builder, a new instance, the default instance or the parser.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageLite implements ResultSource {
    private int bitField0;
    private String firstString_ = "";
    private String secondString_ = "";
    private static final StringPairMessage DEFAULT_INSTANCE;
    private static volatile StreamDecoder PARSER;

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
    }

    @Override
    public final Object v(int i) {
        // Codes are shifted down by one. Code 1 yields byte 1, code 3 the message info, code 4 a
        // new empty message, code 5 a builder over the default instance, code 6 the default
        // instance and code 7 the parser. Code 2 and any unlisted code hit throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfoHolder(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new StringPairMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking on the class. PARSER is
                // volatile, so a thread that sees it non-null also sees a fully built parser. The
                // second read inside the lock keeps two threads from each installing one.
                StreamDecoder streamDecoder = PARSER;
                if (streamDecoder == null) {
                    synchronized (StringPairMessage.class) {
                        streamDecoder = PARSER;
                        if (streamDecoder == null) {
                            streamDecoder = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = streamDecoder;
                        }
                    }
                }
                return streamDecoder;
        }
    }
}
