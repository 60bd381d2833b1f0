package com.jalvavia.tvmanager.data

import kotlinx.serialization.Serializable

/** A portal login, stored as JSON under the "portalUrl" preference while it is the chosen one. */
@Serializable
data class Profile(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val mac: String? = null,
)
