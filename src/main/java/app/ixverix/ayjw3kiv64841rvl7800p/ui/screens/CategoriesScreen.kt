/*
 * Shows a product catalogue that can be narrowed by category chip and by a free-text name search,
 * laid out as a two-column grid. The chip row and the promo carousel both write to the same
 * selected-category state, and the search field writes the query. Each recomposition filters the
 * product list with both values before building the grid. A null product list is treated as
 * loading and shows a spinner in place of the grid.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ixverix.ayjw3kiv64841rvl7800p.data.Categories
import app.ixverix.ayjw3kiv64841rvl7800p.data.Product
import app.ixverix.mainapp.ui.components.PromoCarousel
import app.ixverix.mainapp.ui.components.ProductCard
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.DeepBg
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonLine

/**
 * Categories screen showing products in a 2-column grid.
 * Users can pick a category or search via the search field.
 */
@Composable
fun CategoriesScreen(
  products: List<Product>?,
  initialCategory: String?,
  onProduct: (Product) -> Unit,
  onAddToCart: (Product) -> Unit,
) {
  // Keyed on initialCategory, so a new value passed in resets the selection; null falls back to
  // the "all" sentinel, which disables the category filter. Plain remember does not survive
  // recreation, unlike the query below.
  var selected by remember(initialCategory) { mutableStateOf(initialCategory ?: "all") }
  // rememberSaveable keeps the typed search text across configuration changes and process
  // recreation.
  var query by rememberSaveable { mutableStateOf("") }

  Column(
    Modifier
      .fillMaxSize()
      .background(Brush.verticalGradient(listOf(DeepBg, Color(0xFF071B33))))
      .statusBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      "التصنيفات",
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
      style = MaterialTheme.typography.headlineMedium,
    )

    OutlinedTextField(
      value = query,
      onValueChange = { query = it },
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      singleLine = true,
      shape = RoundedCornerShape(14.dp),
      colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color(0xFF0B1E3A),
        unfocusedContainerColor = Color(0xFF0B1E3A),
        focusedBorderColor = NeonBlue,
        unfocusedBorderColor = NeonLine.copy(alpha = 0.6f),
        cursorColor = NeonCyan,
      ),
      placeholder = { Text("بحث عن منتج...", color = NeonLine) },
      leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
    )

    Spacer(Modifier.height(10.dp))

    // Category chips row
    Row(
      Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // Computed once for this composition; "all" is prepended ahead of every category id, so the
      // first chip always clears the category filter.
      val cats = remember { listOf("all", *Categories.all.map { it.id }.toTypedArray()) }
      cats.forEach { id ->
        val label = if (id == "all") "الكل" else Categories.all.first { it.id == id }.label
        val isSelected = selected == id
        Box(
          modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(if (isSelected) NeonBlue.copy(alpha = 0.2f) else Color(0xFF0B1E3A))
            .border(1.dp, if (isSelected) NeonCyan else NeonLine.copy(alpha = 0.5f), RoundedCornerShape(50))
            .clickable { selected = id }
            .padding(horizontal = 14.dp, vertical = 7.dp),
        ) {
          Text(
            label,
            color = if (isSelected) NeonCyan else Color.White,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1,
          )
        }
      }
    }

    Spacer(Modifier.height(10.dp))

    // Null means the products are not yet available: a centred spinner is drawn and return@Column
    // skips filtering and the grid. An empty non-null list takes the normal path and shows a count
    // of zero plus the empty message.
    val list = products ?: run {
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = NeonCyan)
      }
      return@Column
    }

    // Both conditions must pass. The blank check uses the raw query, but matching uses the trimmed
    // text; for example, a query of " ab " matches a name "Tab", ignoring case, when selected is
    // "all".
    val filtered = list.filter {
      (selected == "all" || it.category == selected) &&
        (query.isBlank() || it.name.contains(query.trim(), ignoreCase = true))
    }

    LazyVerticalGrid(
      columns = GridCells.Fixed(2),
      modifier = Modifier.fillMaxSize(),
      contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      // The carousel appears only while no search is typed; choosing a promo sets selected to that
      // promo's category, which filters the grid.
      if (query.isBlank()) {
        item(span = { GridItemSpan(2) }, key = "promo") {
          PromoCarousel(
            { promo -> selected = promo.category },
            Modifier.padding(top = 4.dp, bottom = 6.dp),
            0.dp,
          )
        }
      }
      // This header spans both columns and always shows the size of the filtered list, zero
      // included.
      item(span = { GridItemSpan(2) }) {
        Text(
          text = "${filtered.size} منتج",
          color = NeonLine,
          style = MaterialTheme.typography.bodySmall,
          modifier = Modifier.padding(vertical = 4.dp),
        )
      }
      if (filtered.isEmpty()) {
        item(span = { GridItemSpan(2) }) {
          Text("لا توجد منتجات", color = NeonLine)
        }
      }
      // Keys come from product ids, so ids must be unique within filtered, because the lazy grid
      // rejects duplicate keys. Each card reports back through onProduct for a tap and onAddToCart
      // for its add action.
      items(filtered.size, key = { filtered[it].id }) { idx ->
        val p = filtered[idx]
        ProductCard(
          product = p,
          onClick = { onProduct(p) },
          onAdd = { onAddToCart(p) },
        )
      }
    }
  }
}
