package dk.talromex.screens.rental.search;

import androidx.lifecycle.ViewModel;

/**
 * Never instantiated. The private constructors leave the nested modules usable only through their
 * static and abstract members.
 */
public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules {
  private RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdSearchFilterOptionGroupMoreOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
