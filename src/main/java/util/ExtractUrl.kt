package util

/** The playable URL inside a portal "cmd" value such as "ffmpeg http://host/stream"; null if none. */
fun String.extractUrl(): String? = Regex("""[A-Za-z][\w+.-]*://\S+""").find(this)?.value
