/*
 * Ties a DispatchQueue and a Job to a Lifecycle. The constructor checks the current state once,
 * and an observer then turns every later state into pause or resume. Destruction, whether seen at
 * construction or through an event, cancels the job and calls finish, which also removes the
 * observer. Until the first event arrives, the queue keeps its own starting state.
 */
package androidx.lifecycle

import kotlinx.coroutines.Job

/**
 * Pauses [dispatchQueue] while the state of [lifecycle] is below [minState] and resumes it
 * otherwise. Once [lifecycle] is destroyed, the given job is cancelled and [finish] is called.
 */
class LifecycleController(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val dispatchQueue: DispatchQueue,
    job: Job
) {

    /**
     * Reacts only to the new state. Lifecycle.State compares in enum order, so with minState =
     * STARTED, a CREATED state calls dispatchQueue.pause().
     */
    private val observer = LifecycleEventObserver { source, _ ->
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            job.cancel()
            // Cancels the job before finish() removes this observer, so no later event reaches
            // dispatchQueue.
            finish()
        } else if (source.lifecycle.currentState < minState) {
            dispatchQueue.pause()
        } else {
            dispatchQueue.resume()
        }
    }

    init {
        // An already destroyed lifecycle is never observed; the job is cancelled and the queue
        // finished before the constructor returns.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            job.cancel()
            finish()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    /**
     * Stops observing [lifecycle] and finishes [dispatchQueue].
     */
    fun finish() {
        lifecycle.removeObserver(observer)
        dispatchQueue.finish()
    }
}
