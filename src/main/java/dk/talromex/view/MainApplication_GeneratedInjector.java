/*
 * Hilt_MainApplication casts its component to this interface to inject MainApplication.
 */
package dk.talromex.view;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
