/*
 * Stores one value of type T that hold replaces and clearSource resets to null; if T is nullable,
 * hold(null) looks the same as a cleared target.
 */
package androidx.lifecycle

/**
 * The target that [LiveDataScopeImpl.emit] hands its values to.
 */
class EmitTarget<T> {
    /**
     * The value this target holds, null before any.
     */
    var value: T? = null
        private set

    /**
     * Drops what an earlier source left here.
     */
    fun clearSource() {
        value = null
    }

    /**
     * Holds [value].
     */
    fun hold(value: T) {
        this.value = value
    }
}
