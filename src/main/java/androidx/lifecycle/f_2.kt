package androidx.lifecycle

/**
 * The target that [LiveDataScopeImpl.emit] hands its values to.
 */
class f_2<T> {
    /**
     * The value this target holds, null before any.
     */
    var value: T? = null
        private set

    /**
     * Drops what an earlier source left here.
     */
    fun a() {
        value = null
    }

    /**
     * Holds [value].
     */
    fun b(value: T) {
        this.value = value
    }
}
