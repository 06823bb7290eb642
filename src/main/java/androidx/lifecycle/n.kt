package androidx.lifecycle

import kotlinx.coroutines.Job

/**
 * Pauses [d] while the state of [b] is below [c] and resumes it otherwise. Once [b] is
 * destroyed, the given job is cancelled and [a] is called.
 */
class n(
    private val b: Lifecycle,
    private val c: Lifecycle.State,
    private val d: h_2,
    job: Job
) {

    /**
     * Reacts only to the new state. Lifecycle.State compares in enum order, so with c = STARTED, a
     * CREATED state calls d.a().
     */
    private val a = LifecycleEventObserver { source, _ ->
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            job.cancel()
            // Cancels the job before a() removes this observer, so no later event reaches d.
            a()
        } else if (source.lifecycle.currentState < c) {
            d.a()
        } else {
            d.b()
        }
    }

    init {
        if (b.currentState == Lifecycle.State.DESTROYED) {
            job.cancel()
            a()
        } else {
            b.addObserver(a)
        }
    }

    /**
     * Stops observing [b] and finishes [d].
     */
    fun a() {
        b.removeObserver(a)
        d.c()
    }
}
