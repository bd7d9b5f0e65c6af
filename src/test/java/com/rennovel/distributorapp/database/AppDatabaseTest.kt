/*
 * Exercises the two DAOs that the app component exposes, on a worker thread. App-list rows are
 * inserted, replaced and deleted, and web-filter rows are inserted with one id repeated.
 */
package com.rennovel.distributorapp.database

import com.rennovel.distributorapp.app.DistributorApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The app component's database, as the app builds it (Room refuses main-thread queries). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Blocks until the work ends. get() rethrows a failed assertion wrapped in ExecutionException,
     * so the test still fails, and shutdown ends the thread either way.
     */
    private fun <T> offMainThread(work: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try { return executor.submit(work).get() } finally { executor.shutdown() }
    }

    @Test
    fun daosStoreAndReadRowsThroughTheAppComponent() {
        val component = DistributorApp.instance.distributorAppComponent
        offMainThread {
            val apps = component.appListDao()
            apps.insertAll(AppList(name = "Mail", packageName = "p.mail"), AppList(name = "Maps", packageName = "p.maps"))
            // A second row with package p.mail takes Mail's place: the expected names are Mail 2
            // and Maps, not three rows.
            apps.insert(AppList(name = "Mail 2", packageName = "p.mail"))
            assertEquals(listOf("Mail 2", "Maps"), apps.getAllAppList().map { it.name }.sorted())
            apps.deleteByPackageId("p.maps")
            assertEquals(listOf("p.mail"), apps.getAllAppList().map { it.packageName })

            val filters = component.webFilterDao()
            // Id 1 is inserted twice and the later c.example wins, leaving two rows.
            filters.insertAll(WebFilter(1, "a.example"), WebFilter(2, "b.example"), WebFilter(1, "c.example"))
            assertEquals(listOf("c.example", "b.example"), filters.all.sortedBy { it.id }.map { it.url })
        }
    }
}
