/*
 * Serializable identifier that is either an int-based IntId or a string-based StringId, and each
 * one also carries a string form and an int form. Each subclass has a generated serializer whose
 * deserialize loop records in a bit mask which of the three fields arrived. It passes that mask to
 * the subclass constructor, which derives any missing optional field from value. serialize mirrors
 * this by writing the optional fields only when they differ from what would be derived, so a round
 * trip rebuilds the same object. Equality and hashing depend on value alone.
 */
package unnamed;

@Serializable
public abstract class ResourceId {
    public static final Companion Companion = new Companion();
    /**
     * Holds the serializer for the base type, made from SerializerProvider(0) on the first
     * getValue() call, which Companion.serializer() triggers.
     */
    public static final LazyValue<KSerializer<Object>> lazyId;

    static {
        SerializerProvider serializerProvider = new SerializerProvider(0);
        lazyId = Lazies.lazy(LazyMode.PUBLICATION, serializerProvider);
    }

    public ResourceId() {
    }

    public abstract String getStringValue();

    /**
     * The mask-taking constructors of both subclasses chain here through super(0).
     */
    public ResourceId(int i) {
    }

    public static final class Companion {
        public final KSerializer<ResourceId> serializer() {
            // The lazy value is stored as KSerializer<Object> and is cast to the ResourceId
            // serializer type on return.
            return (KSerializer) ResourceId.lazyId.getValue();
        }
    }

    @Serializable
    @SerialName("int")
    public static final class IntId extends ResourceId {
        public static final IntIdCompanion Companion = new IntIdCompanion();
        public final int intValue;
        public final String stringValue;
        public final int value;

        /**
         * i is the presence mask, with bit 1 for value (i2), bit 2 for stringValue (str) and bit 4
         * for intValue (i3); str and i3 are read only when their bit is set.
         */
        public IntId(int i, int i2, int i3, String str) {
            super(0);
            if ((i & 1) == 0) {
                SerializationChecks.reportMissingFields(i, 1, IntIdSerializer.INSTANCE.getDescriptor());
                // If reportMissingFields returns, throw null still ends construction with a
                // NullPointerException, so no IntId exists without a value.
                throw null;
            }
            this.value = i2;
            // Example: decoding only value 7 gives mask 1, so stringValue becomes "7" and intValue
            // becomes 7.
            if ((i & 2) == 0) {
                this.stringValue = String.valueOf(i2);
            } else {
                this.stringValue = str;
            }
            if ((i & 4) == 0) {
                this.intValue = i2;
            } else {
                this.intValue = i3;
            }
        }

        @Override
        public final String getStringValue() {
            return this.stringValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // stringValue and intValue are ignored, so an IntId with value 5 and stringValue
                // "five" equals one with value 5 and stringValue "5".
                return (obj instanceof IntId) && this.value == ((IntId) obj).value;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.value);
        }

        @Override
        public final String toString() {
            return IntFormatter.appendClosing(new StringBuilder("IntId(value="), this.value, ')');
        }

        @MetroGenerated
        public static final class IntIdSerializer implements GeneratedSerializer {
            public static final IntIdSerializer INSTANCE = new IntIdSerializer();
            private static final SerialDescriptor descriptor;

            static {
                // The serial name "int" matches @SerialName, and 3 is the element count that
                // indices 0..2 below address.
                GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("int", INSTANCE, 3);
                // The boolean flag marks whether an element is optional; only value is required,
                // which matches the bit-1 check in the constructor.
                generatedSerialDescriptor.addElement("value", false);
                generatedSerialDescriptor.addElement("stringValue", true);
                generatedSerialDescriptor.addElement("intValue", true);
                descriptor = generatedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // The order must match the descriptor's element indices: value, stringValue,
                // intValue.
                return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor2);
                boolean z = true;
                int i = 0;
                String str = null;
                int i2 = 0;
                int i3 = 0;
                // Loops while the decoder reports element indices, in whatever order they appear
                // in the input, and stops at -1; each decoded element sets its bit in i.
                while (z) {
                    int index = composite.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        z = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                i3 = composite.decodeIntElement(descriptor2, 2);
                                i |= 4;
                            } else {
                                // An index outside 0..2 is reported, and deserialization then
                                // yields null instead of an IntId.
                                SerializationErrors.reportUnknownIndex(index);
                                return null;
                            }
                        } else {
                            str = composite.decodeStringElement(descriptor2, 1);
                            i |= 2;
                        }
                    } else {
                        i2 = composite.decodeIntElement(descriptor2, 0);
                        i |= 1;
                    }
                }
                // endStructure runs before construction, so a missing value is detected only after
                // the whole structure has been read.
                composite.endStructure(descriptor2);
                return new IntId(i, i2, i3, str);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                IntId intId = (IntId) obj;
                encoder.getClass();
                intId.getClass();
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor2);
                int value = intId.value;
                int intValue = intId.intValue;
                String stringValue = intId.stringValue;
                composite.encodeIntElement(0, value, descriptor2);
                // stringValue is written only if the format asks for defaults or if it differs
                // from String.valueOf(value); for example, value 7 with stringValue "7" is left
                // out and is re-derived on decode.
                if (composite.shouldEncodeElementDefault(descriptor2) || !ObjectUtilsKt.areEqual(stringValue, String.valueOf(value))) {
                    composite.encodeStringElement(descriptor2, 1, stringValue);
                }
                // intValue follows the same rule and is compared against value itself.
                if (composite.shouldEncodeElementDefault(descriptor2) || intValue != value) {
                    composite.encodeIntElement(2, intValue, descriptor2);
                }
                composite.endStructure(descriptor2);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // IntId has no type parameters, so no serializers are needed for them.
                return EmptyTypeParameterSerializers.EMPTY;
            }
        }

        public static final class IntIdCompanion {
            public final KSerializer<IntId> serializer() {
                return IntIdSerializer.INSTANCE;
            }
        }
    }

    @Serializable
    @SerialName("string")
    public static final class StringId extends ResourceId {
        public static final StringIdCompanion Companion = new StringIdCompanion();
        public final Integer intValue;
        public final String stringValue;
        public final String value;

        /**
         * Uses the same mask scheme as IntId: bit 1 for value (str), bit 2 for stringValue (str2)
         * and bit 4 for intValue (num).
         */
        public StringId(int i, String str, String str2, Integer num) {
            super(0);
            if ((i & 1) == 0) {
                SerializationChecks.reportMissingFields(i, 1, StringIdSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.value = str;
            if ((i & 2) == 0) {
                this.stringValue = str;
            } else {
                this.stringValue = str2;
            }
            if ((i & 4) == 0) {
                // An absent intValue is derived from value by NumberParsing.toIntOrNull, the same
                // call serialize uses to decide whether to write intValue, so an omitted value and
                // the derived value agree.
                this.intValue = NumberParsing.toIntOrNull(str);
            } else {
                this.intValue = num;
            }
        }

        @Override
        public final String getStringValue() {
            return this.stringValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // Only value is compared, so two StringIds with an equal value but a different
                // intValue are equal, which is consistent with hashCode.
                return (obj instanceof StringId) && ObjectUtilsKt.areEqual(this.value, ((StringId) obj).value);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormatter.appendClosing(new StringBuilder("StringId(value="), this.value, ')');
        }

        @MetroGenerated
        public static final class StringIdSerializer implements GeneratedSerializer {
            public static final StringIdSerializer INSTANCE = new StringIdSerializer();
            private static final SerialDescriptor descriptor;

            static {
                GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("string", INSTANCE, 3);
                generatedSerialDescriptor.addElement("value", false);
                generatedSerialDescriptor.addElement("stringValue", true);
                generatedSerialDescriptor.addElement("intValue", true);
                descriptor = generatedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // intValue is an Integer that may be null, so its element serializer is wrapped as
                // nullable.
                KSerializer nullableInt = NullableSerializers.nullable(IntSerializer.INSTANCE);
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableInt};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor2);
                boolean z = true;
                String str = null;
                int i = 0;
                String str2 = null;
                Integer num = null;
                while (z) {
                    int index = composite.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        z = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // intValue may be an explicit null in the input; the bit is still
                                // set, so a present null is kept rather than re-derived from
                                // value.
                                num = (Integer) composite.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num);
                                i |= 4;
                            } else {
                                SerializationErrors.reportUnknownIndex(index);
                                return null;
                            }
                        } else {
                            str = composite.decodeStringElement(descriptor2, 1);
                            i |= 2;
                        }
                    } else {
                        str2 = composite.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    }
                }
                composite.endStructure(descriptor2);
                // The argument order differs from the local names: str2 holds value and str holds
                // stringValue.
                return new StringId(i, str2, str, num);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                StringId stringId = (StringId) obj;
                encoder.getClass();
                stringId.getClass();
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor2);
                String value = stringId.value;
                Integer intValue = stringId.intValue;
                String stringValue = stringId.stringValue;
                composite.encodeStringElement(descriptor2, 0, value);
                // stringValue is left out when it equals value, because the constructor defaults
                // it to value.
                if (composite.shouldEncodeElementDefault(descriptor2) || !ObjectUtilsKt.areEqual(stringValue, value)) {
                    composite.encodeStringElement(descriptor2, 1, stringValue);
                }
                // intValue is left out when it equals what toIntOrNull gives for value, so
                // decoding rebuilds the same intValue.
                if (composite.shouldEncodeElementDefault(descriptor2) || !ObjectUtilsKt.areEqual(intValue, NumberParsing.toIntOrNull(value))) {
                    composite.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, intValue);
                }
                composite.endStructure(descriptor2);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return EmptyTypeParameterSerializers.EMPTY;
            }
        }

        public static final class StringIdCompanion {
            public final KSerializer<StringId> serializer() {
                return StringIdSerializer.INSTANCE;
            }
        }
    }
}
