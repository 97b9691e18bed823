/*
 * Streams values as JSON text through a PacketWriter, driven by serializers. withContext writes
 * the opening character and any pending type discriminator, validateElement writes separators,
 * keys and colons before each element, the encode methods write values, and endStructure closes.
 * While inObject is set, numbers and booleans are routed through encodeString. pendingName and
 * pendingTypeName carry a polymorphic discriminator from encodeSerializableValue to the next
 * structure opened. Encoders are cached in the shared encoders array, indexed by mode ordinal, and
 * reused when nesting switches modes.
 */
package unnamed;

public final class JsonStructureEncoder extends BaseDelegate implements SessionHandle {
    public final BaseDelegate module;
    public final StructureMode mode;
    public final JsonFormat json;
    public final JsonConfig config;
    public final PacketWriter writer;
    public final SessionHandle[] encoders;
    /**
     * Set while the current element is a map key, or element 0 in mode ordinal 3, so primitives go
     * out through encodeString.
     */
    public boolean inObject;
    /**
     * Discriminator key to write when the next structure opens; withContext clears it once
     * written.
     */
    public String pendingName;
    /**
     * Type name written as the discriminator value; when null, withContext falls back to the
     * descriptor's type name.
     */
    public String pendingTypeName;

    public JsonStructureEncoder(PacketWriter packetWriter, JsonFormat json, StructureMode mode, SessionHandle[] encoderArr) {
        super(2);
        packetWriter.getClass();
        this.writer = packetWriter;
        this.json = json;
        this.mode = mode;
        this.encoders = encoderArr;
        this.module = json.module;
        this.config = json.configuration;
        // Registers this encoder in the shared array under its mode ordinal so withContext can
        // reuse it. Inline encoders pass a null array and stay uncached.
        int ordinal = mode.ordinal();
        if (encoderArr != null) {
            SessionHandle encoder = encoderArr[ordinal];
            if (encoder != null || encoder != this) {
                encoderArr[ordinal] = this;
            }
        }
    }

    @Override
    public boolean allowNull(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // The answer depends only on the writeDefaults setting, never on the descriptor.
        return this.config.writeDefaults;
    }

    @Override
    public void encodeByte(byte b) {
        // JSON keys are strings, so inside a key the byte is written as decimal text through
        // encodeString; for example, -1 becomes the text -1.
        if (this.inObject) {
            encodeString(String.valueOf((int) b));
        } else {
            this.writer.writeByte(b);
        }
    }

    @Override
    public void encodeString(String str) {
        str.getClass();
        this.writer.writeString(str);
    }

    @Override
    public void encodeBoolean(boolean value) {
        if (this.inObject) {
            encodeString(String.valueOf(value));
        } else {
            // Outside a key, the literal true or false goes raw to the output, bypassing string
            // encoding.
            this.writer.output.write(String.valueOf(value));
        }
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Unsigned descriptors and the unquoted-literal descriptor each get a new, uncached
        // encoder over a wrapper writer on the same output, carrying the current key flag. All
        // other inline values keep this encoder.
        boolean z = InlineDescriptors.isUnsigned(descriptor);
        JsonFormat json = this.json;
        StructureMode mode = this.mode;
        PacketWriter writer = this.writer;
        if (z) {
            // An existing writer that is already the right wrapper is reused rather than wrapped
            // again.
            if (!(writer instanceof UnsignedWriter)) {
                writer = new UnsignedWriter(writer.output, this.inObject);
            }
            return new JsonStructureEncoder(writer, json, mode, null);
        } else if (!descriptor.isInline() || !descriptor.equals(UnquotedLiterals.DESCRIPTOR)) {
            // A pending discriminator takes the inline type's name as its value.
            if (this.pendingName != null) {
                this.pendingTypeName = descriptor.getTypeName();
            }
            return this;
        } else {
            if (!(writer instanceof ConditionalWriter)) {
                writer = new ConditionalWriter(writer.output, this.inObject);
            }
            return new JsonStructureEncoder(writer, json, mode, null);
        }
    }

    @Override
    public void encodeFloat(float value) {
        if (this.inObject) {
            encodeString(String.valueOf(value));
        } else {
            this.writer.output.write(String.valueOf(value));
        }
        // Comparisons with NaN are false, so without allowSpecialFloats both NaN and the
        // infinities raise the error.
        if (!this.config.allowSpecialFloats && !(Math.abs(value) <= Float.MAX_VALUE)) {
            throw EncodingErrors.invalidFloatingPoint(value, null);
        }
    }

    @Override
    public final <T> void encodeSerializableValue(ValueSerializer<? super T> serializer, T value) {
        serializer.getClass();
        JsonFormat json = this.json;
        JsonConfig configuration = json.configuration;
        boolean polymorphic = serializer instanceof PolymorphicBase;
        // First decides the discriminator key. Polymorphic serializers get one unless the mode is
        // NONE. For other serializers, ordinal 1 adds one only for class and object kinds, and
        // ordinals 0 and 2 add none.
        DiscriminatorMode discriminatorMode = configuration.discriminatorMode;
        String discriminator;
        if (polymorphic) {
            if (discriminatorMode == DiscriminatorMode.NONE) {
                discriminator = null;
            } else {
                discriminator = PolymorphismHelpers.discriminatorName(json, serializer.getDescriptor());
            }
        } else {
            int ordinal = discriminatorMode.ordinal();
            if (ordinal == 0) {
                discriminator = null;
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any other ordinal reports no matching branch and returns without
                    // serializing.
                    WhenBranches.noMatch();
                    return;
                }
                discriminator = null;
            } else {
                DescriptorKind kind = serializer.getDescriptor().getKind();
                if (!ObjectChecks.areEqual(kind, StructureKinds.ClassKind.INSTANCE) && !ObjectChecks.areEqual(kind, StructureKinds.ObjectKind.INSTANCE)) {
                    discriminator = null;
                } else {
                    discriminator = PolymorphismHelpers.discriminatorName(json, serializer.getDescriptor());
                }
            }
        }
        ValueSerializer actualSerializer;
        if (polymorphic) {
            PolymorphicBase polymorphicSerializer = (PolymorphicBase) serializer;
            // A null value for a polymorphic serializer is reported through ErrorReports instead
            // of being serialized.
            if (value == null) {
                ErrorReports.nullValue("Value for serializer ", polymorphicSerializer.getDescriptor(),
                        " should always be non-null. Please report issue to the kotlinx.serialization tracker.");
                return;
            }
            // Looks up the concrete serializer for this particular value from the polymorphic one.
            actualSerializer = PolymorphicLookup.findSerializer(polymorphicSerializer, this, value);
        } else {
            actualSerializer = serializer;
        }
        // After checking the serializer pair and the kind, it stores the key and the concrete type
        // name so the next withContext writes them as the first entry of the structure it opens.
        if (discriminator != null) {
            PolymorphismHelpers.validate(json, serializer, actualSerializer, discriminator);
            PolymorphismHelpers.checkKind(actualSerializer.getDescriptor().getKind());
            String typeName = actualSerializer.getDescriptor().getTypeName();
            this.pendingName = discriminator;
            this.pendingTypeName = typeName;
        }
        // Serialization always goes through the resolved serializer, which calls back into this
        // encoder's methods.
        actualSerializer.serialize(this, value);
    }

    @Override
    public void encodeChar(char c) {
        encodeString(String.valueOf(c));
    }

    @Override
    public final void attach(JsonNode element) {
        element.getClass();
        String name = this.pendingName;
        // A discriminator can only go into an object node, so any other node with a pending name
        // is reported as an error.
        if (name != null && !(element instanceof JsonObjectNode)) {
            PolymorphismHelpers.reportNonObject(element, this.pendingTypeName);
            throw null;
        }
        encodeSerializableValue(JsonNodeSerializer.INSTANCE, element);
    }

    @Override
    public final BaseDelegate getModule() {
        return this.module;
    }

    @Override
    public void encodeEnum(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        // Enums are written by element name; for example, index 1 of a descriptor listing A and B
        // writes B.
        encodeString(descriptor.getElementName(index));
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        PacketWriter packetWriter = this.writer;
        // The block and item state are ended before the mode's closing character is written.
        packetWriter.endBlock();
        packetWriter.finishItem();
        packetWriter.writeChar(this.mode.end);
    }

    @Override
    public final void encodeInt(int i) {
        // Same key rule as encodeByte: inside a key, the number goes out as text.
        if (this.inObject) {
            encodeString(String.valueOf(i));
        } else {
            this.writer.writeInt(i);
        }
    }

    @Override
    public <T> void encodeNullableElement(SerialDescriptor serialDescriptor, int i, ValueSerializer<? super T> serializer, T t) {
        serialDescriptor.getClass();
        serializer.getClass();
        // Null elements are left out entirely unless writeNulls is set, while non-null elements
        // always take the base path.
        if (t != null || this.config.writeNulls) {
            super.encodeNullableElement(serialDescriptor, i, serializer, t);
        }
    }

    @Override
    public JsonFormat getState() {
        return this.json;
    }

    @Override
    public final void encodeLong(long j) {
        // Longs follow the same key rule, so inside a key the value is written as text.
        if (this.inObject) {
            encodeString(String.valueOf(j));
        } else {
            this.writer.writeLong(j);
        }
    }

    @Override
    public final CompositeEncoder withContext(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        JsonFormat json = this.json;
        // Picks the mode for the descriptor, writes its opening character and enables the writer.
        // validateElement reads that flag to skip the comma before the first element.
        StructureMode newMode = StructureModes.select(json, serialDescriptor);
        char c = newMode.begin;
        PacketWriter packetWriter = this.writer;
        packetWriter.writeChar(c);
        packetWriter.enable();
        String str = this.pendingName;
        // A pending discriminator is written as the first entry: the name, a colon, then the type
        // name. The writer is then disabled so the next element gets a comma.
        if (str != null) {
            String str2 = this.pendingTypeName;
            if (str2 == null) {
                str2 = serialDescriptor.getTypeName();
            }
            packetWriter.disable();
            packetWriter.writeString(str);
            packetWriter.writeChar(':');
            packetWriter.beginBlock();
            encodeString(str2);
            // Clearing the pending pair keeps nested structures from repeating the discriminator.
            this.pendingName = null;
            this.pendingTypeName = null;
        }
        // The same mode keeps this encoder. Otherwise the cached encoder for the new mode is
        // reused, or a new one is created and registers itself in the shared array.
        if (this.mode == newMode) {
            return this;
        }
        SessionHandle[] encoderArr = this.encoders;
        SessionHandle encoder = encoderArr != null ? encoderArr[newMode.ordinal()] : null;
        return encoder != null ? encoder : new JsonStructureEncoder(packetWriter, json, newMode, encoderArr);
    }

    @Override
    public void encodeNull() {
        PacketWriter packetWriter = this.writer;
        packetWriter.getClass();
        // The null literal is written raw, even inside a key, unlike the other primitives.
        packetWriter.output.write("null");
    }

    @Override
    public void encodeDouble(double d) {
        if (this.inObject) {
            encodeString(String.valueOf(d));
        } else {
            this.writer.output.write(String.valueOf(d));
        }
        if (!this.config.allowSpecialFloats && !(Math.abs(d) <= Double.MAX_VALUE)) {
            throw EncodingErrors.invalidFloatingPoint(d, null);
        }
    }

    @Override
    public final void encodeShort(short s) {
        if (this.inObject) {
            encodeString(String.valueOf((int) s));
        } else {
            this.writer.writeShort(s);
        }
    }

    @Override
    public void validateElement(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        // Writes whatever must come before element i, depending on the mode ordinal. The writer's
        // enabled flag, set by withContext, marks that nothing has been written yet in this
        // structure.
        int ordinal = this.mode.ordinal();
        PacketWriter writer = this.writer;
        boolean z = true;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // For the default mode (object fields): a comma unless this is the first
                    // element, then naming rules are checked and the element name, a colon and a
                    // new block are written.
                    if (!writer.enabled) {
                        writer.writeChar(',');
                    }
                    writer.disable();
                    NamingPolicies.check(this.json, serialDescriptor);
                    encodeString(serialDescriptor.getElementName(i));
                    writer.writeChar(':');
                    writer.beginBlock();
                    return;
                }
                // Ordinal 3 has two elements: element 0 is written as a key, and element 1 gets a
                // comma and switches back to value mode.
                if (i == 0) {
                    this.inObject = true;
                }
                if (i == 1) {
                    writer.writeChar(',');
                    writer.beginBlock();
                    this.inObject = false;
                }
                return;
            }
            // Ordinal 2 alternates keys and values: odd indices get a colon and value mode, and
            // later even indices get a comma and key mode; for example, indices 0 to 3 give
            // k0:v0,k1:v1.
            if (!writer.enabled) {
                if (i % 2 == 0) {
                    writer.writeChar(',');
                    writer.disable();
                } else {
                    writer.writeChar(':');
                    writer.beginBlock();
                    z = false;
                }
                this.inObject = z;
                return;
            }
            // The first element is a key, so key mode is set with no separator.
            this.inObject = true;
            writer.disable();
            return;
        }
        // Ordinal 1 is a plain list, with a comma before every element after the first.
        if (!writer.enabled) {
            writer.writeChar(',');
        }
        writer.disable();
    }
}
