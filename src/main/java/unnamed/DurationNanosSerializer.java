/*
 * Encodes TimeAmount.Nanos as a structure with a single long element at index 0 and decodes it
 * back. The descriptor is built once by a lazy holder in publication mode: concurrent first calls
 * may each run the initializer, but only one resulting value is kept. serialize and deserialize
 * both reach it through getDescriptor.
 */
package unnamed;

public final class DurationNanosSerializer implements KSerializer {

    public static final DurationNanosSerializer INSTANCE = new DurationNanosSerializer();

    public static final Lazy lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(5));

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        long longValue = 0L;
        int seen = 0;
        // Reads element indexes until the decoder returns -1. Any index other than 0 is reported
        // as unknown, and if index 0 appears twice the later value wins.
        while (true) {
            DurationNanosSerializer durationNanosSerializer = DurationNanosSerializer.INSTANCE;
            int index = compositeDecoder.decodeElementIndex(durationNanosSerializer.getDescriptor());
            if (index == -1) {
                break;
            }
            if (index != 0) {
                FieldErrors.throwUnknownIndex(index);
                throw null;
            }
            longValue = compositeDecoder.decodeLongElement(durationNanosSerializer.getDescriptor(), 0);
            seen = 1;
        }
        Unit unit = Unit.INSTANCE;
        compositeDecoder.endStructure(descriptor);
        // seen records whether index 0 was read at all. The structure is ended first and only then
        // is the missing nanoseconds field reported.
        if (seen == 0) {
            throw new MissingFieldException("nanoseconds", getDescriptor().getTypeName());
        }
        return new TimeAmount.Nanos(longValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) lazyDescriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimeAmount.Nanos nanos = (TimeAmount.Nanos) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Always writes the one element at index 0 from the nanoseconds field.
        compositeEncoder.encodeLongElement(INSTANCE.getDescriptor(), 0, nanos.nanoseconds);
        compositeEncoder.endStructure(descriptor);
    }
}
