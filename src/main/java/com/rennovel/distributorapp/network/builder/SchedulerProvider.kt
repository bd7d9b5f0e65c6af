/*
 * Supplies main-thread, computation and I/O schedulers; AppSchedulerProvider gives RxJava's
 * standard ones.
 */
package com.rennovel.distributorapp.network.builder

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun mainThread(): Scheduler
    fun computation(): Scheduler
    fun io(): Scheduler
}
