/*
 * Serializable order record; only code lacks a default, so decoding fails when it is absent.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class MyOrder(
    val code: String,
    val total: Int = 0,
    val items: List<MyOrderItem> = emptyList(),
    val status: String = "pending",
    val createdAt: String = "",
    val hasAccountCode: Boolean = false,
)
