/*
 * Function0 that stores three state values on a ModalBottomSheetState when invoked and returns
 * Unit.
 */
package unnamed;

public final class ModelBinder implements Function0 {
    public final ModalBottomSheetState target;
    public final StateValue attr1;
    public final StateValue attr2;
    public final StateValue attr3;

    public ModelBinder(ModalBottomSheetState modalBottomSheetState, StateValue first, StateValue second, StateValue third) {
        target = modalBottomSheetState;
        attr1 = first;
        attr2 = second;
        attr3 = third;
    }

    @Override
    public Object invoke() {
        // The values are mapped in this order: the first goes to f, the second to g and the third
        // to d.
        target.f = attr1;
        target.g = attr2;
        target.d = attr3;
        return Unit.INSTANCE;
    }
}
