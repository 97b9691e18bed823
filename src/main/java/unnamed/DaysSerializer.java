/*
 * Serializes TimeSpan.Days as a structure with one int element at index 0 that holds the day
 * count. The descriptor is built once, on first use, through LazySerializers.lazy in PUBLICATION
 * mode.
 */
package unnamed;

public final class DaysSerializer implements KSerializer {
    public static final DaysSerializer INSTANCE = new DaysSerializer();
    public static final LazyValue descriptorLazy = LazySerializers.lazy(
        LazyThreadSafetyMode.PUBLICATION,
        new SerializerLambdas(0)
    );

    @Override
    public final DescriptorModel getDescriptor() { return (DescriptorModel) descriptorLazy.getValue(); }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimeSpan.Days value2 = (TimeSpan.Days) value;
        encoder.getClass();
        value2.getClass();
        DescriptorModel descriptor = getDescriptor();
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, value2.days, DaysSerializer.INSTANCE.getDescriptor());
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        DescriptorModel descriptor = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(descriptor);
        // seenDays records whether element 0 appeared, since days alone cannot tell a decoded 0
        // from a missing field.
        boolean seenDays = false;
        int days = 0;
        while (true) {
            DaysSerializer serializer = DaysSerializer.INSTANCE;
            int index = composite.decodeElementIndex(serializer.getDescriptor());
            // -1 marks the end of the structure; any index other than 0 is rejected through
            // SerializationErrors.unknownIndex.
            if (index == -1) break;
            if (index == 0) {
                days = composite.decodeIntElement(serializer.getDescriptor(), 0);
                seenDays = true;
            } else {
                SerializationErrors.unknownIndex(index);
                throw null;
            }
        }
        Unit unit = Unit.INSTANCE;
        composite.endStructure(descriptor);
        // A structure without element 0 throws MissingFieldError naming days and the descriptor's
        // serial name.
        if (!seenDays) throw new MissingFieldError("days", getDescriptor().serialName());
        return new TimeSpan.Days(days);
    }
}
