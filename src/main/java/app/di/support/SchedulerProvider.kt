/*
 * Holds the RxJava Scheduler objects passed in at construction; the first two can be read back as
 * properties.
 */
package app.di.support

import io.reactivex.Scheduler

class SchedulerProvider (
    val firstProvider: Scheduler,
    val secondProvider: Scheduler,
    thirdProvider: Scheduler
)
