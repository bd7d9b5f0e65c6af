/*
 * Checks where the splash screen sends the user at start-up: to login when no token is stored and
 * to the dashboard when one is, finishing itself in both cases. Each case starts the manifest's
 * launcher activity, as a device launcher would.
 */
package com.rennovel.distributorapp

import com.rennovel.distributorapp.screen.dashboardActivity.DashboardActivity
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import com.rennovel.distributorapp.screen.splashActivity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private fun startFromLauncher(): Pair<SplashActivity, String?> {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the manifest declares no launcher activity.
        val splash: SplashActivity = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = AppHost.nextStarted(splash)
        return Pair(splash, next?.component?.className)
    }

    @Test
    fun withoutTokenSplashOpensLogin() {
        val (splash, next) = startFromLauncher()
        assertEquals(LoginActivity::class.java.name, next)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withStoredTokenSplashOpensDashboard() {
        // Stored before the launch, since the splash screen makes its choice as it starts.
        AppHost.preferences.token = "stored-token"
        val (splash, next) = startFromLauncher()
        assertEquals(DashboardActivity::class.java.name, next)
        assertTrue(splash.isFinishing)
    }
}
