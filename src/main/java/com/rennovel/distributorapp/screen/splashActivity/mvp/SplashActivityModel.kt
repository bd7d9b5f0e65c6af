/*
 * Implements the splash model: getUserType returns the user type read directly from the
 * DistributorAppPreferences instance given at construction.
 */
package com.rennovel.distributorapp.screen.splashActivity.mvp

import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.util.DistributorAppPreferences

class SplashActivityModel(val presenter: SplashActivityContract.Presenter, val distributorAppPreferences: DistributorAppPreferences, val distributorApp: DistributorApp) : SplashActivityContract.Model
{
    override fun getUserType(): String
    {
        return distributorAppPreferences.userType
    }

}
