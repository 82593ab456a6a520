// Stand-in for the ad service's client (the maker's ad server can't be had): its update flow gives the ads
// it is made with, by default none, so AdFragment's banner stays hidden.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class AdProvider(val updates: Flow<AdInfo?> = emptyFlow())
