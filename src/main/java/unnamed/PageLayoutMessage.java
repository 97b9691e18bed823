/*
 * Protocol-buffer lite message holding two repeated nested-message lists, groups of ConfigMessage4
 * and blocks of BlockMessage, plus an int page count with a presence bit and two boolean flags.
 * dynamicMethod answers the runtime's requests for message info, new instances, builders, the
 * default instance and the parser. Both lists begin as the shared immutable empty list and are
 * copied to a mutable list on the first set.
 */
package unnamed;

import java.util.List;

public final class PageLayoutMessage extends GeneratedMessageLite implements ResultSource {
    private static final PageLayoutMessage DEFAULT_INSTANCE;
    private static volatile StreamDecoder PARSER;
    /**
     * Bit 0 records whether pageCount was set.
     */
    private int bitField0;
    private ProtobufList blocks;
    private ProtobufList groups;
    private int pageCount;
    private boolean primaryFlag;
    private boolean secondaryFlag;

    static {
        PageLayoutMessage pageLayoutMessage = new PageLayoutMessage();
        DEFAULT_INSTANCE = pageLayoutMessage;
        GeneratedMessageLite.registerDefaultInstance(PageLayoutMessage.class, pageLayoutMessage);
    }

    public PageLayoutMessage() {
        ProtobufArrayList empty = ProtobufArrayList.EMPTY_LIST;
        this.groups = empty;
        this.blocks = empty;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // Shifts the incoming code down by one; codes 1 and 3 to 7 are handled, and any other
        // code, including 2, throws a NullPointerException.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigMessage4.class, "", BlockMessage.class, "", ""});
        }
        if (method == 3) {
            return new PageLayoutMessage();
        }
        if (method == 4) {
            return new PageLayoutMessageBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw null;
        }
        // Double-checked creation: the volatile read skips locking once a parser exists, and the
        // recheck under the class lock ensures only one parser is stored.
        StreamDecoder messageLiteParser = PARSER;
        if (messageLiteParser != null) {
            return messageLiteParser;
        }
        StreamDecoder messageLiteParser2;
        synchronized (PageLayoutMessage.class) {
            messageLiteParser2 = PARSER;
            if (messageLiteParser2 == null) {
                messageLiteParser2 = new MessageInfoParser(DEFAULT_INSTANCE);
                PARSER = messageLiteParser2;
            }
        }
        return messageLiteParser2;
    }

    public final ConfigMessage4 getGroups(int i) {
        return (ConfigMessage4) this.groups.get(i);
    }

    public final void setGroups(int i, ConfigMessage4 configMessage4) {
        ProtobufList list = this.groups;
        // A list that is not modifiable, such as the shared empty list, is replaced by a mutable
        // copy before the element is replaced.
        if (!list.isModifiable()) {
            this.groups = ProtobufListUtil.mutableCopy(list);
        }
        this.groups.set(i, configMessage4);
    }

    public final ProtobufList getBlocksList() {
        return this.blocks;
    }

    public final int getBlocksCount() {
        return this.blocks.size();
    }

    public final BlockMessage get(int i) {
        return (BlockMessage) this.blocks.get(i);
    }

    public final void setBlocks(int i, BlockMessage blockMessage) {
        ProtobufList list = this.blocks;
        if (!list.isModifiable()) {
            this.blocks = ProtobufListUtil.mutableCopy(list);
        }
        this.blocks.set(i, blockMessage);
    }

    /**
     * Tells an unset page count apart from a stored 0.
     */
    public final boolean hasPageCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final List getGroupsList() {
        return this.groups;
    }

    public final int getGroupsCount() {
        return this.groups.size();
    }
}
