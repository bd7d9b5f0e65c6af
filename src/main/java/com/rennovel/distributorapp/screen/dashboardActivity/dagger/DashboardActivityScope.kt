/*
 * Scope annotation tying scoped bindings to one DashboardActivityComponent instance.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class DashboardActivityScope {
}
