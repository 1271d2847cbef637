package adconfig

/** The banner ad type of the façade. */
object Constants {
    val adSpaceType: Int = 4
}
