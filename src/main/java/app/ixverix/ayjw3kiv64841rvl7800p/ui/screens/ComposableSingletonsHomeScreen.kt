/*
 * Holds reusable composable lambdas: vertical spacers and a promo banner meant as lazy-list item
 * content, plus search and notification icons meant as Box content. Each lambda is created once
 * when the object initializes and reused on every recomposition, so callers always pass the same
 * instance. The list lambdas take a LazyItemScope receiver and the icon lambdas a BoxScope
 * receiver.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Red

internal object ComposableSingletonsHomeScreenKt {
  /**
   * JvmField exposes each lambda as a static field of the object instead of behind a getter.
   */
  @JvmField
  val spacer16: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(16.dp))
  }

  @JvmField
  val spacer20: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(20.dp))
  }

  @JvmField
  val spacer12: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(12.dp))
  }

  /**
   * Separate instance from spacer20, though both draw the same 20 dp gap.
   */
  @JvmField
  val secondSpacer20: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(20.dp))
  }

  @JvmField
  val promoBanner: @Composable LazyItemScope.() -> Unit = @Composable {
    PromoBanner()
  }

  @JvmField
  val thirdSpacer20: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(20.dp))
  }

  @JvmField
  val secondSpacer12: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(12.dp))
  }

  @JvmField
  val spacer24: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(24.dp))
  }

  /**
   * The BoxScope receiver means this can only be invoked as the content of a Box; the
   * contentDescription string is the accessibility label.
   */
  @JvmField
  val searchIcon: @Composable BoxScope.() -> Unit = @Composable {
    Icon(
      imageVector = Icons.Rounded.Search,
      contentDescription = "بحث",
      tint = Color.White,
      modifier = Modifier.size(22.dp),
    )
  }

  @JvmField
  val notificationsIcon: @Composable BoxScope.() -> Unit = @Composable {
    Icon(
      imageVector = Icons.Rounded.Notifications,
      contentDescription = "الإشعارات",
      tint = Color.White,
      modifier = Modifier.size(22.dp),
    )
    // Declared after the icon, so it draws on top of it; align pins it to the top-end corner,
    // inset 8 dp and 10 dp. Clipping to CircleShape before background makes the red fill a round
    // dot.
    Box(
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(top = 8.dp, end = 10.dp)
        .size(8.dp)
        .clip(CircleShape)
        .background(Red)
    )
  }
}
