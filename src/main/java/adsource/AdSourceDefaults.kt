package adsource

/** The reward video ad type of the façade. */
object AdSourceManager {
    val defaultSource: Int = 1
}

/** The feed ad type of the façade, for a feed ad taken from a load (6; a draw feed is 7, a patch feed 8). */
object AdSourceConfigs {
    val defaultConfig: Int = 6
}

/** The feed ad type of the façade, for a feed load. */
object AdSourceConstants {
    val feedType: Int = 6
}
