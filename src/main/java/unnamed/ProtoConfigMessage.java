/*
 * A protobuf-lite style message with four optional fields: a config, an options message, an
 * enabled flag and a label. Presence is tracked in bitField0_, separately from the field values,
 * and the getters for message fields fall back to the shared default instances when unset.
 * dynamicMethod is the single entry point through which the base class obtains the message schema,
 * new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessageLite implements ResultSource {
    /**
     * Created on first request in dynamicMethod; volatile, so a thread that reads a non-null value
     * also sees the parser fully built.
     */
    private static volatile StreamDecoder PARSER;
    /**
     * Shared empty message, returned by getDefaultInstance and used as the prototype for builders
     * and the parser.
     */
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    /**
     * Presence bits: 1 config, 2 options, 4 enabled, 8 label.
     */
    private int bitField0_;
    private ProtoConfig config_;
    private boolean enabled_;
    private String label_ = "";
    private ProtoOptions options_;

    static {
        // Registration runs at class load, so the default instance can be found by class before
        // any message is parsed.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 4 records whether enabled was set; isEnabled returns the stored value whatever this bit
     * says.
     */
    public final boolean hasEnabledBit() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    /**
     * Sets presence bit 8 together with the value, so hasLabel turns true even when the label is
     * set to the empty string.
     */
    public final void setLabel(String str) {
        this.bitField0_ |= 8;
        this.label_ = str;
    }

    @Override
    public final Object dynamicMethod(int i) {
        StreamDecoder parser;
        // The operation code is shifted down by one before the switch; for example a request of 7
        // reaches case 6 and returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // field is read again inside it so that only one parser is stored.
                StreamDecoder streamDecoder = PARSER;
                if (streamDecoder == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageInfoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return streamDecoder;
            default:
                throw null;
        }
    }

    public final boolean hasConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * An unset config returns the shared default config rather than null, so callers must use
     * hasConfig to tell unset from empty.
     */
    public final ProtoConfig getConfig() {
        ProtoConfig protoConfig = this.config_;
        return protoConfig == null ? ProtoConfig.getDefaultInstance() : protoConfig;
    }

    public final boolean hasOptions() {
        return (this.bitField0_ & 2) != 0;
    }

    public final ProtoOptions getOptions() {
        ProtoOptions protoOptions = this.options_;
        return protoOptions == null ? ProtoOptions.getDefaultInstance() : protoOptions;
    }
}
