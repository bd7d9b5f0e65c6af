package com.rennovel.distributorapp

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command (see README): starts the portal stand-in and points the app at it, launches
 * the manifest's launcher activity under Robolectric and starts each activity that the app asks
 * for, printing each screen reached. Not part of the test
 * run; surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val portal = AppHost.startPortal()
        println("Portal stand-in on http://127.0.0.1:${portal.port()}/")
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val activity: Activity = AppHost.launch(intent)
            println("Screen: " + activity.javaClass.simpleName.removeSuffix("Activity"))
            intent = AppHost.nextStarted(activity, 6_000)
        }
        portal.stop()
    }
}
