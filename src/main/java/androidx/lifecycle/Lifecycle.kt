/*
 * Gives each Lifecycle one lazily created coroutine scope, kept in mInternalScopeRef so every
 * later read returns that same instance. Threads that create a scope at the same moment race
 * through compareAndSet, and only the winner calls register. register then either starts observing
 * the lifecycle or cancels the scope at once if the lifecycle is already destroyed.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * CoroutineScope tied to this lifecycle [Lifecycle].
 *
 * This scope is bound to
 * [Dispatchers.Main.immediate][kotlinx.coroutines.MainCoroutineDispatcher.immediate]
 */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Lock-free retry: only the thread whose compareAndSet succeeds registers and returns its
        // scope.
        while (true) {
            val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            // SupervisorJob keeps one failed child from cancelling the others. A scope that loses
            // the race is dropped without being registered.
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            // if someone else stored a scope first, try again and use theirs
            if (mInternalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                // Returned even when register has just cancelled it because the lifecycle was
                // already destroyed.
                return newScope
            }
        }
    }
