/*
 * Lite protocol-buffer message type. A single default instance is registered when the class loads.
 * dynamicMethod serves the runtime's requests by method number: schema info, new instances,
 * builders, the default and a shared parser.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite implements ResultSource {
    /**
     * Built before the static block below registers it, so the registration never sees null.
     */
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private static volatile StreamDecoder PARSER;
    private boolean activeFlag;
    private int bitField0;
    private ProtoArray itemList = ProtoArrays.EMPTY;
    private ProtoList itemsA;
    private ProtoList itemsB;
    private NestedMessage nestedMessage;
    private OptionsMessage optionsMessage;
    private boolean reservedFlag;
    private boolean enabledFlag;
    private String stringValue;
    private ByteString unknownFields;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage3() {
        // Fields start as empty values rather than null: no unknown bytes, an empty string and
        // empty lists.
        ByteString byteString = ByteString.EMPTY;
        this.unknownFields = byteString;
        this.stringValue = "";
        ProtoList protoList = ProtoLists.EMPTY;
        this.itemsA = protoList;
        this.itemsB = protoList;
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int method) {
        // The method number is shifted down by one. Method 1 returns byte 1, method 3 the schema
        // info, 4 a new empty message, 5 a builder, 6 the default instance and 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field table passed with the default instance to build the message schema info.
                Object[] objects = {"", "", "", "", "", "", "", ProtoConstants.DEFAULT_VALUE, "", "", "", ""};
                ProtoMessage3 protoMessage3 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage3, "", objects);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the re-read inside the lock lets only one thread create and publish it.
                StreamDecoder streamDecoder = PARSER;
                if (streamDecoder == null) {
                    synchronized (ProtoMessage3.class) {
                        streamDecoder = PARSER;
                        if (streamDecoder == null) {
                            streamDecoder = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = streamDecoder;
                        }
                    }
                }
                return streamDecoder;
        }
    }
}
