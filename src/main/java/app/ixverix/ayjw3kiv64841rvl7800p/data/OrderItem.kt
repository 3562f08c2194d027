/*
 * Serializable order line holding a product id, name, quantity and integer price.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class OrderItem(
    val productId: String,
    val name: String,
    val qty: Int,
    val price: Int,
)
