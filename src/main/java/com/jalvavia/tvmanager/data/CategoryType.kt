/*
 * Separates live TV categories from movie ones; CategoryDao stores the name.
 */
package com.jalvavia.tvmanager.data

enum class CategoryType {
    TV, MOVIE
}
