/*
 * Dagger scope that makes bindings live once per component instance; kept at runtime.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateQuoteDistributorActivityScope
