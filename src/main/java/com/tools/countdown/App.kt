/*
 * Initializes KeyValueStore with the application context when the app process starts, before any
 * activity is created.
 */
package com.tools.countdown

import android.app.Application
import unnamed.KeyValueStore

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        KeyValueStore.init(this)
    }
}
