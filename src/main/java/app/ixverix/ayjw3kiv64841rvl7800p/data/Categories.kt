/*
 * Holds a fixed list of four categories, each with an id, an Arabic label and a rounded Material
 * icon, and looks up a label by id.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LiveTv
import androidx.compose.material.icons.rounded.Payment
import androidx.compose.material.icons.rounded.SimCard
import androidx.compose.material.icons.rounded.SportsEsports

object Categories {
    val all: List<Category> = listOf(
        Category("games", "ألعاب", Icons.Rounded.SportsEsports),
        Category("cards", "بطاقات رقمية", Icons.Rounded.Payment),
        Category("subs", "اشتراكات IPTV", Icons.Rounded.LiveTv),
        Category("flexy", "فيليكسي جزائري", Icons.Rounded.SimCard),
    )

    // Unknown ids get a generic fallback label.
    fun label(id: String): String =
        all.firstOrNull { it.id == id }?.label ?: "المزيد"
}
