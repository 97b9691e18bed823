/*
 * Groups two holders for SimpleTalroMexWebViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule.provide always returns true. Private constructors block instantiation of all three
 * classes.
 */
package dk.talromex.screens.web;

import androidx.lifecycle.ViewModel;

public final class SimpleTalroMexWebViewModel_HiltModules {
  private SimpleTalroMexWebViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SimpleTalroMexWebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
