/*
 * Marks bindings kept once per MyQuotesActivityComponent instance.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyQuotesActivityScope
