/*
 * Protobuf-style extendable message with an optional int32 field 1 (headerValue), a repeated
 * message field 2 (items), extensions and retained unknown fields. The stream constructor reads
 * tags until end of input or an unhandled tag, collecting items into a lazily created list that is
 * made unmodifiable afterwards. The builder assembles messages with copy-on-write sharing of the
 * items list. Initialization state and serialized size are each computed once and cached.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends GeneratedMessage.ExtendableMessage<ItemListMessage> {
    /**
     * Every parse goes through the stream constructor, which attaches any partial result to a
     * thrown InvalidProtocolBufferException.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
            return new ItemListMessage(codedInputStream, extensionRegistry);
        }
    };
    /**
     * The int constructor sets no fields; the static block gives this instance header 0 and an
     * empty items list.
     */
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage(0);
    /**
     * -1 means not yet checked, 0 means not initialized, and 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize;
    public final ByteString2 unknownFields;
    public int headerValue;
    public List<ItemEntry> items;
    /**
     * Bit 1 marks headerValue as present; only that bit is written on messages.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.headerValue = 0;
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public ItemListMessage(ItemListMessageBuilder builder) {
        // Only unknown fields come from the builder here; buildPartial sets header, items and bits
        // afterwards.
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ItemListMessage(int ignored) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    public ItemListMessage() {
        // throw null raises NullPointerException, so this constructor never produces an instance.
        throw null;
    }

    public ItemListMessage(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.headerValue = 0;
            this.items = Collections.emptyList();
            ByteString2.Builder newOutput = new ByteString2.Builder();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput, 1);
            boolean done = false;
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        // A tag is field number << 3 | wire type: 8 is field 1 as a varint (1 << 3
                        // | 0), and 18 is field 2 length-delimited (2 << 3 | 2). A tag of 0 means
                        // end of input.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.bitField0 |= 1;
                                this.headerValue = codedInputStream.readInt32();
                                continue;
                            }
                            if (readTag == 18) {
                                // The list is allocated only for the first item, so a message with
                                // no items keeps the shared empty list.
                                if (!itemsMutable) {
                                    this.items = new ArrayList();
                                    itemsMutable = true;
                                }
                                this.items.add(codedInputStream.readMessage(ItemEntry.PARSER, extensionRegistry));
                                continue;
                            }
                            // Unhandled tags are copied into newOutput for unknownFields; when
                            // parseUnknownField returns false, the loop ends.
                            if (parseUnknownField(codedInputStream, newInstance, extensionRegistry, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this message lets mergeFromStream merge what was read before
                        // the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    if (itemsMutable) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        newInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = newOutput.build();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                newInstance.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = newOutput.build();
            }
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Message.Builder toBuilder() {
        ItemListMessageBuilder builder = new ItemListMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        // A cached 0 returns false with no recheck. -1 checks each item and then the extensions,
        // and caches the outcome.
        if (b != 0) {
            for (int i = 0; i < this.items.size(); i++) {
                if (!this.items.get(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            if (!extensionsAreInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The header counts only when its presence bit is set.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.headerValue);
        } else {
            size = 0;
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
        }
        int extensionsSerializedSize = getExtensionsSerializedSize() + size;
        // The cached total is field sizes plus extension sizes plus the raw unknown bytes.
        this.memoizedSerializedSize = extensionsSerializedSize + this.unknownFields.size();
        return extensionsSerializedSize + this.unknownFields.size();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new ItemListMessageBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computed first so the size caches are filled before writing.
        getSerializedSize();
        GeneratedMessage.ExtendableMessage.ExtensionWriter newExtensionWriter = new GeneratedMessage.ExtendableMessage.ExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(1, this.headerValue);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(2, this.items.get(i));
        }
        newExtensionWriter.writeExtensions(200, codedOutputStream);
        // Unknown fields are written last, as raw bytes.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ItemListMessageBuilder extends GeneratedMessage.ExtendableBuilder {
        /**
         * Bit 1 marks the header as set; bit 2 marks items as a mutable list owned by this
         * builder.
         */
        public int bitField0;
        public int headerValue;
        public List<ItemEntry> items = Collections.emptyList();

        @Override
        public final Message build() {
            ItemListMessage itemListMessageBuildPartial = buildPartial();
            // buildPartial does no checks; build throws if any item or extension is not
            // initialized.
            if (!itemListMessageBuildPartial.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return itemListMessageBuildPartial;
        }

        @Override
        public final Object clone() {
            ItemListMessageBuilder itemListMessageBuilder = new ItemListMessageBuilder();
            // buildPartial freezes the builder's items list, so the clone shares it and copies
            // only when it next appends.
            itemListMessageBuilder.mergeFrom(buildPartial());
            return itemListMessageBuilder;
        }

        @Override
        public final AbstractMessageLite.Builder mergeFromBuilder(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final GeneratedMessage.Builder cloneBuilder() {
            ItemListMessageBuilder itemListMessageBuilder = new ItemListMessageBuilder();
            itemListMessageBuilder.mergeFrom(buildPartial());
            return itemListMessageBuilder;
        }

        @Override
        public final GeneratedMessage.Builder mergeFrom(GeneratedMessage message) {
            mergeFrom((ItemListMessage) message);
            return this;
        }

        public final ItemListMessage buildPartial() {
            ItemListMessage itemListMessage = new ItemListMessage(this);
            int presentBits = 1;
            // Only the header bit is copied to the message; bit 2 belongs to the builder alone.
            if ((this.bitField0 & 1) != 1) {
                presentBits = 0;
            }
            itemListMessage.headerValue = this.headerValue;
            // The owned list is frozen and bit 2 cleared with -3 (~2), so a later append copies
            // instead of changing the built message's list.
            if ((this.bitField0 & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -3;
            }
            itemListMessage.items = this.items;
            itemListMessage.bitField0 = presentBits;
            return itemListMessage;
        }

        public final void mergeFrom(ItemListMessage itemListMessage) {
            // The default instance has nothing to merge.
            if (itemListMessage == ItemListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if ((itemListMessage.bitField0 & 1) == 1) {
                this.headerValue = itemListMessage.headerValue;
                this.bitField0 |= 1;
            }
            if (!itemListMessage.items.isEmpty()) {
                // An empty builder shares the incoming list without copying and clears bit 2.
                // Otherwise the list is copied once and then appended to: 2 existing items merged
                // with 3 gives a new list of 5.
                if (this.items.isEmpty()) {
                    this.items = itemListMessage.items;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) != 2) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 2;
                    }
                    this.items.addAll(itemListMessage.items);
                }
            }
            mergeExtensions(itemListMessage);
            // Unknown fields are concatenated, the builder's first.
            this.unknownFields = this.unknownFields.concat(itemListMessage.unknownFields);
        }

        public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
            try {
                ItemListMessage itemListMessage = null;
                try {
                    try {
                        itemListMessage = new ItemListMessage(codedInputStream, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        itemListMessage = (ItemListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } finally {
                    // The finally merges whatever was parsed, even the partial message from a
                    // failed parse, before the exception propagates.
                    if (itemListMessage != null) {
                        mergeFrom(itemListMessage);
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final Message.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
