/*
 * Declares the one call that fills the injected members of a CellComponentsActivity.
 */
package dk.talromex.screens_mvp.internal.components;

public interface CellComponentsActivity_GeneratedInjector {
  void injectCellComponentsActivity(CellComponentsActivity cellComponentsActivity);
}
