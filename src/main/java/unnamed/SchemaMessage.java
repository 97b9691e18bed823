/*
 * Lite message holding a list field that starts as the shared empty list. Its base class drives it
 * through dispatch. A default instance is registered at class initialization and reused for the
 * builder, the schema info and the parser.
 */
package unnamed;

public final class SchemaMessage extends LiteMessage implements ResultSource {
    private static volatile StreamDecoder parser;
    private static final SchemaMessage defaultInstance = new SchemaMessage();
    private ProtoList fields_;

    static {
        LiteMessage.registerDefault(SchemaMessage.class, defaultInstance);
    }

    public SchemaMessage() {
        EmptyProtoList empty = EmptyProtoList.INSTANCE;
        // Starting from the shared empty list means a new message does not hold a null list.
        this.fields_ = empty;
    }

    @Override
    public final Object dispatch(int i) {
        // Operation codes start at 1: 1 returns byte 1, 3 returns schema info, 4 a new message, 5
        // a new builder, 6 the default instance, and 7 the parser. For example, dispatch(7) gives
        // i2 = 6.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                StreamDecoder streamDecoder = parser;
                                if (streamDecoder == null) {
                                    // Re-reading the volatile field under the class lock means
                                    // only one parser is built when threads race.
                                    synchronized (SchemaMessage.class) {
                                        streamDecoder = parser;
                                        if (streamDecoder == null) {
                                            streamDecoder = new InstanceParser(defaultInstance);
                                            parser = streamDecoder;
                                        }
                                    }
                                }
                                return streamDecoder;
                            }
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new SchemaMessageBuilder(defaultInstance);
                }
                return new SchemaMessage();
            }
            return new RawSchemaInfo(defaultInstance, "", new Object[]{""});
        }
        return (byte) 1;
    }
}
