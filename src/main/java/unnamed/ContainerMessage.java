/*
 * Protocol-buffer message with three repeated sub-message lists, two optional sub-messages,
 * extensions and preserved unknown bytes. The stream constructor parses input into fresh lists and
 * then freezes them. writeTo and getSerializedSize go through the fields in the same order and
 * cache the size. The nested builder gathers fields through mergeFrom and turns them into a
 * message with buildPartial, using its own bit field to track which lists it holds mutably and
 * which optional fields are set.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerMessage extends LiteMessage.Extendable<ContainerMessage> {
   /**
    * Creates each parsed instance by delegating to the stream constructor.
    */
   public static final MessageParserBase PARSER = new MessageParserBase() {
      @Override
      public final Object parse(ProtoInput input, ExtensionLookup extensionLookup) throws ProtoParseException {
         return new ContainerMessage(input, extensionLookup);
      }
   };
   /**
    * The marker constructor leaves the lists and options null; the static block at the end of the
    * class fills them in.
    */
   public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage(0);
   public final ByteData unknownFields;
   /**
    * Bit 1 marks options_ as present and bit 2 marks extraOptions_; an unset field is neither
    * written nor counted in the size.
    */
   public int bitField0_;
   public List<ItemMessage> items_;
   public List<EntryMessage> entries_;
   public List<TagMessage> tags_;
   public OptionsMessage options_;
   public ExtraOptionsMessage extraOptions_;
   /**
    * -1 means not yet checked, 0 means known incomplete and 1 means known complete.
    */
   public byte memoizedIsInitialized;
   /**
    * Stays -1 until getSerializedSize computes and caches the total.
    */
   public int memoizedSerializedSize;

   /**
    * Takes only unknown fields from the builder; buildPartial assigns the lists, options and
    * presence bits afterwards.
    */
   public ContainerMessage(ContainerMessage.ContainerMessageBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   /**
    * The int argument only selects this constructor; the caller must set every field other than
    * unknownFields.
    */
   public ContainerMessage(int marker) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteData.EMPTY;
   }

   // Not meant to be called.
   public ContainerMessage() {
      throw null;
   }

   /**
    * Reads tags until tag 0 or until an unknown field ends the loop. Each tag is the field number
    * times 8 plus wire type 2, so 26, 34 and 42 are fields 3, 4 and 5, and 242 and 258 are fields
    * 30 and 32.
    */
   public ContainerMessage(ProtoInput input, ExtensionLookup extensionLookup) throws ProtoParseException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.items_ = Collections.emptyList();
      this.entries_ = Collections.emptyList();
      this.tags_ = Collections.emptyList();
      this.options_ = OptionsMessage.DEFAULT;
      this.extraOptions_ = ExtraOptionsMessage.DEFAULT;
      ByteData.Output unknownFieldSet = new ByteData.Output();
      ProtoOutput codedOutput = ProtoOutput.create(unknownFieldSet, 1);
      // Local bits 1, 2 and 4 record which list has already been replaced by a fresh ArrayList, so
      // later elements are appended instead of starting a new list.
      int mutable_bitField0_ = 0;
      boolean done = false;

      try {
         while (!done) {
            int tag = input.readTag();
            if (tag != 0) {
               if (tag == 26) {
                  // The first element replaces the shared empty list with a mutable one, and later
                  // elements reuse it.
                  if ((mutable_bitField0_ & 1) != 1) {
                     this.items_ = new ArrayList<>();
                     mutable_bitField0_ |= 1;
                  }

                  this.items_.add(input.readMessage(ItemMessage.PARSER, extensionLookup));
               } else if (tag == 34) {
                  if ((mutable_bitField0_ & 0x2) != 2) {
                     this.entries_ = new ArrayList<>();
                     mutable_bitField0_ |= 2;
                  }

                  this.entries_.add(input.readMessage(EntryMessage.PARSER, extensionLookup));
               } else if (tag == 42) {
                  if ((mutable_bitField0_ & 0x4) != 4) {
                     this.tags_ = new ArrayList<>();
                     mutable_bitField0_ |= 4;
                  }

                  this.tags_.add(input.readMessage(TagMessage.PARSER, extensionLookup));
               } else if (tag == 242) {
                  OptionsMessage.Builder subBuilder = null;
                  // If field 30 appears more than once, the earlier value is merged with the new
                  // one instead of being overwritten.
                  if ((this.bitField0_ & 1) == 1) {
                     subBuilder = OptionsMessage.newBuilder(this.options_);
                  }

                  this.options_ = input.readMessage(OptionsMessage.PARSER, extensionLookup);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.options_);
                     this.options_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 1;
               } else if (tag == 258) {
                  ExtraOptionsMessage.Builder subBuilder = null;
                  // A repeated field 32 also merges into its earlier value.
                  if ((this.bitField0_ & 2) == 2) {
                     subBuilder = new ExtraOptionsMessage.Builder();
                     subBuilder.mergeFrom(this.extraOptions_);
                  }

                  this.extraOptions_ = input.readMessage(ExtraOptionsMessage.PARSER, extensionLookup);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.extraOptions_);
                     this.extraOptions_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 2;
               } else if (!this.parseUnknownField(input, codedOutput, extensionLookup, tag)) {
                  done = true;
               }
            } else {
               done = true;
            }
         }
      } catch (ProtoParseException e) {
         // Attaching the partly filled message lets mergeFromStream keep what was read before the
         // failure.
         e.partialMessage = this;
         throw e;
      } catch (IOException e) {
         // I/O errors are wrapped so callers get one parse exception type, also carrying the
         // partial message.
         ProtoParseException ex = new ProtoParseException(e.getMessage());
         ex.partialMessage = this;
         throw ex;
      } finally {
         // Runs on success and on failure alike, so even a partial message exposes read-only
         // lists.
         if ((mutable_bitField0_ & 1) == 1) {
            this.items_ = Collections.unmodifiableList(this.items_);
         }

         if ((mutable_bitField0_ & 2) == 2) {
            this.entries_ = Collections.unmodifiableList(this.entries_);
         }

         if ((mutable_bitField0_ & 4) == 4) {
            this.tags_ = Collections.unmodifiableList(this.tags_);
         }

         // A failed flush is ignored, and whatever reached the buffer still becomes unknownFields.
         try {
            codedOutput.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownFieldSet.toByteData();
         }

         // Freezing extensions is the last step, whether or not parsing failed.
         this.freezeExtensions();
      }
   }

   @Override
   public final ProtoMessage.Builder newBuilderForType() {
      return new ContainerMessage.ContainerMessageBuilder();
   }

   @Override
   public final ProtoMessage.Builder toBuilder() {
      ContainerMessage.ContainerMessageBuilder builder = new ContainerMessage.ContainerMessageBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(ProtoOutput output) {
      // Called only so that sizes are cached before anything is written; the returned value is
      // discarded.
      this.getSerializedSize();
      LiteMessage.Extendable.ExtensionEmitter extensionWriter = new LiteMessage.Extendable.ExtensionEmitter();

      // Output order is lists 3, 4 and 5, then optional fields 30 and 32, then extensions and raw
      // unknown bytes, the same order getSerializedSize counts.
      for (int i = 0; i < this.items_.size(); i++) {
         output.writeMessage(3, this.items_.get(i));
      }

      for (int i = 0; i < this.entries_.size(); i++) {
         output.writeMessage(4, this.entries_.get(i));
      }

      for (int i = 0; i < this.tags_.size(); i++) {
         output.writeMessage(5, this.tags_.get(i));
      }

      if ((this.bitField0_ & 1) == 1) {
         output.writeMessage(30, this.options_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeMessage(32, this.extraOptions_);
      }

      extensionWriter.writeUntil(200, output);
      output.writeRaw(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      // Once a size has been cached, it is returned without recounting.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         // Each messageSize covers the tag, length prefix and body. The tags of fields 3 to 5 (26,
         // 34, 42) fit in one varint byte, while those of fields 30 and 32 (242, 258) are at least
         // 128 and take two.
         for (int i = 0; i < this.items_.size(); i++) {
            size += ProtoOutput.messageSize(3, this.items_.get(i));
         }

         for (int i = 0; i < this.entries_.size(); i++) {
            size += ProtoOutput.messageSize(4, this.entries_.get(i));
         }

         for (int i = 0; i < this.tags_.size(); i++) {
            size += ProtoOutput.messageSize(5, this.tags_.get(i));
         }

         if ((this.bitField0_ & 1) == 1) {
            size += ProtoOutput.messageSize(30, this.options_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += ProtoOutput.messageSize(32, this.extraOptions_);
         }

         // Extensions and unknown bytes are included so the size matches what writeTo emits.
         size += this.extensionsSize();
         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // Every list element, options_ when present and all extensions must be initialized, and
         // the first failure caches 0.
         for (int i = 0; i < this.items_.size(); i++) {
            if (!this.items_.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.entries_.size(); i++) {
            if (!this.entries_.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.tags_.size(); i++) {
            if (!this.tags_.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.bitField0_ & 1) == 1 && !this.options_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.extensionsInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   static {
      // Runs after DEFAULT_INSTANCE exists and replaces the nulls left by the marker constructor
      // with empty lists and default sub-messages.
      DEFAULT_INSTANCE.items_ = Collections.emptyList();
      DEFAULT_INSTANCE.entries_ = Collections.emptyList();
      DEFAULT_INSTANCE.tags_ = Collections.emptyList();
      DEFAULT_INSTANCE.options_ = OptionsMessage.DEFAULT;
      DEFAULT_INSTANCE.extraOptions_ = ExtraOptionsMessage.DEFAULT;
   }

   /**
    * Bits 1, 2 and 4 mean the builder owns a mutable copy of items_, entries_ or tags_; bits 8 and
    * 16 mean options_ or extraOptions_ has been set.
    */
   public static final class ContainerMessageBuilder extends LiteMessage.ExtensionBuilder {
      public int bitField0;
      public List<ItemMessage> items_ = Collections.emptyList();
      public List<EntryMessage> entries_ = Collections.emptyList();
      public List<TagMessage> tags_ = Collections.emptyList();
      public OptionsMessage options_;
      public ExtraOptionsMessage extraOptions_;

      public ContainerMessageBuilder() {
         this.options_ = OptionsMessage.DEFAULT;
         this.extraOptions_ = ExtraOptionsMessage.DEFAULT;
      }

      @Override
      public final AbstractProtoMessage.Builder mergeFromCoded(ProtoInput input, ExtensionLookup extensionLookup) {
         this.mergeFromStream(input, extensionLookup);
         return this;
      }

      /**
       * Taking a buildPartial snapshot and merging it into a new builder leaves the two builders
       * sharing only frozen lists.
       */
      @Override
      public final LiteMessage.BaseBuilder copy() {
         ContainerMessage.ContainerMessageBuilder builder = new ContainerMessage.ContainerMessageBuilder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public final Object clone() {
         ContainerMessage.ContainerMessageBuilder builder = new ContainerMessage.ContainerMessageBuilder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public final ProtoMessage build() {
         ContainerMessage result = this.buildPartial();
         // Differs from buildPartial only in rejecting an incomplete result with
         // MissingFieldsException.
         if (!result.isInitialized()) {
            throw new MissingFieldsException();
         } else {
            return result;
         }
      }

      public final ContainerMessage buildPartial() {
         ContainerMessage result = new ContainerMessage(this);
         int from_bitField0_ = this.bitField0;
         int to_bitField0_ = 0;
         // An owned list is frozen and its bit cleared before being handed to the message. A later
         // merge into this builder then copies the list before appending, so the built message
         // never changes.
         if ((from_bitField0_ & 1) == 1) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField0 &= -2;
         }

         result.items_ = this.items_;
         if ((this.bitField0 & 2) == 2) {
            this.entries_ = Collections.unmodifiableList(this.entries_);
            this.bitField0 &= -3;
         }

         result.entries_ = this.entries_;
         if ((this.bitField0 & 4) == 4) {
            this.tags_ = Collections.unmodifiableList(this.tags_);
            this.bitField0 &= -5;
         }

         result.tags_ = this.tags_;
         // Builder bits 8 and 16 become message bits 1 and 2. For example, a builder bit field of
         // 24 becomes 3 in the message.
         if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 1;
         }

         result.options_ = this.options_;
         if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 2;
         }

         result.extraOptions_ = this.extraOptions_;
         result.bitField0_ = to_bitField0_;
         return result;
      }

      @Override
      public final LiteMessage.BaseBuilder mergeFrom(LiteMessage other) {
         this.mergeFrom((ContainerMessage)other);
         return this;
      }

      public final void mergeFrom(ContainerMessage other) {
         // Merging the default instance changes nothing.
         if (other == ContainerMessage.DEFAULT_INSTANCE) {
            return;
         } else {
            if (!other.items_.isEmpty()) {
               // An empty list here simply takes over the other message's list and drops
               // ownership, which avoids a copy. A non-empty list is copied once into an ArrayList
               // and then extended.
               if (this.items_.isEmpty()) {
                  this.items_ = other.items_;
                  this.bitField0 &= -2;
               } else {
                  if ((this.bitField0 & 1) != 1) {
                     this.items_ = new ArrayList<>(this.items_);
                     this.bitField0 |= 1;
                  }

                  this.items_.addAll(other.items_);
               }
            }

            if (!other.entries_.isEmpty()) {
               if (this.entries_.isEmpty()) {
                  this.entries_ = other.entries_;
                  this.bitField0 &= -3;
               } else {
                  if ((this.bitField0 & 2) != 2) {
                     this.entries_ = new ArrayList<>(this.entries_);
                     this.bitField0 |= 2;
                  }

                  this.entries_.addAll(other.entries_);
               }
            }

            if (!other.tags_.isEmpty()) {
               if (this.tags_.isEmpty()) {
                  this.tags_ = other.tags_;
                  this.bitField0 &= -5;
               } else {
                  if ((this.bitField0 & 4) != 4) {
                     this.tags_ = new ArrayList<>(this.tags_);
                     this.bitField0 |= 4;
                  }

                  this.tags_.addAll(other.tags_);
               }
            }

            if ((other.bitField0_ & 1) == 1) {
               // Options that are already set to a non-default value are merged with the incoming
               // ones; otherwise the incoming value replaces them.
               if ((this.bitField0 & 8) == 8 && this.options_ != OptionsMessage.DEFAULT) {
                  OptionsMessage.Builder optionsBuilder = OptionsMessage.newBuilder(this.options_);
                  optionsBuilder.mergeFrom(other.options_);
                  this.options_ = optionsBuilder.buildPartial();
               } else {
                  this.options_ = other.options_;
               }

               this.bitField0 |= 8;
            }

            if ((other.bitField0_ & 2) == 2) {
               if ((this.bitField0 & 16) == 16 && this.extraOptions_ != ExtraOptionsMessage.DEFAULT) {
                  ExtraOptionsMessage.Builder extraOptionsBuilder = new ExtraOptionsMessage.Builder();
                  extraOptionsBuilder.mergeFrom(this.extraOptions_);
                  extraOptionsBuilder.mergeFrom(other.extraOptions_);
                  this.extraOptions_ = extraOptionsBuilder.buildPartial();
               } else {
                  this.extraOptions_ = other.extraOptions_;
               }

               this.bitField0 |= 16;
            }

            // Extensions are merged, and unknown bytes are joined with this builder's bytes first.
            this.mergeExtensions(other);
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
         }
      }

      /**
       * On a parse failure, the finally block first merges the partial message from the exception,
       * and then the exception propagates.
       */
      public final void mergeFromStream(ProtoInput input, ExtensionLookup extensionLookup) {
         try {
            ContainerMessage message = null;

            ContainerMessage parsedMessage;
            try {
               parsedMessage = new ContainerMessage(input, extensionLookup);
            } catch (ProtoParseException e) {
               message = (ContainerMessage)e.partialMessage;
               throw e;
            } finally {
               if (message != null) {
                  this.mergeFrom(message);
               }

            }

            // Reached only when parsing succeeds, and merges the complete message.
            this.mergeFrom(parsedMessage);
         } catch (Throwable e) {
            // Whatever was thrown, including the parse exception, propagates with its original
            // type.
            throw rethrowUnchecked(e);
         }
      }

      @Override
      public final ProtoMessage.Builder mergeFromInput(ProtoInput input, ExtensionLookup extensionLookup) {
         this.mergeFromStream(input, extensionLookup);
         return this;
      }

      // Rethrows a checked exception without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
         // The cast to T is erased, so the original throwable is thrown unchanged and the method
         // never returns normally.
         throw (T) thrown;
      }
   }
}
