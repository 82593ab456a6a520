package unnamed

/*
 * The app component's subcomponents that IndexedServiceSupplier builds (Dagger's generated subcomponent
 * implementations, in no file): each holds the app component it was made from. The tags only pick the
 * constructor overload, as in generated code; nothing is stored from them.
 */
class SubcomponentImpl(@JvmField val parent: AppComponent, tag: Any?)
class ChildComponentImpl(@JvmField val parent: AppComponent, tag: Any?)
class ScopedComponentImpl(@JvmField val parent: AppComponent, tag: Any?)

class AlphaTag
class BetaTag
class GammaTag
class DeltaTag
class EpsilonTag
class ZetaTag
class EtaTag
class ThetaTag
class IotaTag
