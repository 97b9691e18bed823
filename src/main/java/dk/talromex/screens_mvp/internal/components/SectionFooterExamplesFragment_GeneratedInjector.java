/*
 * Declares the one method a component uses to inject a SectionFooterExamplesFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface SectionFooterExamplesFragment_GeneratedInjector {
  void injectSectionFooterExamplesFragment(SectionFooterExamplesFragment sectionFooterExamplesFragment);
}
