/*
 * Injector contract that Hilt_RefineLocationFragment.inject casts its component to and then calls.
 */
package dk.talromex.screens_mvp.selectlocation;

public interface RefineLocationFragment_GeneratedInjector {
    void injectRefineLocationFragment(RefineLocationFragment refineLocationFragment);
}
