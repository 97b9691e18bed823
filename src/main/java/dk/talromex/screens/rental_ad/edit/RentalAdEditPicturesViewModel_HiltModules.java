package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of RentalAdEditPicturesViewModel; it cannot be
 * instantiated.
 */
public final class RentalAdEditPicturesViewModel_HiltModules {
  private RentalAdEditPicturesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel so it can be looked up by its key.
     */
    public abstract ViewModel binds(RentalAdEditPicturesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
