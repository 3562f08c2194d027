/*
 * Serializable order payload with customer name, phone, items and an integer total; details and
 * receipt default to null when absent.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class OrderRequest(
    val customerName: String,
    val phone: String,
    val items: List<OrderItem>,
    val total: Int,
    val details: OrderDetails? = null,
    val receipt: String? = null,
)
