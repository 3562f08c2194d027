package app.ixverix.mainapp.ui.components

import androidx.compose.ui.graphics.Color

/**
 * Data class, so equality, hashing and copy() cover all seven fields, accent included.
 */
data class Promo(
    val image: Int,
    val tag: String,
    val title: String,
    val subtitle: String,
    val cta: String,
    val category: String,
    val accent: Color,
)
