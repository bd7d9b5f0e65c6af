/*
 * Maps SchedulerProvider onto RxJava's Android main-thread scheduler and its shared computation
 * and I/O pools.
 */
package com.rennovel.distributorapp.network.builder

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()
}
