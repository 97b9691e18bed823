/*
 * Protobuf-lite style message with presence bits, boolean flags, an int value, a label and an
 * optional nested message. A single default instance is built and registered when the class loads.
 * dynamicMethod answers the runtime's numbered requests with that instance, a builder, a fresh
 * message, schema info or a lazily created parser.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessageLite implements ResultSource {
    private static volatile StreamDecoder PARSER;
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    /**
     * Presence bits: bit 1 is read by hasValue, bit 2 is set by setLabel, and bit 32 is read by
     * hasOptionalFlag.
     */
    private int bitField0;
    private int value_;
    private ProtoConfigMessage nested_;
    private boolean enabled_;
    private boolean verbose_;
    private boolean active_;
    private String label_ = "";

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isVerbose() {
        return this.verbose_;
    }

    public final boolean hasOptionalFlag() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean isActive() {
        return this.active_;
    }

    public final void setLabel(String str) {
        this.bitField0 |= 2;
        this.label_ = str;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder, 6 the default instance and 7 the parser; 2 or any unlisted
        // code ends in a NullPointerException from throw null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = {"", "", "", "", "", "", ""};
                ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage4, "", objArr);
            }
            if (i2 != 3) {
                if (i2 == 4) {
                    return new ConfigMessage4Builder(DEFAULT_INSTANCE);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw null;
                }
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent callers create at most one decoder.
                StreamDecoder parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceDecoder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new ConfigMessage4();
        }
        return (byte) 1;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getValue() {
        return this.value_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ProtoConfigMessage getNested() {
        ProtoConfigMessage protoConfigMessage = this.nested_;
        // An unset nested field reads as the nested type's default instance rather than null.
        return protoConfigMessage == null ? ProtoConfigMessage.getDefaultInstance() : protoConfigMessage;
    }
}
