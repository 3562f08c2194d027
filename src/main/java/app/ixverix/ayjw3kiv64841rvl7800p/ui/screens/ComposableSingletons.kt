/*
 * Holds fixed pieces of composable UI text and layout as lambdas that are created once when the
 * object initializes and handed out through internal getters, so callers get the same lambda
 * instance on every call. The list-section lambdas take a LazyItemScope receiver so they can be
 * passed directly as lazy list item content. The button text takes a RowScope receiver and the
 * dialog pieces take none. None of the lambdas capture outside values; they depend only on their
 * fixed strings and the NeonCyan theme color.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan

/** Shared, state-free composable content used by the account screen. */
object ComposableSingletons {
  private var ordersOnDeviceTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle("طلبات على هذا الجهاز")
  }

  private var myOrdersTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle("طلباتي")
  }

  /**
   * The full-width box with 24dp padding centers the spinner and gives the loading row a fixed
   * footprint, rather than sizing it to the bare indicator.
   */
  private var loadingIndicator: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth().padding(24.dp),
      contentAlignment = Alignment.Center,
    ) {
      // The NeonCyan color matches the cancel text below, and the 2dp stroke keeps the spinner
      // thin.
      CircularProgressIndicator(color = NeonCyan, strokeWidth = 2.dp)
    }
  }

  private var emptyOrdersItem: @Composable LazyItemScope.() -> Unit = {
    EmptyOrders()
  }

  private var otherOrdersTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle("طلبات أخرى على هذا الجهاز")
  }

  private var passwordLabel: @Composable () -> Unit = {
    Text("كلمة السر")
  }

  /**
   * The RowScope receiver lets this lambda be passed as content to a Row-based slot, such as a
   * button's content.
   */
  private var cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
      text = "إلغاء",
      color = NeonCyan,
    )
  }

  private var deleteAccountTitle: @Composable () -> Unit = {
    Text("حذف الحساب نهائياً؟")
  }

  private var deleteAccountMessage: @Composable () -> Unit = {
    Text("سيتم حذف حسابك وبياناتك الشخصية. تبقى الطلبات السابقة محفوظة لدى المتجر لكنها لن تظهر في حسابك.")
  }

  /**
   * The getters expose the private vars read-only. Nothing in this object reassigns those vars, so
   * each getter returns the lambda built at initialization.
   */
  internal fun getOrdersOnDeviceTitle(): @Composable LazyItemScope.() -> Unit = ordersOnDeviceTitle

  internal fun getMyOrdersTitle(): @Composable LazyItemScope.() -> Unit = myOrdersTitle

  internal fun getLoadingIndicator(): @Composable LazyItemScope.() -> Unit = loadingIndicator

  internal fun getEmptyOrdersItem(): @Composable LazyItemScope.() -> Unit = emptyOrdersItem

  internal fun getOtherOrdersTitle(): @Composable LazyItemScope.() -> Unit = otherOrdersTitle

  internal fun getPasswordLabel(): @Composable () -> Unit = passwordLabel

  internal fun getCancelButtonText(): @Composable RowScope.() -> Unit = cancelButtonText

  internal fun getDeleteAccountTitle(): @Composable () -> Unit = deleteAccountTitle

  internal fun getDeleteAccountMessage(): @Composable () -> Unit = deleteAccountMessage
}
