package resource

import com.jalvavia.data.Status

/** One emission of a portal request: its status, the answer on SUCCESS, the failure on ERROR. */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    val error: Throwable? = null
)
