/*
 * Message with seven boolean fields, each paired with a presence bit in bitField. Instances are
 * created through the shared default instance: newBuilder, dynamicMethod and the parser all derive
 * from DEFAULT_INSTANCE. The static block registers that instance with the base class when the
 * class loads.
 */
package unnamed;

public final class FlagsMessage extends GeneratedMessageLite implements ResultSource {
    /**
     * Created lazily by dynamicMethod and shared by all instances. It is volatile so the
     * double-checked locking there publishes it.
     */
    private static volatile StreamDecoder PARSER;
    /**
     * Bit n-1 records that flag n was set, so flag1 is 1, flag5 is 16 and flag7 is 64. Setting
     * flag1 and flag3 leaves 5.
     */
    private int bitField;
    private boolean flag1;
    private boolean flag2;
    private boolean flag3;
    private boolean flag4;
    private boolean flag5;
    private boolean flag6;
    private boolean flag7;
    /**
     * Declared before the static block, so it is already built when registration runs.
     */
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns false until set, since the field keeps the boolean default.
     */
    public final boolean getFlag1() {
        return this.flag1;
    }

    public final boolean getFlag2() {
        return this.flag2;
    }

    public final boolean getFlag3() {
        return this.flag3;
    }

    public final boolean getFlag4() {
        return this.flag4;
    }

    public final boolean getFlag5() {
        return this.flag5;
    }

    public final boolean getFlag6() {
        return this.flag6;
    }

    public final boolean getFlag7() {
        return this.flag7;
    }

    public final void setFlag1(boolean z) {
        // Marks the field present even when the value written is false.
        this.bitField |= 1;
        this.flag1 = z;
    }

    public final void setFlag2(boolean z) {
        this.bitField |= 2;
        this.flag2 = z;
    }

    public final void setFlag3(boolean z) {
        this.bitField |= 4;
        this.flag3 = z;
    }

    public final void setFlag4(boolean z) {
        this.bitField |= 8;
        this.flag4 = z;
    }

    public final void setFlag5(boolean z) {
        this.bitField |= 16;
        this.flag5 = z;
    }

    public final void setFlag6(boolean z) {
        this.bitField |= 32;
        this.flag6 = z;
    }

    public final void setFlag7(boolean z) {
        this.bitField |= 64;
        this.flag7 = z;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Shifts the request code down by one. Code 1 returns 1 as a byte, 3 the message info, 4 a
        // new message, 5 a builder, 6 the default instance and 7 the parser. Code 2 and any
        // unlisted code reach the default branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagsMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                StreamDecoder streamDecoder = PARSER;
                // Checks once without the lock and again under it, so concurrent first calls
                // create only one parser.
                if (streamDecoder == null) {
                    synchronized (FlagsMessage.class) {
                        streamDecoder = PARSER;
                        if (streamDecoder == null) {
                            streamDecoder = new MessageInfoParser(DEFAULT_INSTANCE);
                            PARSER = streamDecoder;
                        }
                    }
                }
                return streamDecoder;
            default:
                // Throwing null raises a NullPointerException.
                throw null;
        }
    }
}
