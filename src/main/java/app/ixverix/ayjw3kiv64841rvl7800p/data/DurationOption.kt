/*
 * Serializable purchase option pairing a count, display label, price and optional image.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class DurationOption(
    val months: Int,
    val label: String,
    val price: Int,
    val image: String? = null
)
