/*
 * Plain value for one hero slide: its texts, an Int image, an accent Color, and a video that
 * defaults to null.
 */
package app.ixverix.mainapp.ui.components

import androidx.compose.ui.graphics.Color

data class HeroSlide(
    val image: Int,
    val tag: String,
    val title: String,
    val highlight: String,
    val subtitle: String,
    val cta: String,
    val category: String?,
    val accent: Color,
    val video: Int? = null,
)
