/*
 * Shared one-argument callback that dismisses a SheetController only when the sheet is cancelable
 * and otherwise does nothing. It returns Unit in both cases.
 */
package unnamed;

public final class SheetDismissAction extends IndexedBase implements Function1 {
    public static final SheetDismissAction INSTANCE = new SheetDismissAction(1);

    public SheetDismissAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        SheetController sheet = (SheetController) obj;
        if (sheet.isCancelable()) {
            SheetController.dismissWithDefaults(sheet, false, 7);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
