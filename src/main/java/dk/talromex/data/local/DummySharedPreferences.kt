/*
 * A SharedPreferences that stores nothing. Every getter ignores its key and default and returns a
 * fixed empty value: 0, false, null, or an empty collection. Every editor accepts writes and then
 * drops them. Listener registration keeps no reference, so no change is ever reported.
 */
package dk.talromex.data.local

import android.content.SharedPreferences

object DummySharedPreferences : SharedPreferences {

  /**
   * A new empty map is built on each call, so a caller that mutates it changes nothing.
   */
  override fun getAll(): MutableMap<String, *> = mutableMapOf<String, Any>()

  override fun getLong(key: String?, defValue: Long): Long = 0L

  override fun contains(key: String?): Boolean = false

  override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
  }

  /**
   * Each call builds a fresh editor whose put, remove and clear methods return that same editor,
   * so call chains still compile and run.
   */
  override fun edit(): SharedPreferences.Editor = object : SharedPreferences.Editor {
    override fun clear(): SharedPreferences.Editor = this

    override fun putInt(key: String?, value: Int): SharedPreferences.Editor =
        this

    override fun remove(key: String?): SharedPreferences.Editor = this

    override fun putBoolean(
      key: String?,
      value: Boolean
    ): SharedPreferences.Editor {
      return this
    }

    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor =
        this

    override fun putStringSet(
      key: String?,
      values: MutableSet<String>?
    ): SharedPreferences.Editor {
      return this
    }

    // Reports success even though nothing was written.
    override fun commit(): Boolean = true

    override fun putLong(key: String?, value: Long): SharedPreferences.Editor = this

    override fun putString(key: String?, value: String?): SharedPreferences.Editor =
        this

    override fun apply() = Unit
  }

  /**
   * The default is ignored: false comes back even when the caller passes true.
   */
  override fun getBoolean(key: String?, defValue: Boolean): Boolean = false

  override fun getStringSet(
    key: String?,
    defValues: MutableSet<String>?
  ): MutableSet<String> {
    // Returns a new empty set rather than defValues.
    return mutableSetOf()
  }

  override fun getInt(key: String?, defValue: Int): Int = 0

  override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
  }

  override fun getFloat(key: String?, defValue: Float): Float = 0.0f

  override fun getString(key: String?, defValue: String?): String? = null
}
