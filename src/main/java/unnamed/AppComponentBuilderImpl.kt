package unnamed

/**
 * The dependency graph's builder is one of ConfigBuilder2's merged kinds (Builders2.builder() makes it): its five
 * untyped slots hold, in the order BuzzAppBase checks them, the context, the application, the network
 * interface's name, the main activity's class name and the main activity as ActivityClassName.
 */
typealias AppComponentBuilderImpl = ConfigBuilder2

var ConfigBuilder2.context: Any?
    get() = primary
    set(value) { primary = value }

var ConfigBuilder2.application: Any?
    get() = secondary
    set(value) { secondary = value }

var ConfigBuilder2.networkInterface: Any?
    get() = tertiary
    set(value) { tertiary = value }

var ConfigBuilder2.mainActivityName: Any?
    get() = quaternary
    set(value) { quaternary = value }

var ConfigBuilder2.mainActivity: Any?
    get() = quinary
    set(value) { quinary = value }
