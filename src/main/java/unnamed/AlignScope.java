/*
 * Contract that maps a modifier and a horizontal alignment to a UiModifier.
 */
package unnamed;

public interface AlignScope {
    UiModifier align(UiModifier modifier, LayoutAlignment.Horizontal horizontalAlignment);
}
