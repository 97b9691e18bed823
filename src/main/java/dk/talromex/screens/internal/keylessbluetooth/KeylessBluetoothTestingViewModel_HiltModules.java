package dk.talromex.screens.internal.keylessbluetooth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KeylessBluetoothTestingViewModel_HiltModules {
  private KeylessBluetoothTestingViewModel_HiltModules() {
  }

  /**
   * Binds KeylessBluetoothTestingViewModel as a ViewModel so the Hilt view-model factory can create it by key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KeylessBluetoothTestingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KeylessBluetoothTestingViewModel vm);
  }

  /**
   * The boolean it provides only marks KeylessBluetoothTestingViewModel as present in the key set; the value itself
   * carries nothing.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KeylessBluetoothTestingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
