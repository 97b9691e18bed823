/*
 * Declares the one method a component uses to inject a SectionTitleExamplesFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface SectionTitleExamplesFragment_GeneratedInjector {
  void injectSectionTitleExamplesFragment(SectionTitleExamplesFragment sectionTitleExamplesFragment);
}
