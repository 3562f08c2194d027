/*
 * Supplies small Compose building blocks for the store screens: the logo, product artwork, badges
 * and section headings. Product artwork goes through ProductArtFor, which looks up the product's
 * image key in IptvCatalog.imageRes and draws the drawable through ProductImage. When there is no
 * image it falls back to ProductArt, which takes a gradient, icon and label from the private
 * brandArts table by brand key, or from fallbackArt for unknown keys. The composables keep no
 * state; each draws only from its parameters, that table and the theme colors.
 */
package app.ixverix.mainapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Rocket
import androidx.compose.material.icons.rounded.SimCard
import androidx.compose.material.icons.rounded.SmartDisplay
import androidx.compose.material.icons.rounded.SportsEsports
import androidx.compose.material.icons.rounded.VideogameAsset
import androidx.compose.material.icons.rounded.Wifi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ixverix.ayjw3kiv64841rvl7800p.R
import app.ixverix.ayjw3kiv64841rvl7800p.data.IptvCatalog
import app.ixverix.ayjw3kiv64841rvl7800p.data.Product
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Gold
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Red

// يعرض شعار DZ من الموارد بالحجم المطلوب.
@Composable
fun DzLogo(size: Dp, modifier: Modifier = Modifier) {
    // The size is applied as a square, and ContentScale.Fit scales the drawable to fit inside it
    // without cropping.
    Image(
        painter = painterResource(R.drawable.logo_dz),
        contentDescription = "DZ Store",
        modifier = modifier.size(size),
        contentScale = ContentScale.Fit
    )
}

// تدرّج لوني + رمز أبيض لكل علامة تجارية مع Icon مناسب لكل منتج.
private val brandArts: Map<String, BrandArt> = mapOf(
    "iptv" to BrandArt(listOf(Color(0xFF9B4DFF), Color(0xFF3A0CA3)), Icons.Rounded.SmartDisplay, "IPTV"),
    "googleplay" to BrandArt(listOf(Color(0xFF10233D), Color(0xFF0A1220)), Icons.Rounded.PlayArrow, "Google Play"),
    "psplus" to BrandArt(listOf(Color(0xFF1E6FE8), Color(0xFF00379C)), Icons.Rounded.SportsEsports, "PlayStation Plus"),
    "xbox" to BrandArt(listOf(Color(0xFF1FA32E), Color(0xFF0B5A10)), Icons.Rounded.VideogameAsset, "GAME PASS"),
    "mobilis" to BrandArt(listOf(Color(0xFF2ECC71), Color(0xFF128A45)), Icons.Rounded.SimCard, "mobilis"),
    "netflix" to BrandArt(listOf(Color(0xFF2B0B0B), Color(0xFF0D0404)), Icons.Rounded.Movie, "NETFLIX"),
    "freefire" to BrandArt(listOf(Color(0xFFFF7A29), Color(0xFFB3300F)), Icons.Rounded.LocalFireDepartment, "FREE FIRE"),
    "spotify" to BrandArt(listOf(Color(0xFF1ED760), Color(0xFF0E7C36)), Icons.Rounded.MusicNote, "Spotify"),
    "steam" to BrandArt(listOf(Color(0xFF1B4C8C), Color(0xFF0B1F3F)), Icons.Rounded.Rocket, "STEAM"),
    "ooredoo" to BrandArt(listOf(Color(0xFFE63946), Color(0xFF9B1C24)), Icons.Rounded.SimCard, "ooredoo"),
    "djezzy" to BrandArt(listOf(Color(0xFFFF8A29), Color(0xFFC2410C)), Icons.Rounded.SimCard, "djezzy"),
    "idoom" to BrandArt(listOf(Color(0xFF2563EB), Color(0xFF0B3B8C)), Icons.Rounded.Wifi, "idoom")
)

/**
 * ProductArt uses this whenever brand is not an exact key in brandArts, so a key that differs only
 * in letter case also lands here.
 */
private val fallbackArt = BrandArt(listOf(NeonBlue, Color(0xFF0A4C8F)), Icons.Rounded.SportsEsports, "DZ")

// صورة حقيقية داخل إطار أبيض (ContentScale.Fit لمنع أي قص).
@Composable
fun ProductImage(resId: Int, modifier: Modifier = Modifier) {
    // The caller's modifier sets the size, and the white background fills the whole box, so the
    // 8dp padding below shows as a white frame.
    Box(modifier = modifier.background(Color.White), contentAlignment = Alignment.Center) {
        // With Fit, any space the drawable does not cover also stays white, because the box
        // background shows through.
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(8.dp),
            contentScale = ContentScale.Fit
        )
    }
}

// الأولوية: الصورة الحقيقية للمنتج إن وُجدت،
// وإلا يعرض تدرّج العلامة التجارية + رمز.
@Composable
fun ProductArtFor(product: Product, modifier: Modifier = Modifier, iconSize: Dp = 34.dp) {
    // 0 is never a valid Android resource id, so it marks no image: a null image key and a key
    // missing from imageRes both end as 0.
    val resId = product.image?.let { IptvCatalog.imageRes[it] } ?: 0
    if (resId != 0) {
        ProductImage(resId, modifier)
    } else {
        // Only the brand is passed on here; iconSize matters only on this path, since ProductImage
        // has no icon.
        ProductArt(brand = product.brand, modifier = modifier, iconSize = iconSize)
    }
}

// احتياطي بصري عندما لا تتوفر صورة حقيقية — تدرّج لوني + رمز أبيض.
@Composable
fun ProductArt(brand: String, modifier: Modifier = Modifier, iconSize: Dp = 34.dp) {
    val art = brandArts[brand] ?: fallbackArt
    Box(
        modifier = modifier
            .background(Brush.verticalGradient(art.colors)),
        contentAlignment = Alignment.Center
    ) {
        // Box children are drawn in order, so this soft white radial glow sits above the vertical
        // gradient and below the icon and label.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.radialGradient(listOf(Color.White.copy(alpha = 0.2f), Color.Transparent)))
        )
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(imageVector = art.icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = Color.White)
            // The label is skipped only when it is empty; every entry in brandArts, and
            // fallbackArt, has a non-empty label.
            if (art.label.isNotEmpty()) {
                // Labels longer than 8 characters drop to 10sp, and shorter ones stay at 12sp; for
                // example, fallbackArt's 2-character "DZ" gets 12sp. maxLines = 1 keeps the label
                // on a single line.
                Text(
                    text = art.label,
                    color = Color.White,
                    fontSize = if (art.label.length > 8) 10.sp else 12.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}

// شارة بزاوية مقصوصة
@Composable
fun BadgePill(text: String, modifier: Modifier = Modifier, color: Color = Red) {
    // Clip comes before background so the color follows the shape, and padding comes after it so
    // the padded area is also colored. Three corners are 14dp, but bottom-end is only 4dp, which
    // gives the cut-corner look.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp, bottomEnd = 4.dp, bottomStart = 14.dp))
            .background(color)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = text, color = Color.White, style = MaterialTheme.typography.labelSmall)
    }
}

// عداد أحمر (يظهر فقط عند وجود عناصر)
@Composable
fun CartBadge(count: Int, modifier: Modifier = Modifier) {
    // This returns before anything is emitted, so a zero or negative count adds no node to the
    // layout and takes up no space.
    if (count <= 0) return
    // The 2dp dark border is drawn on the 20dp circle after clipping, which gives the red dot a
    // ring that sets it apart from what lies behind it.
    Box(
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(Red)
            .border(2.dp, Color(0xFF06121F), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Counts above 9 are shown as "+9" so the text fits the 20dp circle: 12 shows "+9", and 7
        // shows "7". The explicit 10sp overrides the font size from labelSmall.
        Text(text = if (count > 9) "+9" else "$count", color = Color.White, fontSize = 10.sp, style = MaterialTheme.typography.labelSmall)
    }
}

// عنوان قسم مع إيموجي
@Composable
fun SectionTitle(emoji: String, title: String, modifier: Modifier = Modifier, emojiTint: Color = Gold) {
    // The emoji and title are centered vertically with a fixed 6dp gap between them.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // The emoji uses a fixed 20sp size rather than the theme typography used for the title.
        Text(text = emoji, fontSize = 20.sp)
        Text(text = title, style = MaterialTheme.typography.headlineSmall)
    }
}
