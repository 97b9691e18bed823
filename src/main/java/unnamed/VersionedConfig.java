/*
 * Protocol-buffer-style message with an int version and a Params field, where bit 1 of bitField0_
 * records whether params was set. One default instance, made in the static block and registered
 * with MessageBuilder, backs the builder, parseFrom and getDefaultInstance. dynamicMethod answers
 * the runtime's requests by ordinal. It reports the initialization state, schema info, new
 * instances and builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class VersionedConfig extends MessageBuilder<VersionedConfig, VersionedConfig.VersionedConfigBuilder> implements VersionedConfigOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static final VersionedConfig DEFAULT_INSTANCE;
    private static volatile KeyFormatSpec<VersionedConfig> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Only bit 1 is used here, and setParams sets it.
     */
    private int bitField0_;
    private Params params_;
    private int version_;

    public static final class VersionedConfigBuilder extends MessageBuilder.MessageBuilderBase<VersionedConfig, VersionedConfigBuilder> implements VersionedConfigOrBuilder {
        public VersionedConfigBuilder() {
            // Builders start from the shared default instance; buildPartial returns
            // buildPartialInternal's result.
            super(VersionedConfig.getDefaultInstance());
        }

        @Override
        public final MessageBuilder buildPartial() {
            return buildPartialInternal();
        }

        @Override
        public final MessageBuilder getDefault() {
            return this.instance;
        }
    }

    static {
        VersionedConfig versionedConfig = new VersionedConfig();
        DEFAULT_INSTANCE = versionedConfig;
        MessageBuilder.registerDefaultInstance(VersionedConfig.class, versionedConfig);
    }

    public static void setParams(VersionedConfig versionedConfig, Params params) {
        versionedConfig.getClass();
        // Storing params also sets presence bit 1, and getParams falls back to Params' default
        // instance only while the field is null.
        versionedConfig.params_ = params;
        versionedConfig.bitField0_ |= 1;
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static VersionedConfig parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return MessageBuilder.parsePartialFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public final Params getParams() {
        Params params = this.params_;
        return params == null ? Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(MessageBuilder.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 reports the message as initialized, as the byte 1.
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 and any unlisted ordinal end in a NullPointerException from throw
                // null.
                throw null;
            case 2:
                // The schema info names the fields in the order the runtime reads them: the
                // presence bits, then version_, then params_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
            case 3:
                return new VersionedConfig();
            case 4:
                return new VersionedConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                KeyFormatSpec<VersionedConfig> keyFormatSpec = PARSER;
                // Double-checked locking reads the volatile PARSER once without the lock and again
                // under the class lock. At most one DefaultParser is therefore created and
                // published.
                if (keyFormatSpec == null) {
                    synchronized (VersionedConfig.class) {
                        keyFormatSpec = PARSER;
                        if (keyFormatSpec == null) {
                            keyFormatSpec = new MessageBuilder.DefaultParser<>();
                            PARSER = keyFormatSpec;
                        }
                    }
                }
                return keyFormatSpec;
        }
    }

    @Override
    public final MessageBuilder.MessageBuilderBase createBuilder() {
        return newBuilderForType();
    }

    @Override
    public final MessageBuilder getDefault() {
        return getDefaultInstanceForType();
    }
}
