package com.jalvavia.data

/** State of a portal request as the repositories emit it. */
enum class Status { LOADING, SUCCESS, ERROR }
