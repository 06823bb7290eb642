package androidx.lifecycle

/**
 * The queue that [n] pauses and resumes with its lifecycle and finishes once it is destroyed.
 */
class h_2 {
    var paused = true
        private set
    var finished = false
        private set

    /**
     * Pauses the queue.
     */
    fun a() {
        paused = true
    }

    /**
     * Resumes the queue.
     */
    fun b() {
        paused = false
    }

    /**
     * Finishes the queue.
     */
    fun c() {
        finished = true
    }
}
