package sj.mblog

/** Logs [msg] under this string as the tag. */
fun String.logx(msg: Any?) = Logx.logTagged(this, msg)
