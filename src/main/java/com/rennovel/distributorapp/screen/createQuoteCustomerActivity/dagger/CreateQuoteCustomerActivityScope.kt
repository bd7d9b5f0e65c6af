/*
 * Dagger scope: bindings marked with it are created once per component instance.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger

import javax.inject.Scope

@Scope
@Retention
annotation class CreateQuoteCustomerActivityScope
