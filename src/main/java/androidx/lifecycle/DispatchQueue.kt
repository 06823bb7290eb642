/*
 * Holds two flags that only its own methods can change: pause and resume flip paused, and finish
 * sets finished.
 */
package androidx.lifecycle

/**
 * The queue that [LifecycleController] pauses and resumes with its lifecycle and finishes once it
 * is destroyed.
 */
class DispatchQueue {
    /**
     * A new queue counts as paused until resume is first called.
     */
    var paused = true
        private set
    var finished = false
        private set

    /**
     * Pauses the queue.
     */
    fun pause() {
        paused = true
    }

    /**
     * Resumes the queue.
     */
    fun resume() {
        paused = false
    }

    /**
     * Finishes the queue.
     */
    fun finish() {
        // Leaves paused as it is, and nothing here ever resets finished.
        finished = true
    }
}
