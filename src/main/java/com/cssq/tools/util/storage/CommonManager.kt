/*
 * One Gson shared across the app, made when the object is first used.
 */
package com.cssq.tools.util.storage

import com.google.gson.Gson

object CommonManager {
    val GSON: Gson = Gson()
}
