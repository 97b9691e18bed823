/*
 * Contract for a sheet exposing its state, cancelability, dismissal and clearing.
 */
package unnamed;

public interface SheetHandle {
    SheetState getSheetState();

    boolean isCancelable();

    public void dismiss();

    void clear();
}
