/*
 * Renders one catalogue product as a card that can be tapped: the picture with an optional badge
 * over it, then the name, the price (or a "coming soon" label when the price is 0), an optional
 * struck-through old price, and a round add button. Tapping the card calls onClick, and only the
 * button calls onAdd. The button uses the same price > 0 test as the label, so a product shown as
 * coming soon cannot be added from this card. All colours come from the app's theme constants.
 */
package app.ixverix.mainapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ixverix.ayjw3kiv64841rvl7800p.data.Product
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.CardBottom
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonLine
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.TextDim

// بطاقة منتج: الصورة، الاسم، السعر، الشارة وزر الإضافة للسلة.
@Composable
fun ProductCard(
    product: Product,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onAdd: () -> Unit,
) {
    // Clip comes before background, border and clickable, so the fill, the outline and the touch
    // ripple all follow the same 16dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(CardBottom)
            .border(1.dp, NeonLine.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
    ) {
        // The Box stacks its children, so the badge drawn after the art sits on top of the
        // picture.
        Box {
            ProductArtFor(product, Modifier.fillMaxWidth().height(110.dp))
            // The badge shows only when the product has one; padding after align keeps it 6dp in
            // from the top-start corner.
            product.badge?.let { BadgePill(it, Modifier.align(Alignment.TopStart).padding(6.dp)) }
        }
        Column(Modifier.padding(10.dp)) {
            Text(product.name, style = MaterialTheme.typography.titleSmall, maxLines = 1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the price column all the width the 36dp button doesn't take,
                // which keeps the button at the row's end.
                Column(Modifier.weight(1f)) {
                    // A price of 0 marks a product whose prices are not out yet.
                    Text(
                        if (product.price > 0) "${product.price} دج" else "قريباً",
                        color = NeonCyan,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Shown whenever oldPrice is set, even when the current price is 0 and reads
                    // as coming soon.
                    product.oldPrice?.let {
                        Text("$it دج", color = TextDim, style = MaterialTheme.typography.bodySmall,
                            textDecoration = TextDecoration.LineThrough)
                    }
                }
                // Disabled when price is 0; the disabled container is a faint line colour instead
                // of the blue.
                IconButton(
                    onClick = onAdd,
                    enabled = product.price > 0,
                    modifier = Modifier.size(36.dp).clip(CircleShape),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = NeonBlue,
                        contentColor = Color.White,
                        disabledContainerColor = NeonLine.copy(alpha = 0.4f),
                    ),
                ) {
                    // This description is the button's accessible name, and tests tap the add
                    // button by it.
                    Icon(Icons.Rounded.AddShoppingCart, contentDescription = "أضف إلى السلة")
                }
            }
        }
    }
}
