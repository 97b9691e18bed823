/*
 * Static helpers kept in one retained singleton. Geometry values are packed as two 32-bit floats
 * in the high and low halves of a long and are turned into rects, compared or formatted as corner
 * radii. The coroutine helpers create, intercept or start continuations, using a lighter wrapper
 * when the completion's context is the empty context. The instance also serves as a value supplier
 * that reads an integer setting.
 */
package unnamed;

import java.util.List;

@Retained
public class GeometryUtils2 implements ValueSupplier {
	
	public static final GeometryUtils2 INSTANCE = new GeometryUtils2();
	
	/** Builds a rect from a packed offset (x, y) and a packed size (width, height). */
	public static final FloatRect rectFromPackedOffsets(long packedOffset, long packedSize) {
		// The high 32 bits hold x or width and the low 32 bits hold y or height; intBitsToFloat
		// reads those bits back as a float without numeric conversion. Example: offset (10, 20)
		// with size (5, 8) gives left 10, top 20, right 15, bottom 28.
		float left   = Float.intBitsToFloat((int)(packedOffset  >>  32));
		float top    = Float.intBitsToFloat((int)(packedOffset  &  0xFFFF_FFFFL));
		float right  = Float.intBitsToFloat((int)(packedOffset  >>  32)) + Float.intBitsToFloat((int)(packedSize >>  32));
		float bottom = Float.intBitsToFloat((int)(packedOffset  &  0xFFFF_FFFFL)) + Float.intBitsToFloat((int)(packedSize &  0xFFFF_FFFFL));
		
		return new FloatRect(left, top, right, bottom);
	}
	

	public static Continuation2 createCoroutineUnintercepted(Continuation2 $this$createCoroutineUnintercepted, Continuation2 completion, Invokable2 block) {

		// A block that is already a BaseContinuation creates its own continuation; any other block
		// is wrapped so that it runs later with the receiver and the completion.
		if (block instanceof BaseContinuation) {
			return ((BaseContinuation)block).create($this$createCoroutineUnintercepted, completion);
		} else {
			ExecutionContext context = completion.getContext();
			return (context == EmptyExecutionContext.INSTANCE) ? new EmptyContextCreateContinuation(completion, $this$createCoroutineUnintercepted, block) : new ContextCreateContinuation(completion, context, block, $this$createCoroutineUnintercepted);
		}
	}

	/**
	 * Compares the raw bits, so two halves holding the same NaN bits count as equal while +0.0 and
	 * -0.0 count as different, unlike float ==.
	 */
	public static final boolean areEqual(long packedValue1, long packedValue2) {
		return packedValue1 == packedValue2;
	}
	
	public static Continuation2 intercepted(Continuation2 continuation2) {
        SuspendContinuationBase impl;
        // Only a SuspendContinuationBase can supply an intercepted form; any other continuation,
        // or a null intercepted result, is returned unchanged.
        if (continuation2 instanceof SuspendContinuationBase) {
            impl = (SuspendContinuationBase) continuation2;
        } else {
            impl = null;
        }
        if (impl != null) {
            Continuation2 interceptedContinuation = impl.intercepted();
            if (interceptedContinuation != null) {
                return interceptedContinuation;
            }
        }
        return continuation2;
    }
	

	public static String cornerRadiusToString(long packedValue) {
		float x = Float.intBitsToFloat((int)(packedValue >> 32));
		// Equal halves give the one-value circular form, for example packed (4, 4); unequal halves
		// such as (4, 6) give the elliptical form with both values in x, y order.
		if (x == Float.intBitsToFloat((int)(packedValue & 0xffffffffL))) {
			StringBuilder stringBuilder2 = new StringBuilder("CornerRadius.circular(");
			stringBuilder2.append(ComparableMathUtils.formatFloat(Float.intBitsToFloat((int)(packedValue >> 32))));
			stringBuilder2.append(')');
			return stringBuilder2.toString();
		}
		StringBuilder stringBuilder = new StringBuilder("CornerRadius.elliptical(");
		stringBuilder.append(ComparableMathUtils.formatFloat(Float.intBitsToFloat((int)(packedValue >> 32))));
		stringBuilder.append(", ");
		stringBuilder.append(ComparableMathUtils.formatFloat(Float.intBitsToFloat((int)(packedValue & 0xffffffffL))));
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
	
	public static Object startCoroutineUninterceptedOrReturn(Invokable2 $this$startCoroutineUninterceptedOrReturn, Object receiver, Continuation2 completion) {

		ExecutionContext context = completion.getContext();
		// The wrapper depends on the completion's context in the same way as in
		// createCoroutineUnintercepted: empty context or any other context.
		BaseContinuation wrapped = (context == EmptyExecutionContext.INSTANCE) ? new EmptyContextStartContinuation(completion) : new ContextStartContinuation(completion, context);

		// Checks that the block takes two arguments, the receiver and the continuation, before it
		// is invoked with them.
		FunctionArity.checkArity(2, $this$startCoroutineUninterceptedOrReturn);
		return $this$startCoroutineUninterceptedOrReturn.invoke(receiver, wrapped);
	}

	@Override
	public Object get() {
        List c = FlagRegistry.flags;
        return (int) AppRuntime.settings.get().readValue();
    }
}
