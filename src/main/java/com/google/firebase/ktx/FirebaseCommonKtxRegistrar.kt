/*
 * Registers the Kotlin extension components for Firebase core with the component runtime. It
 * returns one library component built by lt0.r from "fire-core-ktx" and "unspecified", plus four
 * CoroutineDispatcher components. Each dispatcher is qualified by one of the marker types p80,
 * lz5, fm0 or j2b and is built by an e13 factory from the Executor qualified by that same marker.
 */
package com.google.firebase.ktx

import androidx.annotation.Keep
import com.google.firebase.components.ComponentRegistrar
import java.util.concurrent.Executor
import unnamed.Component
import unnamed.ComponentBuilder
import unnamed.CoroutineDispatcher
import unnamed.Dependency
import unnamed.Qualified
import unnamed.e13
import unnamed.fm0
import unnamed.j2b
import unnamed.lt0
import unnamed.lz5
import unnamed.p80

@Keep
class FirebaseCommonKtxRegistrar : ComponentRegistrar {
  override fun getComponents(): List<Component<*>> {
    return listOf(
      lt0.r("fire-core-ktx", "unspecified"),
      ComponentBuilder(Qualified(p80::class.java, CoroutineDispatcher::class.java)).apply {
        // Each Executor dependency uses the same marker class as the dispatcher it feeds, so the
        // factory receives the executor paired with it; mixing the markers would wire a dispatcher
        // to a different executor.
        add(Dependency(Qualified(p80::class.java, Executor::class.java), 1, 0))
        factory = e13.d
      }.build(),
      ComponentBuilder(Qualified(lz5::class.java, CoroutineDispatcher::class.java)).apply {
        add(Dependency(Qualified(lz5::class.java, Executor::class.java), 1, 0))
        factory = e13.e
      }.build(),
      ComponentBuilder(Qualified(fm0::class.java, CoroutineDispatcher::class.java)).apply {
        add(Dependency(Qualified(fm0::class.java, Executor::class.java), 1, 0))
        factory = e13.g
      }.build(),
      ComponentBuilder(Qualified(j2b::class.java, CoroutineDispatcher::class.java)).apply {
        add(Dependency(Qualified(j2b::class.java, Executor::class.java), 1, 0))
        factory = e13.r
      }.build()
    )
  }
}
