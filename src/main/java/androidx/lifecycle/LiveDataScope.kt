package androidx.lifecycle

/**
 * Implemented by LiveDataScopeImpl, whose emit always runs on Main.immediate.
 */
interface LiveDataScope<T> {
    /**
     * Emits the given value.
     */
    suspend fun emit(value: T)
}
