/*
 * Models a generated message with an enabled flag and four repeated message lists, each starting
 * out empty. The class registers one shared default instance when it loads. dynamicMethod serves
 * the generic message runtime: for each operation index it returns the default instance, a new
 * instance, a builder, the schema description or a parser created on first use.
 */
package unnamed;

import java.util.List;

public final class CaptureSettings extends GeneratedMessageLite implements ResultSource {
    private static final CaptureSettings DEFAULT_INSTANCE = new CaptureSettings();
    private static volatile StreamDecoder PARSER = null;
    /**
     * Presence bits; hasBitField0 reports only the lowest bit.
     */
    private int bitField0_;
    private boolean enabled_;
    private MessageList items_;
    private MessageList entries_;
    private MessageList groups_;
    private MessageList extras_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CaptureSettings.class, DEFAULT_INSTANCE);
    }

    public CaptureSettings() {
        // All four lists start as the same shared empty list, so a new message reports no items,
        // entries, groups or extras.
        MessageList empty = ArrayMessageList.EMPTY;
        this.items_ = empty;
        this.entries_ = empty;
        this.groups_ = empty;
        this.extras_ = empty;
    }

    public final boolean hasBitField0() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final MessageList getExtras() {
        return this.extras_;
    }

    public static CaptureSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated message operations by method index.
    @Override
    public final Object dynamicMethod(int i) {
        // Indexes shift down by one. Index 1 returns the byte 1, 3 the schema info, 4 a new empty
        // instance, 5 a builder, 6 the default instance and 7 the parser. Index 2 or any other
        // value throws a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (i2 != 6) {
                            throw null;
                        }
                        // The volatile PARSER is read again inside the class lock, so callers
                        // racing on first use still end up with a single parser.
                        StreamDecoder parser = PARSER;
                        if (parser == null) {
                            synchronized (CaptureSettings.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new CaptureSettingsBuilder(DEFAULT_INSTANCE);
                }
                return new CaptureSettings();
            }
            // Lists the message classes the schema uses for its nested fields, together with the
            // schema strings.
            Object[] objArr = {"", "", CaptureEntry.class, "", RetryConfig.class, "", ConfigMessage.class, "", "", CaptureEntry.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final List getItems() {
        return this.items_;
    }

    public final List getEntries() {
        return this.entries_;
    }

    public final List getGroups() {
        return this.groups_;
    }
}
