package links

/** Play links as the portals give them. */
object LinkUtils {
    /** A link may come as "<solution> <url>" (e.g. "ffmpeg http://host/ch/1"): keeps the url, trimmed. */
    @JvmStatic
    fun normalize(link: String): String = link.trim().substringAfterLast(' ')
}
