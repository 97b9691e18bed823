/*
 * Hilt injection for SignUpActivity is connected here through an abstract, package-private
 * subclass of ScreenActivity. A listener added in the constructor calls inject() once the
 * activity's context is available. inject() obtains the component from the lazily created
 * ActivityComponentManager and passes this activity to SignUpActivity_GeneratedInjector. Around
 * the lifecycle, onCreate attaches a SavedStateHandleHolder taken from the same manager and
 * onDestroy clears it. ViewModels are created through Hilt's activity factory wrapped around the
 * inherited factory.
 */
package dk.talromex.screens.onboarding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignUpActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
   /**
    * Volatile is what makes the double-checked read safe: without it another thread could see a
    * non-null reference to a manager not yet fully constructed.
    */
   private volatile ActivityComponentManager componentManager;
   private SavedStateHandleHolder savedStateHandleHolder;
   private final Object componentManagerLock = new Object();
   /**
    * Set to true before the injector call, so inject() does its work at most once per activity
    * instance even if the listener fires again.
    */
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.activityComponentManager().generatedComponent();
   }

   public GeneratedComponentManager componentManager() {
      return this.activityComponentManager();
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager activityComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   /**
    * Package-private, so only classes in this package can extend it.
    */
   Hilt_SignUpActivity() {
      this._initHiltInternal();
   }

   // Injects dependencies as soon as a context becomes available.
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SignUpActivity.this.inject();
         }
      });
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SignUpActivity_GeneratedInjector)this.generatedComponent()).injectSignUpActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   protected void onCreate(Bundle bundle) {
      // super.onCreate runs first, so the holder is set up only after the superclass's creation
      // work is done.
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.activityComponentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   protected void onDestroy() {
      // The holder is cleared after the superclass's own teardown, and only if onCreate created
      // it.
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory receives the factory from the superclass as its delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
