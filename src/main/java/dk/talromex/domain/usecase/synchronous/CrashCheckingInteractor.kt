/*
 * Reports whether the app crashed on its previous run by looking up a ServiceHolder in
 * ComponentRegistry and reading its core flag.
 */
package dk.talromex.domain.usecase.synchronous

import com.google.firebase.FirebaseApp as ComponentRegistry
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics as ServiceHolder
import javax.inject.Inject

public class CrashCheckingInteractor @Inject constructor() {
  /** Returns whether or not the app crashed during a previous execution. */
  public fun didCrashOnPreviousExecution(): Boolean {
    val crashlyticsComponent: ServiceHolder? = ComponentRegistry.getInstance().get(ServiceHolder::class.java)

    if (crashlyticsComponent != null) {
      return crashlyticsComponent.didCrashOnPreviousExecution()
    }
    Logger.getLogger().d("FirebaseCrashlytics component is not present.")
    // A missing component reads as no crash rather than failing the call.
    return false
  }
}
