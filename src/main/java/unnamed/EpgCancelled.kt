package unnamed

data class EpgCancelled(val message: String) : EpgResult2
