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
) {
    /**
     * IptvCatalog's form: platform is the brand, priceMin the price, priceMax the struck-through
     * old price, featureNote the badge and imageKey the image.
     */
    constructor(
        id: String, name: String, category: String, platform: String, priceMin: Int, priceMax: Int,
        featureNote: String?, description: String, imageKey: String?, isFeatured: Boolean,
        durations: List<DurationOption>,
    ) : this(id, name, category, platform, priceMin, priceMax, featureNote, description, isFeatured, imageKey, durations)

    /** FlexyCatalog's form: subCategory is the brand, tagline the badge, recommended marks it featured. */
    constructor(
        id: String, name: String, category: String, subCategory: String, price: Int, oldPrice: Int?,
        tagline: String?, description: String, recommended: Boolean, durations: List<DurationOption>,
    ) : this(id, name, category, subCategory, price, oldPrice, tagline, description, recommended, null, durations)
}
