package com.fasterxml.jackson.module.kotlin

import unnamed.isAccessible
import unnamed.makeAccessible
import kotlin.reflect.KFunction

internal class ConstructorValueCreator<T : Any>(override val callable: KFunction<T>) : ValueCreator<T>() {
    /**
     * Holds the flag as found before init changes it, so later checks see the original access
     * state.
     */
    override val accessible: Boolean

    init {
        // Keep the original flag, then force access so the call can succeed.
        this.accessible = callable.isAccessible
        if (!accessible) {
            callable.makeAccessible()
        }
    }
}
