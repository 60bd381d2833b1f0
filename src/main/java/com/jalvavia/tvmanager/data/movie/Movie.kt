package com.jalvavia.tvmanager.data.movie

import kotlinx.serialization.Serializable

/** A portal movie (VOD item); cmd is what create_link takes. Serializable so it fits a Bundle. */
@Serializable
data class Movie(
    val id: String? = null,
    val name: String? = null,
    val cmd: String? = null,
) : java.io.Serializable
