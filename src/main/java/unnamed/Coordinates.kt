package unnamed

data class Coordinates(val latitude: Double, val longitude: Double)
