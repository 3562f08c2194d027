/*
 * Records one past order as an immutable value that kotlinx.serialization can encode and decode.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

/**
 * When decoded input omits them, delivered becomes false and serverStatus becomes null.
 */
@Serializable
data class PastOrder(
    val code: String,
    val total: Int,
    val itemsSummary: String,
    val createdAt: Long,
    val delivered: Boolean = false,
    val serverStatus: String? = null,
)
