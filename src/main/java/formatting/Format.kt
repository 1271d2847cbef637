package formatting

import ad.report.DoubleFormatter

/** A price as the ad reports write it. */
fun Double.format(): String = DoubleFormatter.format(this)
