/*
 * Message type with two fields, an int version (number 1) and a byte-string key value (number 3),
 * built on the MessageBuilder runtime. One default instance is created and registered at class
 * load, and builders, parsing and parser lookup all start from it. dynamicMethod is the runtime's
 * dispatch point, returning per-operation objects such as field metadata, fresh instances,
 * builders and a lazily created shared parser.
 */
package unnamed;

public final class VersionedKeyValue extends MessageBuilder<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageOrBuilder {
    /**
     * Shared empty instance that serves as the prototype for builders, parsing and the parser.
     */
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Set lazily in dynamicMethod; volatile so other threads see the value written inside the
     * synchronized block.
     */
    private static volatile KeyFormatSpec<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts as Bytes.EMPTY rather than null.
     */
    private Bytes keyValue_ = Bytes.EMPTY;

    public static final class Builder extends MessageBuilder.MessageBuilderBase<VersionedKeyValue, Builder> implements MessageOrBuilder {
        @Override
        public final MessageBuilder getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        @Override
        public final MessageBuilder build() {
            // build returns buildPartial directly, with no further check in this class.
            return buildPartial();
        }

        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }

    static {
        // Registration lets the runtime look up the default instance by class.
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        MessageBuilder.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    public static void setKeyValue(VersionedKeyValue versionedKeyValue, Bytes.Literal fVar) {
        // getClass throws NullPointerException for a null message before the field write.
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = fVar;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(Bytes bytes, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        // The default instance acts as the prototype; malformed input raises
        // InvalidMessageException.
        return MessageBuilder.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static KeyFormatSpec<VersionedKeyValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final MessageBuilder.MessageBuilderBase newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public final MessageBuilder getDefaultInstanceForType() {
        return getDefaultInstanceInternal();
    }

    public final Bytes getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(MessageBuilder.Operation fVar) {
        // Dispatches on the operation's ordinal; ordinal 1 and any ordinal above 6 have no case
        // and reach the throw.
        switch (fVar.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Field metadata lists the backing fields in order, version_ then keyValue_,
                // together with the default instance.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: read without the lock, then recheck inside it, so this
                // path creates and stores only one parser.
                KeyFormatSpec<VersionedKeyValue> keyFormatSpec = PARSER;
                if (keyFormatSpec == null) {
                    synchronized (VersionedKeyValue.class) {
                        keyFormatSpec = PARSER;
                        if (keyFormatSpec == null) {
                            keyFormatSpec = new MessageBuilder.DefaultParser<>();
                            PARSER = keyFormatSpec;
                        }
                    }
                }
                return keyFormatSpec;
            default:
                // throw null raises NullPointerException for any unhandled ordinal.
                throw null;
        }
    }
}
