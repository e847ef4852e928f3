/*
 * Turns values into JSON and back through one shared Gson, using the caller's Type for generics.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonHelper {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    fun toJson(value: Any): String = gson.toJson(value)
}
