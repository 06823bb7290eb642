/*
 * Tests the coroutine helpers on a lifecycle that is moved by hand. The lifecycle scope must be
 * one cached instance that is cancelled on destruction. LifecycleController must pause a
 * DispatchQueue below its minimum state, then finish the queue and cancel its Job on destroy.
 * LiveDataScopeImpl.emit must replace a value the target already holds.
 */
package androidx.lifecycle

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleScopeTest {

    /** A lifecycle moved by hand that tells its observers of each move. */
    class Owner(var state: Lifecycle.State) : Lifecycle(), LifecycleOwner {
        val observers = mutableListOf<LifecycleEventObserver>()
        override fun getLifecycle() = this
        override fun getCurrentState() = state
        override fun addObserver(observer: LifecycleObserver) {
            observers += observer as LifecycleEventObserver
            // An event is sent on registration so an observer reacts to the current state at once.
            // This is why the controller test finds the queue paused right after construction.
            observer.onStateChanged(this, Event.ON_CREATE)
        }
        override fun removeObserver(observer: LifecycleObserver) {
            observers -= observer as LifecycleEventObserver
        }
        fun move(to: State) {
            // The state is set before observers are told. They are iterated over a copy because
            // they remove themselves on DESTROYED.
            state = to
            observers.toList().forEach { it.onStateChanged(this, Event.ON_ANY) }
        }
    }

    @Test
    fun scopeIsCancelledWhenOwnerIsDestroyed() {
        val owner = Owner(Lifecycle.State.CREATED)
        val scope = owner.lifecycleScope
        assertTrue(scope.isActive)
        assertTrue(scope === owner.lifecycle.coroutineScope)
        owner.move(Lifecycle.State.DESTROYED)
        assertFalse(scope.isActive)
        assertTrue(owner.observers.isEmpty())

        // An owner that is already destroyed yields a scope that was never active.
        assertFalse(Owner(Lifecycle.State.DESTROYED).lifecycleScope.isActive)
    }

    @Test
    fun controllerPausesBelowStateResumesAtItAndFinishesOnDestroy() {
        val owner = Owner(Lifecycle.State.CREATED)
        val queue = DispatchQueue()
        val job = Job()
        LifecycleController(owner, Lifecycle.State.STARTED, queue, job)
        assertTrue(queue.paused)
        owner.move(Lifecycle.State.STARTED)
        assertFalse(queue.paused)
        owner.move(Lifecycle.State.CREATED)
        assertTrue(queue.paused)
        owner.move(Lifecycle.State.DESTROYED)
        assertTrue(queue.finished && job.isCancelled && owner.observers.isEmpty())

        val late = DispatchQueue()
        val lateJob = Job()
        // On a destroyed owner, the controller finishes the queue and cancels the job during
        // construction.
        LifecycleController(Owner(Lifecycle.State.DESTROYED), Lifecycle.State.STARTED, late, lateJob)
        assertTrue(late.finished && lateJob.isCancelled)
    }

    @Test
    fun emitHandsValueToTarget() {
        val target = EmitTarget<String>()
        target.hold("earlier")
        runBlocking { LiveDataScopeImpl(target, coroutineContext).emit("value") }
        assertEquals("value", target.value)
    }
}
