/*
 * Implements LiveDataScope; each emit switches to the main-thread context, then calls clearSource
 * and hold on the target with the value.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiveDataScopeImpl<T>(
    internal var target: EmitTarget<T>,
    context: CoroutineContext
) : LiveDataScope<T> {
    override suspend fun emit(value: T) = withContext(context) {
        target.clearSource()
        target.hold(value)
    }

    /**
     * Adding Main.immediate replaces any dispatcher in the given context.
     */
    private val context = context + Dispatchers.Main.immediate
}
