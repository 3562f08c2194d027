package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

/**
 * One cart line: the product as chosen (its option's price and label) and how many of it.
 */
@Serializable
data class CartLine(
    val product: Product,
    val qty: Int,
)
