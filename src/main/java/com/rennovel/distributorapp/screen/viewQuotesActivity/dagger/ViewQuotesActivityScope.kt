package com.rennovel.distributorapp.screen.viewQuotesActivity.dagger

import javax.inject.Scope

/**
 * Bindings marked with this scope are kept once per ViewQuotesActivityComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewQuotesActivityScope
