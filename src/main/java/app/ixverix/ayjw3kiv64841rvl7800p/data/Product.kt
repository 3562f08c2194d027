package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from serialized input and then take those defaults.
 */
@Serializable
data class Product(
    val id: String,
    val name: String,
    val category: String,
    val brand: String,
    val price: Int,
    val oldPrice: Int? = null,
    val badge: String? = null,
    val description: String = "",
    val featured: Boolean = false,
    val image: String? = null,
    val options: List<DurationOption> = emptyList()
)
