package com.rennovel.distributorapp

import android.app.Activity
import android.content.Intent
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.distributorapp.app.DistributorApp
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import portal.PortalServer
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Locale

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

    /**
     * Starts a fresh portal stand-in on a free port and points the app's settings (base URL and
     * connectivity check) at it; [leaveOut] drops the seed records that start with it.
     */
    fun startPortal(leaveOut: String? = null): PortalServer {
        var data = Paths.get("../stubs/portal/portal-data.txt")
        if (leaveOut != null) {
            val lines = Files.readAllLines(data).filterNot { it.startsWith(leaveOut) }
            data = Files.write(Files.createTempFile("portal-data", ".txt"), lines)
        }
        val portal = PortalServer.start(0, data)
        System.setProperty("distributor.baseUrl", "http://127.0.0.1:${portal.port()}/")
        System.setProperty("distributor.connectivityHost", "127.0.0.1")
        System.setProperty("distributor.connectivityPort", portal.port().toString())
        return portal
    }

    val api get() = DistributorApp.instance.distributorAppComponent.distributorApiService()
    val preferences get() = DistributorApp.instance.distributorAppComponent.distributorPreferences()

    /**
     * A fresh portal stand-in around each test; [restart] swaps in one with seed records left out,
     * [stop] takes it away so that requests fail.
     */
    class PortalRule : ExternalResource() {
        private var server: PortalServer? = null
        override fun before() { server = startPortal() }
        override fun after() { server?.stop() }
        fun restart(leaveOut: String) { server?.stop(); server = startPortal(leaveOut) }
        fun stop() { server?.stop(); server = null }
    }

    /** Logs in at the portal through the app's own API service and stores the login as the app does. */
    fun loginAs(phone: String, pin: String) {
        val response = api.postLogin("", phone, pin, "").blockingGet()
        preferences.token = response.token
        preferences.userName = response.username
        preferences.userType = response.userType
    }

    /** Runs the action and waits for the dialog that it shows; null when none came in time. */
    fun dialogAfter(action: () -> Unit): Dialog? {
        val before = ShadowDialog.getLatestDialog()
        action()
        var dialog: Dialog? = null
        waitUntil { dialog = ShadowDialog.getLatestDialog(); dialog !== before && dialog?.isShowing == true }
        return if (dialog !== before) dialog else null
    }

    /** The message of the popup that the action shows (the app's popups hold it in [messageId]). */
    fun popupTextAfter(messageId: Int, action: () -> Unit): String? =
        dialogAfter(action)?.findViewById<TextView>(messageId)?.text?.toString()

    /** Waits for the list to hold [count] rows and lays it out; the row views by position. */
    fun rows(list: RecyclerView, count: Int): List<View> {
        waitUntil { list.adapter?.itemCount == count }
        val spec = View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.AT_MOST)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), spec)
        list.layout(0, 0, 1000, list.measuredHeight)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The adapter positions that the list shows as laid out now. */
    fun shownPositions(list: RecyclerView): IntRange {
        val manager = list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        return manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()
    }

    /**
     * Shrinks the list to about one row, types [text] into [search] and tells whether the list
     * then shows [position], which it did not show before.
     */
    fun searchShows(list: RecyclerView, search: EditText, text: String, position: Int): Boolean {
        list.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60)
        waitUntil { list.childCount > 0 }
        if (position in shownPositions(list)) return false
        search.setText(text)
        return waitUntil { position in shownPositions(list) }
    }

    /** Runs [block] with [locale] as the default locale, then puts the one before back. */
    fun inLocale(locale: Locale, block: () -> Unit) {
        val saved = Locale.getDefault()
        Locale.setDefault(locale)
        try { block() } finally { Locale.setDefault(saved) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T = launch(Class.forName(intent.component!!.className) as Class<T>, intent)

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()
}
