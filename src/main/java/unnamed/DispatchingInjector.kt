package unnamed

import javax.inject.Provider

/**
 * Injects an object with the injector bound to its class (an [Injector], or a provider of one); the
 * second map is looked up the same way, by class or class name.
 */
class DispatchingInjector(
    private val byClass: Map<*, *>,
    private val byName: Map<*, *>,
) : Injector {

    override fun inject(instance: Any) {
        val bound = byClass[instance.javaClass] ?: byName[instance.javaClass] ?: byName[instance.javaClass.name]
            ?: throw IllegalArgumentException(
                "No injector bound for ${instance.javaClass.canonicalName}; bound: ${byClass.keys}"
            )
        val injector = if (bound is Provider<*>) bound.get() else bound
        // A factory (Mapper, such as BinderFactory) first makes the instance's injector.
        (if (injector is Mapper) injector.create(instance) else injector as Injector).inject(instance)
    }
}
