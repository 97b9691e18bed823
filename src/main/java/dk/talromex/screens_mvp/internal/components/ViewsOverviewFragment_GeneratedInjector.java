/*
 * Declares the single method a component uses to inject a ViewsOverviewFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface ViewsOverviewFragment_GeneratedInjector {
  void injectViewsOverviewFragment(ViewsOverviewFragment viewsOverviewFragment);
}
