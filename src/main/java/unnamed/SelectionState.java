/*
 * Queries whether an index is selected and switches the enabled state on or off.
 */
package unnamed;

public interface SelectionState {
    boolean isSelected(int index);
    void setEnabled(boolean enabled);
}
