/*
 * Upgrades stored app data by running numbered migrations once each. The saved revision counts how
 * many have already run, and updateIfNeeded runs the rest in order and then stores REVISION_LAST.
 * The first migration reads the legacy access token, push token and JSON user from shared
 * preferences. It builds a Session from them when none exists, then queues removal of the legacy
 * keys on the shared editor that setRevision commits.
 */
package dk.talromex.utils

import android.content.SharedPreferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.view.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class AppUpdateManager @Inject constructor(
  private val objectMapper: ObjectMapper,
  private val sessionManager: SessionManager,
  private val sharedPreferences: SharedPreferences
) {
  private data class LegacyLocalUser(
    @param:JsonProperty("currentUser")
    @get:JsonProperty("currentUser")
    val legacyUser: LegacyUser
  ) {
    data class LegacyUser(
      @param:JsonProperty("country")
      @get:JsonProperty("country")
      val country: Country,
      @param:JsonProperty("id")
      @get:JsonProperty("id")
      val userId: Long
    )
  }

  companion object {
    private const val REVISION_LAST: Int = 1
    private const val SHARED_PREFERENCES_KEY_LEGACY_ACCESS_TOKEN: String = "token"
    private const val SHARED_PREFERENCES_KEY_LEGACY_PUSH_TOKEN: String = "pushToken"
    private const val SHARED_PREFERENCES_KEY_LEGACY_USER: String = "user"
    private const val SHARED_PREFERENCES_KEY_REVISION: String = "revision"
  }

  /**
   * A single editor is kept for the instance, so removals queued by migrations and the revision
   * write go out together in one apply.
   */
  private val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()

  /**
   * Index i holds the migration to revision i+1. A new migration must be appended here and
   * REVISION_LAST raised to match the list size.
   */
  private var migrations: List<() -> Unit> = listOf(
    ::migrateToRevision1
  )

  private var revision: Int = sharedPreferences.getInt(SHARED_PREFERENCES_KEY_REVISION, 0)

  private fun migrateToRevision1() {
    val legacyAccessToken = sharedPreferences.getString(SHARED_PREFERENCES_KEY_LEGACY_ACCESS_TOKEN, null)
    val legacyPushToken = sharedPreferences.getString(SHARED_PREFERENCES_KEY_LEGACY_PUSH_TOKEN, null)
    val legacyLocalUserJson = sharedPreferences.getString(SHARED_PREFERENCES_KEY_LEGACY_USER, null)

    val legacyLocalUser: LegacyLocalUser? = if (legacyLocalUserJson != null) {
      try {
        objectMapper.readValue(legacyLocalUserJson, object : TypeReference<LegacyLocalUser>() {})
      } catch (exception: Exception) {
        sharedPreferences.edit().remove(SHARED_PREFERENCES_KEY_LEGACY_USER).apply()
        MainApplication.INSTANCE.logger.logException(
          RuntimeException("Error deserializing value of type ${LegacyLocalUser::class.qualifiedName} using preferences key $SHARED_PREFERENCES_KEY_LEGACY_USER")
        )
        null
      }
    } else {
      null
    }

    val legacyUser: LegacyLocalUser.LegacyUser? = legacyLocalUser?.legacyUser

    // An existing session is never overwritten. Without both a token and a parsed user nothing is
    // restored, but the legacy keys are still removed.
    if (legacyAccessToken != null && legacyUser != null && runBlocking { sessionManager.getSession() } == null) {
      runBlocking { sessionManager.updateSession(Session(
        legacyAccessToken,
        legacyUser.country,
        legacyPushToken,
        legacyUser.userId
      )) }
    }

    // The removals are written out together with the next revision update.
    sharedPreferencesEditor
      .remove(SHARED_PREFERENCES_KEY_LEGACY_ACCESS_TOKEN)
      .remove(SHARED_PREFERENCES_KEY_LEGACY_USER)
      .remove(SHARED_PREFERENCES_KEY_LEGACY_PUSH_TOKEN)
  }

  private fun setRevision(value: Int) {
    revision = value
    sharedPreferencesEditor
      .putInt(SHARED_PREFERENCES_KEY_REVISION, value)
      .apply()
  }

  // Runs the migrations that have not been applied yet.
  fun updateIfNeeded() {
    // A stored revision of 0, including a fresh install, drops nothing and runs
    // migrateToRevision1. A stored revision of 1 drops that migration, so nothing runs.
    for (migration: () -> Unit in migrations.drop(revision)) {
      migration()
    }
    setRevision(REVISION_LAST)
  }
}
