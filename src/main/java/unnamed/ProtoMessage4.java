/*
 * Message type holding an entries map, a timestamp, a name, a payload and a label. The static
 * initializer creates and registers the default instance, which dynamicMethod hands out along with
 * new instances, builders, the message info and a lazily created parser; parseFrom merges input
 * into a new mutable instance through the cached schema, freezes it and checks that it is
 * initialized.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ProtoMessage4 extends GeneratedMessageLite implements ResultSource {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts as the shared EMPTY map, which is created with mutable set to false.
     */
    private MutableFieldMap entries_ = MutableFieldMap.EMPTY;
    private long timestamp;
    private String name_ = "";
    private ByteSequence payload_ = ByteSequence.EMPTY;
    private static volatile StreamDecoder PARSER;
    private String label_ = "";

    /**
     * Parse failures surface as ProtoParseException where possible: one raised from the input
     * stream is wrapped anew, an uninitialized-message error is converted, and an IOException or
     * RuntimeException whose cause is a ProtoParseException is unwrapped to that cause; other
     * IOExceptions are wrapped and other runtime exceptions rethrown.
     */
    @SuppressWarnings("unchecked")
    public static ProtoMessage4 parseFrom(InputSource codedInputStream,
                                          ExtensionRegistry extensionRegistryLite) throws ProtoParseException {
        GeneratedMessageLite messageLite =
                DEFAULT_INSTANCE.newMutableInstance();
        try {
            ProtoSchema schema = SchemaCache.INSTANCE.schemaFor(messageLite.getClass());
            InputReader input = codedInputStream.reader;
            // Without a reader on the source, a fresh InputReader is wrapped around it for this
            // parse.
            if (input == null) {
                input = new InputReader(codedInputStream);
            }
            schema.mergeFrom(messageLite, input, extensionRegistryLite);
            // Frozen only after the full merge has completed.
            schema.makeImmutable(messageLite);
        } catch (ProtoParseException e) {
            if (e.thrownFromInputStream) {
                throw new ProtoParseException(e.getMessage(), e);
            }
            throw e;
        } catch (UninitializedException e) {
            throw e.asParseException();
        } catch (IOException e) {
            if (e.getCause() instanceof ProtoParseException) {
                throw (ProtoParseException) e.getCause();
            }
            throw new ProtoParseException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ProtoParseException) {
                throw (ProtoParseException) e.getCause();
            }
            throw e;
        }
        GeneratedMessageLite.checkMessageInitialized(messageLite);
        return (ProtoMessage4)messageLite;
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Map getEntriesMap() {
        // A read-only view; callers cannot change the entries through it.
        return Collections.unmodifiableMap(this.entries_);
    }
    public final int getEntriesCount() {
        return this.entries_.size();
    }

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance((Class) ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int m) {
        // The code is shifted down by one first, so for example dynamicMethod(7) reaches case 6
        // and returns the parser, and dynamicMethod(1) returns the byte 1.
        m--;
        switch (m) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] copyOnWriteInfo = new Object[]{
                        "", "", "", "", "", "", EntriesDefaultEntryHolder.defaultEntry
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", copyOnWriteInfo);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 4: {
                return new ProtoMessage4Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile field creates the parser at most once.
                StreamDecoder parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public final String getName() {
        return name_;
    }
    public final ByteSequence getPayload() {
        return payload_;
    }
    public final String getLabel() {
        return label_;
    }
    public final long getTimestamp() {
        return timestamp;
    }
}
