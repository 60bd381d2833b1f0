package com.jalvavia.data

/** State of a portal request as the repositories emit it (state.Status is the same enum). */
enum class Status { LOADING, SUCCESS, ERROR }
