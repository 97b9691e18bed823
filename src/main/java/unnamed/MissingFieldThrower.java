/*
 * Groups static helpers. The index and range checks throw with messages built from the offending
 * values. throwMissingFields turns a bitmask of seen fields into a MissingFieldException that
 * lists the absent element names. The static block sets fixed white-point constants once at class
 * load. As a Hook, the class registers a handler at the BEFORE phase of an encoder's pipeline.
 */
package unnamed;

import java.util.ArrayList;

public final class MissingFieldThrower implements Hook {

    public static final WhitePoint illuminantC;
    public static final WhitePoint illuminantD50;
    public static final WhitePoint illuminantD60;
    public static final WhitePoint illuminantD65;
    public static final float[] d50WhitePoint;

    public static final MissingFieldThrower INSTANCE = new MissingFieldThrower();

    public MissingFieldThrower() {}

    public static final void checkIndex(int index, int size) {
        // Valid indices run from 0 to size - 1, so for size 3, index 2 passes and index 3 fails.
        if (index < 0 || index >= size) {
            CameraSettings.throwIndexOutOfBounds(CoroutineErrors.formatPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Checks whether the index is between 0 and the size of the collection, inclusive.
     *
     * @param index the index to check.
     * @param size the size of the collection.
     */
    public static final void checkIndexInclusive(int index, int size) {
        // Unlike checkIndex, an index equal to size passes: for size 3, index 3 is accepted and
        // index 4 fails.
        if (index < 0 || index > size) {
            CameraSettings.throwIndexOutOfBounds(CoroutineErrors.formatPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Checks whether the range is in bounds of the collection indices.
     *
     * @param fromIndex the start of the range, inclusive.
     * @param toIndex the end of the range, exclusive.
     * @param size the size of the collection.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order: fromIndex 4, toIndex 2, size 3 passes this test (4 is
        // not below 0 and 2 does not exceed 3) and fails the next one. The return keeps the order
        // check from running after this branch.
        if (fromIndex < 0 || toIndex > size) {
            IndexErrors.throwOutOfBounds(size, RangeMessages.format(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
            return;
        }

        if (fromIndex > toIndex) {
            // Equal indices pass, so an empty range such as 2 to 2 is accepted.
            Checks.throwIllegalArgument(CoroutineErrors.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    @Override
    public void serialize(EncoderHost encoder, ContinuationImpl function3) {
        // The second argument is cast to Function3, so any other type throws ClassCastException.
        Function3 handler = (Function3) function3;
        encoder.getClass();
        // The handler is wrapped in an InterceptorBlock with a null second argument, and the block
        // is registered at the pipeline's BEFORE phase.
        InterceptorBlock block = new InterceptorBlock(handler, null);
        Pipeline scope = encoder.pipeline;

        scope.intercept(PipelinePhases.BEFORE, block);
    }

    public static final void throwMissingFields(int seenFlags, int seen, SerialDescriptor descriptor) {
        descriptor.getClass();
        ArrayList missingFields = new ArrayList();
        // A bit set in seen but clear in seenFlags marks a missing field. With seen 0b111 and
        // seenFlags 0b101, missing is 0b010, so only element 1 is reported.
        int missing = seen & ~seenFlags;
        int shift = 0;

        do {
            int pos = shift;
            // The loop checks bit positions 0 to 31 and exits only by throwing, so this method
            // never returns normally.
            if (shift >= 32) {
                String serialName = descriptor.getSerialName();
                serialName.getClass();
                String msg;
                // The message is singular for one field and plural otherwise. The plural form
                // prints the list through ArrayList.toString, for example "[a, b]".
                if (missingFields.size() == 1) {
                    msg = "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing";
                } else {
                    msg = "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
                }

                throw new MissingFieldException(msg, (Throwable) null, missingFields, serialName);
            }

            int mask = 1 << pos;
            if ((missing & mask) != 0) {
                // Each bit position is used as an element index, so the descriptor must have an
                // element at every missing position.
                missingFields.add(descriptor.getElementName(pos));
            }

            shift++;
        }
        while (true);
    }

    static {
        // Each WhitePoint takes two float coordinates. These objects and the three-value array are
        // created once at class load and shared by all callers.
        WhitePoint wp = new WhitePoint(0.31006F, 0.31616F);
        illuminantC = wp;
        wp = new WhitePoint(0.34567F, 0.3585F);
        illuminantD50 = wp;
        wp = new WhitePoint(0.32168F, 0.33767F);
        illuminantD60 = wp;
        wp = new WhitePoint(0.31271F, 0.32902F);
        illuminantD65 = wp;
        d50WhitePoint = new float[] { 0.964212F, 1.0F, 0.825188F };
    }
}
