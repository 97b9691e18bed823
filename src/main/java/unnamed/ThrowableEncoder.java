/*
 * The single INSTANCE casts its arguments to ExceptionInfo and EncoderContext and writes five
 * keyed fields in a fixed order. The causedBy value is handed to add like the other objects.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes an exception entry of a crash report: type, reason, frames,
 * cause and overflow count.
 */
public final class ThrowableEncoder implements ValueEncoder {
    public static final ThrowableEncoder INSTANCE = new ThrowableEncoder();

    public static final FieldKey TYPE_KEY = FieldKey.of("type");
    public static final FieldKey REASON_KEY = FieldKey.of("reason");
    public static final FieldKey FRAMES_KEY = FieldKey.of("frames");
    public static final FieldKey CAUSED_BY_KEY = FieldKey.of("causedBy");
    public static final FieldKey OVERFLOW_COUNT_KEY = FieldKey.of("overflowCount");

    @Override
    public final void encode(Object value, Object objectEncoder) throws IOException {
        // A value of any other type throws ClassCastException here before anything is written.
        CrashReport.Session.Event.Application.Execution.ExceptionInfo throwable =
                (CrashReport.Session.Event.Application.Execution.ExceptionInfo) value;
        EncoderContext context = (EncoderContext) objectEncoder;
        context.add(TYPE_KEY, throwable.getType());
        context.add(REASON_KEY, throwable.getReason());
        context.add(FRAMES_KEY, throwable.getFrames());
        context.add(CAUSED_BY_KEY, throwable.getCausedBy());
        // The overflow count is the only field written through addInt, as an int.
        context.addInt(OVERFLOW_COUNT_KEY, throwable.getOverflowCount());
    }
}
