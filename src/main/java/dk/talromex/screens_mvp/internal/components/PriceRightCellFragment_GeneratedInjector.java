/*
 * Declares the single method a component uses to inject a PriceRightCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface PriceRightCellFragment_GeneratedInjector {
  void injectPriceRightCellFragment(PriceRightCellFragment priceRightCellFragment);
}
