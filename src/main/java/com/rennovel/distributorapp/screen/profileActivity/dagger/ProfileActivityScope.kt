/*
 * Scope for bindings that exist once per ProfileActivityComponent instance.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileActivityScope
