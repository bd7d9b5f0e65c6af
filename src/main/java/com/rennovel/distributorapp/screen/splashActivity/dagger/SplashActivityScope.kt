/*
 * Scope marking bindings that live once per SplashActivity component.
 */
package com.rennovel.distributorapp.screen.splashActivity.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashActivityScope
