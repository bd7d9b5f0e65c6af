/*
 * Dagger scope giving one instance of each scoped binding per preview-screen component.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PreviewDistributorOrderActivityScope{ }
