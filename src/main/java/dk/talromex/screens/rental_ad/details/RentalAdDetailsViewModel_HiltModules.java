package dk.talromex.screens.rental_ad.details;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalAdDetailsViewModel_HiltModules {
  private RentalAdDetailsViewModel_HiltModules() {
  }

  // Maps RentalAdDetailsViewModel to ViewModel; the private constructor means no instance is made.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, whatever the caller.
     */
    public static boolean provide() {
      return true;
    }
  }
}
