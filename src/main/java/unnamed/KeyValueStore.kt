package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Persistent key-value store over the application's SharedPreferences. The Application calls
 * [init] first; [appContext] is also the context the other app-wide helpers use.
 */
object KeyValueStore {
    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
        private set
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // The application context, so the store never holds on to an activity.
        appContext = context.applicationContext
        prefs = appContext.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)
    }

    /** The stored value when it has the default's type (String, Int, Long, Boolean, Float), else [default]. */
    fun get(key: String, default: Any): Any? =
        prefs.all[key]?.takeIf { default.javaClass.isInstance(it) } ?: default

    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        // Only these five types can be read back by get; any other type throws before anything is
        // written.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("不支持的类型: ${value.javaClass}")
        }
        // apply writes to disk in the background; get sees the new value at once.
        editor.apply()
    }

    fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }
}
