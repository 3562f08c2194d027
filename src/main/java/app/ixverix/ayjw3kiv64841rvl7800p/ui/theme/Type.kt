package app.ixverix.ayjw3kiv64841rvl7800p.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixverix.ayjw3kiv64841rvl7800p.R

// خط Tajawal بأوزانه الأربعة.
val Tajawal = FontFamily(
    Font(R.font.tajawal_regular, FontWeight.Normal),
    Font(R.font.tajawal_medium, FontWeight.Medium),
    Font(R.font.tajawal_bold, FontWeight.Bold),
    Font(R.font.tajawal_extrabold, FontWeight.ExtraBold),
)

private val base = Typography()

private fun TextStyle.dz(weight: FontWeight) = copy(fontFamily = Tajawal, fontWeight = weight)

/**
 * Material 3's default sizes in Tajawal: headlines extra bold, titles and labels bold or medium,
 * body text regular.
 */
val dzTypography = Typography(
    displayLarge = base.displayLarge.dz(FontWeight.ExtraBold),
    displayMedium = base.displayMedium.dz(FontWeight.ExtraBold),
    displaySmall = base.displaySmall.dz(FontWeight.ExtraBold),
    headlineLarge = base.headlineLarge.dz(FontWeight.ExtraBold),
    headlineMedium = base.headlineMedium.dz(FontWeight.ExtraBold),
    headlineSmall = base.headlineSmall.dz(FontWeight.Bold),
    titleLarge = base.titleLarge.dz(FontWeight.Bold),
    titleMedium = base.titleMedium.dz(FontWeight.Bold),
    titleSmall = base.titleSmall.dz(FontWeight.Medium),
    bodyLarge = base.bodyLarge.dz(FontWeight.Normal),
    bodyMedium = base.bodyMedium.dz(FontWeight.Normal),
    bodySmall = base.bodySmall.dz(FontWeight.Normal),
    labelLarge = base.labelLarge.dz(FontWeight.Bold),
    labelMedium = base.labelMedium.dz(FontWeight.Medium),
    labelSmall = base.labelSmall.dz(FontWeight.Medium),
)

val dzShapes = Shapes(
    small = RoundedCornerShape(10.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(22.dp),
)
