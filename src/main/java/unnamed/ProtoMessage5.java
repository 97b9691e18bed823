/*
 * Holds one protobuf-lite message: scalar, string, sub-message and repeated fields, with presence
 * bits in bitField0_. A single default instance is created and registered in the static block, and
 * newBuilder, getDefaultInstance and dynamicMethod all work from it. Repeated fields start as the
 * shared EMPTY list and are replaced by a mutable copy before an in-place write, as setSchemas
 * does. dynamicMethod is the dispatch point the runtime uses for message info, new instances,
 * builders and the lazily built parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage5 extends GeneratedMessageLite implements ResultSource {
    private static volatile StreamDecoder PARSER;
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    /**
     * Each set bit marks a present field: 1 for info, 2 for ownerId, 0x80 for captureSettings,
     * 0x200 for settings; e.g. 0x81 means info and captureSettings are set.
     */
    private int bitField0_;
    private long info_;
    private int extraDetail_;
    private boolean detail_;
    private CaptureSettings captureSettings_;
    private StringPairMessage stringPair_;
    private SettingsMessage2 settings_;
    private DetailMessage detailMessage_;
    private InfoMessage infoMessage_;
    private String ownerId_ = "";
    private ProtoList items_ = ProtoArrayList.EMPTY;
    /**
     * These list fields start out as the very same object as items_, so writing into one in place
     * would show up in all of them.
     */
    private ProtoList schemas_ = items_;
    private ProtoList tags_ = items_;
    private String label_ = "";
    private ProtoList names_ = items_;
    private ProtoList hashes_ = items_;
    private String regionCode_ = "";
    private String apiVersion_ = "";
    private FlagsList flags_ = FlagsArrayList.EMPTY;

    static {
        DEFAULT_INSTANCE = new ProtoMessage5();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage5Builder newBuilder() {
        return (ProtoMessage5Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoList getItemsList() {
        return items_;
    }

    public final int getSchemasCount() {
        return schemas_.size();
    }

    public final SchemaMessage getSchemas(int index) {
        return (SchemaMessage) schemas_.get(index);
    }

    public final List getTagsList() {
        return tags_;
    }

    public final ProtoList getNamesList() {
        return names_;
    }

    public final int getNamesCount() {
        return names_.size();
    }

    public final ProtoList getHashesList() {
        return hashes_;
    }

    public final String getRegionCode() {
        return regionCode_;
    }

    public final boolean hasCaptureSettings() {
        return (bitField0_ & 0x80) != 0;
    }

    public final CaptureSettings getCaptureSettings() {
        CaptureSettings captureSettings = this.captureSettings_;
        // A null field reads as the type's default instance, so callers never get null;
        // hasCaptureSettings is the way to tell absence apart.
        return captureSettings == null ? CaptureSettings.getDefaultInstance() : captureSettings;
    }

    public final boolean hasSettings() {
        return (bitField0_ & 0x200) != 0;
    }

    public final SettingsMessage2 getSettings() {
        SettingsMessage2 settings = this.settings_;
        return settings == null ? SettingsMessage2.getDefaultInstance() : settings;
    }

    public final FlagsList getFlags() {
        return flags_;
    }

    public final void setSchemas(int index, SchemaMessage value) {
        ProtoList schemas = this.schemas_;
        // When the list reports it is not modifiable, it is swapped for ProtoLists.mutableCopy
        // before set; an index outside the list fails in set.
        if (!schemas.isModifiable()) {
            this.schemas_ = ProtoLists.mutableCopy(schemas);
        }
        this.schemas_.set(index, value);
    }

    public final void clearTags() {
        // Clearing points the field back at the shared EMPTY list instead of emptying the old
        // list.
        tags_ = ProtoArrayList.EMPTY;
    }

    public final void clearNames() {
        names_ = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The runtime's method number is shifted down by one; numbers with no case here, 2 among
        // them, reach default and throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", TagMessage.class, "", SchemaMessage.class, "", PageLayoutMessage.class, "",
                        "", "", ResponseMessage.class, "", ExtraMessage.class, "", "", "", "", "", "", "", ""};
                // Message info is built from the default instance and the message classes of the
                // repeated sub-message fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoMessage5Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids locking once PARSER is set, and
                // the second read under the class lock ensures only one MessageInfoParser is ever
                // published.
                StreamDecoder parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageInfoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean hasInfo() {
        return (bitField0_ & 1) != 0;
    }

    public final long getInfo() {
        return info_;
    }

    public final boolean hasOwnerId() {
        return (bitField0_ & 2) != 0;
    }

    public final String getOwnerId() {
        return ownerId_;
    }
}
