/*
 * Dispatches a one-argument callback by caseIndex. Case 0 applies a TransformedLiveData's mapper
 * to the input and stores the result as its value. Any other index casts the input to String and
 * passes it with a CallbackBundle to updateMessage.
 */
package unnamed;

import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewKt;

public final class MappedFunction implements Function1 {

    public final int caseIndex;
    public final Object target;

    public MappedFunction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {

        switch (caseIndex) {
            case 0: {
                final TransformedLiveData liveData = (TransformedLiveData) target;
                // The mapper output, not the raw input, becomes the new value, and Unit is
                // returned.
                liveData.setValue(liveData.mapper.apply(input));
                return Unit.INSTANCE;
            }
            default: {
                final CallbackBundle bundle = (CallbackBundle) target;
                final String message = (String) input;
                return ScreenModalBottomSheetExamplesViewKt.updateMessage(bundle, message);
            }
        }
    }
}
