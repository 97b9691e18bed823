/*
 * Reports whether the app crashed on its previous run by looking up the FirebaseCrashlytics
 * component in FirebaseApp and reading its core flag.
 */
package dk.talromex.domain.usecase.synchronous

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

public class CrashCheckingInteractor @Inject constructor() {
  /** Returns whether or not the app crashed during a previous execution. */
  public fun didCrashOnPreviousExecution(): Boolean {
    val crashlyticsComponent: FirebaseCrashlytics? = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)

    if (crashlyticsComponent != null) {
      return crashlyticsComponent.didCrashOnPreviousExecution()
    }
    Logger.getLogger().d("FirebaseCrashlytics component is not present.")
    // A missing component reads as no crash rather than failing the call.
    return false
  }
}
