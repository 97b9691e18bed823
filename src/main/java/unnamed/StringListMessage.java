/*
 * Protobuf-lite message with a repeated string list, a single string and a presence bit field.
 * dynamicMethod answers the runtime's requests for message info, a new instance, a builder, the
 * default instance and a parser. The static initializer registers the default instance so these
 * requests can be served.
 */
package unnamed;

import java.util.List;

public final class StringListMessage extends LiteMessage implements LiteMessageMarker {
    /**
     * volatile so a parser created under the class lock is visible to threads that read the field
     * without locking.
     */
    private static volatile MessageParser PARSER;
    private int zzb;
    private ProtoList zze = ProtoArrayList.EMPTY;
    private String zzf = "";
    private static final StringListMessage DEFAULT_INSTANCE = new StringListMessage();

    static {
        LiteMessage.registerDefaultInstance(StringListMessage.class, DEFAULT_INSTANCE);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Method codes are shifted by one; code 1 becomes 0 and returns byte 1.
        int method = i - 1;
        if (method != 0) {
            switch (method) {
                case 2:
                    Object[] objects = {"", "", ""};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new StringListMessage();
                case 4:
                    return new StringListMessageBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    MessageParser parser = PARSER;
                    // Double-checked: the field is read again under the lock so concurrent first
                    // calls store only one parser.
                    if (parser == null) {
                        synchronized (StringListMessage.class) {
                            try {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                    }
                    return parser;
                default:
                    throw null;
            }
        }
        return (byte) 1;
    }

    public final List getValues() {
        return zze;
    }

    public final void addValue(String str) {
        ProtoList values = this.zze;
        // A list that reports itself non-modifiable is first replaced by a mutable copy, so the
        // add goes to a list this message owns.
        if (!values.isModifiable()) {
            this.zze = ProtoLists.mutableCopy(values);
        }
        this.zze.add("");
    }

    public final void setValue(String str) {
        // Bit 1 of zzb records that zzf has been set.
        this.zzb |= 1;
        this.zzf = "";
    }
}
