/*
 * Cancels its own coroutine context once its lifecycle reaches DESTROYED. register either cancels
 * right away or adds this object as an observer from a coroutine on Main.immediate. onStateChanged
 * ignores every state except DESTROYED, and there it removes itself before cancelling.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The [LifecycleCoroutineScope] of a [Lifecycle]: its job is cancelled once the lifecycle is
 * destroyed.
 */
internal class LifecycleCoroutineScopeImpl(
    private val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleCoroutineScope(), LifecycleEventObserver {

    /**
     * Observes the lifecycle from the main thread, or cancels at once when it is already destroyed.
     */
    fun register() {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        } else {
            launch(Dispatchers.Main.immediate) {
                lifecycle.addObserver(this@LifecycleCoroutineScopeImpl)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Reads lifecycle.currentState rather than the event or source, so any event that arrives
        // while the lifecycle is destroyed ends the scope.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
