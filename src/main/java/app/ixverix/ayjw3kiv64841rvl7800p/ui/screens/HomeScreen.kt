/*
 * Builds the store home screen as one vertically scrolling lazy list. Top to bottom it holds a
 * header with a cart button and logo, a carousel, a category strip, a horizontal row of featured
 * products, a promo banner, and a two-column grid of the other products. HomeScreen owns the list
 * and passes its callbacks down, while the private helpers only draw and forward clicks without
 * keeping state. The nullable product list decides what loads: null puts a spinner in the featured
 * slot and leaves out the grid, and a non-null list is split into featured and non-featured
 * sections.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.HeadsetMic
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ixverix.ayjw3kiv64841rvl7800p.R
import app.ixverix.ayjw3kiv64841rvl7800p.data.Categories
import app.ixverix.ayjw3kiv64841rvl7800p.data.Product
import app.ixverix.mainapp.ui.components.CartBadge
import app.ixverix.mainapp.ui.components.DzLogo
import app.ixverix.mainapp.ui.components.HeroCarousel
import app.ixverix.mainapp.ui.components.ProductCard
import app.ixverix.mainapp.ui.components.SectionTitle
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.DeepBg
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Gold
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonLine

/**
 * شاشة الرئيسية (Home):
 * رأس بالسلة والشعار، بانر متحرك، شريط الأقسام، الأكثر مبيعاً،
 * بانر عروض حصرية، وصل حديثاً بشبكة من عمودين.
 */
@Composable
fun HomeScreen(
    products: List<Product>?,
    cartCount: Int,
    onCategory: (String) -> Unit,
    onProduct: (Product) -> Unit,
    onAddToCart: (Product) -> Unit,
    onOpenCart: () -> Unit,
    onSeeAll: () -> Unit,
) {
    // Each section is a separate lazy item, so sections scrolled off screen are not composed, and
    // the gradient background fills the whole viewport behind them.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(DeepBg, Color(0xFF071B33))
                )
            ),
    ) {
        // ── الهيدر
        item {
            // The header scrolls away with the content because it is a list item rather than a
            // fixed bar.
            HomeHeader(cartCount = cartCount, onOpenCart = onOpenCart)
        }

        // ── بانر رئيسي (Carousel)
        item {
            HeroCarousel(
                onCategory = onCategory,
                onBrowse = onSeeAll,
                modifier = Modifier.padding(top = 6.dp),
            )
        }

        // ── الأقسام
        item { SectionTitle(emoji = "‏🛍️", title = "تصفح حسب القسم") }
        // A LazyRow can sit inside this LazyColumn item because it scrolls on the other axis, so
        // neither list has unbounded size on its own scroll direction.
        item { CategoryStrip(onCategory = onCategory) }
        item { Spacer(Modifier.height(16.dp)) }

        // ── أكثر مبيعاً
        item {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SectionTitle(emoji = "🔥", title = "الأكثر مبيعاً")
                SeeAllChip(onSeeAll = onSeeAll)
            }
        }
        item { Spacer(Modifier.height(10.dp)) }
        item {
            // Null means the products have not arrived yet. An empty list takes the else branch,
            // and it renders an empty row, not the spinner.
            when (products) {
                null -> LoadingBox()
                else -> {
                    // المنتجات المميّزة، أو كل المنتجات إن لم يوجد مميّز
                    val featured = products.filter { it.featured }.ifEmpty { products }
                    // If nothing is marked featured, the fallback shows every product here. Those
                    // same products also fill the grid below, because that grid only drops
                    // featured items.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Keying by id keeps each card's state attached to its product when the
                        // list changes. The lazy row rejects two products with the same id at
                        // runtime.
                        items(featured, key = { it.id }) { product ->
                            ProductCard(
                                product = product,
                                modifier = Modifier.width(168.dp),
                                onClick = { onProduct(product) },
                                onAdd = { onAddToCart(product) },
                            )
                        }
                    }
                }
            }
        }

        // ── عروض حصرية (بانر خصومات)
        item { SectionTitle(emoji = "‏🎁", title = "عروض حصرية") }
        item { PromoBanner() }
        item { Spacer(Modifier.height(16.dp)) }

        // ── وصل حديثاً
        item {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SectionTitle(emoji = "✨", title = "وصل حديثاً")
                SeeAllChip(onSeeAll = onSeeAll)
            }
        }
        item { Spacer(Modifier.height(10.dp)) }
        // With a null list, this block emits no items, so during loading only the spinner in the
        // featured slot stands for products.
        if (products != null) {
            // Example: 5 products with 2 featured leaves 3 for the grid, and chunked(2) gives rows
            // of [2, 1]. These items have no key, so rows are tracked by position.
            items(products.filterNot { it.featured }.chunked(2)) { row ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    row.forEach { p ->
                        ProductCard(
                            product = p,
                            modifier = Modifier.weight(1f),
                            onClick = { onProduct(p) },
                            onAdd = { onAddToCart(p) },
                        )
                    }
                    // A lone last card would otherwise take the full width through its weight. The
                    // filler spacer takes the second half, so the card matches the half-width
                    // cards above it.
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }

        item { Spacer(Modifier.height(24.dp)) }
    }
}

/**
 * Modifier order matters here. Clipping before background and clickable keeps both the fill and
 * the click ripple inside the 42dp circle. The BoxScope receiver lets callers align overlays such
 * as the cart badge.
 */
@Composable
private fun HeaderIcon(onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(
        Modifier
            .size(42.dp)
            .clip(CircleShape)
            .background(Color(0xFF0B1E3A).copy(alpha = 0.9f))
            .border(1.dp, NeonLine.copy(alpha = 0.6f), CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

/**
 * Row of cart button, centred logo and two more icon buttons. statusBarsPadding keeps it below the
 * system status bar.
 */
@Composable
private fun HomeHeader(cartCount: Int, onOpenCart: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // أيقونة السلة مع عدد العناصر
        HeaderIcon(onClick = onOpenCart) {
            Icon(Icons.Rounded.ShoppingCart, "السلة", Modifier.size(22.dp), Color.White)
            // Drawn after the icon, so the badge sits on top of it at the box's top end corner.
            CartBadge(count = cartCount, modifier = Modifier.align(Alignment.TopEnd))
        }
        // The two equal-weight spacers split the leftover width evenly. The logo is centred
        // between the side groups, not on the screen. The start group is 42dp and the end group is
        // 42+12+42 = 96dp, so the logo sits (96−42)/2 = 27dp toward the start from screen centre.
        Spacer(Modifier.weight(1f))
        // الوسط: شعار DZ
        DzLogo(size = 84.dp)
        Spacer(Modifier.weight(1f))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            HeaderIcon(onClick = {}) { Icon(Icons.Rounded.HeadsetMic, "دعم", Modifier.size(22.dp), Color.White) }
            HeaderIcon(onClick = {}) { Icon(Icons.Rounded.Menu, "قائمة", Modifier.size(24.dp), Color.White) }
        }
    }
}

@Composable
private fun HeroBanner(onBrowse: () -> Unit) {
    // The shadow comes before the clip so the glow is drawn outside the rounded corners instead of
    // being clipped away.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .height(190.dp)
            .shadow(24.dp, RoundedCornerShape(22.dp), ambientColor = NeonBlue, spotColor = NeonBlue)
            .clip(RoundedCornerShape(22.dp)),
    ) {
        // Crop scales the image to cover the full 190dp-high box and cuts off whatever overflows.
        Image(
            painterResource(R.drawable.hero_banner), null,
            Modifier.fillMaxSize(), contentScale = ContentScale.Crop,
        )
        // تدرّج يطمس اليسار ليبرز النص
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xF5010A18),
                            Color(0x88031A33),
                            Color.Transparent,
                        )
                    )
                )
        )
        // Text block anchored to the start edge and vertically centred over the image and
        // gradient.
        Column(
            Modifier
                .align(Alignment.CenterStart)
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("عالمك الرقمي", color = Color.White, style = MaterialTheme.typography.headlineLarge)
            Text("في مكان واحد!", color = NeonCyan, style = MaterialTheme.typography.headlineLarge)
            Spacer(Modifier.height(6.dp))
            Text(
                "بطاقات • اشتراكات • شحن • ألعاب",
                color = Color(0xFFBBD3EE),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(12.dp))
            // RoundedCornerShape(50) means 50 percent of the size, so the button ends are fully
            // rounded whatever its width. Padding comes after clickable, so the padded area also
            // responds to taps.
            Box(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(
                        Brush.horizontalGradient(listOf(NeonBlue, Color(0xFF0A5FB4)))
                    )
                    .clickable(onClick = onBrowse)
                    .padding(horizontal = 20.dp, vertical = 9.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text("تصفح المنتجات  ←", color = Color.White, fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

@Composable
private fun CategoryStrip(onCategory: (String) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The strip lists Categories.all with each category's id as key, and a tap passes only
        // that id string to onCategory.
        items(Categories.all, key = { it.id }) { cat ->
            Column(
                Modifier
                    .width(80.dp)
                    .shadow(12.dp, RoundedCornerShape(16.dp), ambientColor = NeonBlue, spotColor = NeonBlue)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFF0B1E3A))
                    .border(1.dp, NeonLine.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
                    .clickable { onCategory(cat.id) }
                    .padding(horizontal = 6.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Icon(cat.icon, cat.label, Modifier.size(26.dp), NeonCyan)
                // Inside the fixed 80dp tile, a long label stays on one line and is clipped rather
                // than wrapped, so every tile keeps the same height.
                Text(cat.label, color = Color.White, style = MaterialTheme.typography.labelSmall,
                    maxLines = 1)
            }
        }
    }
}

@Composable
private fun SeeAllChip(onSeeAll: () -> Unit) {
    // Used by both the best-sellers and the new-arrivals headers, and both call the same onSeeAll.
    Row(
        Modifier
            .clip(RoundedCornerShape(50))
            .background(Color(0xFF0B1E3A))
            .border(1.dp, NeonLine.copy(alpha = 0.7f), RoundedCornerShape(50))
            .clickable(onClick = onSeeAll)
            .padding(horizontal = 14.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text("عرض الكل", color = Color.White, style = MaterialTheme.typography.labelMedium)
        Text("←", color = NeonCyan, style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
internal fun PromoBanner() {
    // Gold shadow drawn before the clip, then a dark fill and a gold border. This gives a frame
    // even before the image is drawn.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(150.dp)
            .shadow(20.dp, RoundedCornerShape(20.dp), ambientColor = Gold, spotColor = Gold.copy(alpha = 0.5f))
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF05070F))
            .border(1.dp, Gold.copy(alpha = 0.45f), RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize sizes the image to the box after the box is measured, so it does not
        // change the box's fixed 150dp height.
        Image(
            painterResource(R.drawable.promo_exclusive), null,
            Modifier.matchParentSize(), contentScale = ContentScale.Crop,
        )
        // startX and endX are in pixels, not dp. The darkening therefore covers a different share
        // of the banner on different screen densities. At density 2, 700px spans 350dp. Past endX
        // the transparent end colour continues.
        Box(
            Modifier
                .matchParentSize()
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xE605070F),
                            Color(0x8005070F),
                            Color.Transparent,
                        ),
                        startX = 0f,
                        endX = 700f
                    )
                )
        )
        // Unlike the hero banner, this text block is anchored to the end edge.
        Column(
            Modifier
                .align(Alignment.CenterEnd)
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("عروض حصرية", color = Gold, style = MaterialTheme.typography.headlineMedium)
            Text("بأسعار لا تقاوم!", color = Color.White, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(8.dp))
            Box(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Brush.horizontalGradient(listOf(Gold, Color(0xFFFFE07A))))
                    .clickable { }
                    .padding(horizontal = 18.dp, vertical = 7.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text("استفد الآن  ←", color = Color(0xFF2B1D00), fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

@Composable
private fun LoadingBox() {
    // The fixed 140dp height holds space for the featured row while loading, which limits how much
    // the sections below jump when products arrive.
    Box(
        Modifier
            .fillMaxWidth()
            .height(140.dp),
        contentAlignment = Alignment.Center,
    ) { CircularProgressIndicator(color = NeonCyan) }
}
