package com.rennovel.distributorapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Does the host's part for the tests and the start command: builds the activities that the app
 * asks for and runs the main looper while the app's background work finishes.
 */
object AppHost {

    /** Runs the main looper until the condition holds; false when the time runs out. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** The next activity that this one asked for, or null when none came in time. */
    fun nextStarted(activity: Activity, timeoutMs: Long = 10_000): Intent? {
        var next: Intent? = null
        waitUntil(timeoutMs) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()
}
