package com.rennovel.distributorapp.screen.loginActivity.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

//This scope contains the data till activity is alive
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class LoginActivityScope
