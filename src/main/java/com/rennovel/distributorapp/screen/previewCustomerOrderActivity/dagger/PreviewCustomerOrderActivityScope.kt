/*
 * Scope annotation under which the bindings it marks exist once per
 * PreviewCustomerOrderActivityComponent.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PreviewCustomerOrderActivityScope
