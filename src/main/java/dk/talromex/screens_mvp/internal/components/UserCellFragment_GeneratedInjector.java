/*
 * Declares the single method a component uses to inject a UserCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface UserCellFragment_GeneratedInjector {
  void injectUserCellFragment(UserCellFragment userCellFragment);
}
