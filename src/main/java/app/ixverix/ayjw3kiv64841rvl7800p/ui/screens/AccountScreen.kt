package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixverix.ayjw3kiv64841rvl7800p.data.PastOrder
import app.ixverix.ayjw3kiv64841rvl7800p.ui.StoreViewModel
import app.ixverix.ayjw3kiv64841rvl7800p.ui.statusLabel
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.CardBottom
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.DeepBg
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Gold
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonLine
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Red
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.TextDim
import app.ixverix.mainapp.ui.components.SectionTitle as EmojiSectionTitle

/**
 * شاشة الحساب: الدخول والتسجيل واستعادة كلمة السر، أو عند الدخول بيانات الحساب وطلباته
 * من السيرفر وطلبات الجهاز الأخرى.
 */
@Composable
fun AccountScreen(vm: StoreViewModel) {
    // Opening the tab pulls the account's orders and the device orders' statuses afresh.
    LaunchedEffect(Unit) {
        vm.refreshMyOrders()
        vm.syncOrderStatuses()
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(DeepBg, Color(0xFF071B33))))
            .statusBarsPadding(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Text("حسابي", style = MaterialTheme.typography.headlineMedium) }
        if (!vm.isSignedIn) {
            item { SignInForms(vm) }
            if (vm.orders.isNotEmpty()) {
                item(content = ComposableSingletons.getOrdersOnDeviceTitle())
                items(vm.orders) { DeviceOrderRow(it) }
            }
            return@LazyColumn
        }
        item { AccountCard(vm) }
        vm.statusNotice?.let { notice ->
            item {
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(Gold.copy(alpha = 0.12f)).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(notice, color = Gold, modifier = Modifier.weight(1f))
                    TextButton(onClick = { vm.statusNotice = null }) { Text("إخفاء", color = NeonCyan) }
                }
            }
        }
        item(content = ComposableSingletons.getMyOrdersTitle())
        val server = vm.serverOrders
        when {
            server == null -> item(content = ComposableSingletons.getLoadingIndicator())
            server.isEmpty() -> item(content = ComposableSingletons.getEmptyOrdersItem())
            else -> items(server) { OrderRow(it.code, it.total, statusLabel(it.status)) }
        }
        // Orders placed on this device that the account's list does not hold (e.g. guest orders).
        val others = vm.orders.filter { local -> server.orEmpty().none { it.code == local.code } }
        if (others.isNotEmpty()) {
            item(content = ComposableSingletons.getOtherOrdersTitle())
            items(others) { DeviceOrderRow(it) }
        }
    }
}

@Composable
internal fun SectionTitle(title: String) = EmojiSectionTitle(emoji = "📦", title = title)

@Composable
internal fun EmptyOrders() {
    Text(
        "لا توجد طلبات في حسابك بعد.",
        color = TextDim,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
    )
}

private val cardShape = RoundedCornerShape(16.dp)
private fun Modifier.neonCard() =
    fillMaxWidth().clip(cardShape).background(CardBottom).border(1.dp, NeonLine.copy(alpha = 0.5f), cardShape).padding(14.dp)

@Composable
private fun SignInForms(vm: StoreViewModel) {
    val context = LocalContext.current
    // 0 دخول، 1 حساب جديد، 2 استعادة كلمة السر
    var mode by rememberSaveable { mutableStateOf(0) }
    var name by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    Column(Modifier.neonCard(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        TabRow(selectedTabIndex = mode, containerColor = Color.Transparent, contentColor = NeonCyan) {
            listOf("دخول", "حساب جديد", "نسيت كلمة السر").forEachIndexed { i, label ->
                Tab(selected = mode == i, onClick = { mode = i; vm.clearAuthMessages() }, text = { Text(label) })
            }
        }
        if (mode == 1) AccountField(name, { name = it }, { Text("الاسم الكامل") })
        AccountField(email, { email = it }, { Text("البريد الإلكتروني") }, KeyboardType.Email)
        if (mode != 2) AccountField(password, { password = it }, ComposableSingletons.getPasswordLabel(), KeyboardType.Password)
        vm.authError?.let { Text(it, color = Red, style = MaterialTheme.typography.bodyMedium) }
        vm.authInfo?.let { Text(it, color = NeonCyan, style = MaterialTheme.typography.bodyMedium) }
        Button(
            onClick = {
                when (mode) {
                    0 -> vm.signIn(email, password)
                    1 -> vm.signUp(name, email, password)
                    else -> vm.recoverPassword(email)
                }
            },
            enabled = !vm.authBusy,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = NeonBlue),
        ) {
            if (vm.authBusy) CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            else Text(listOf("تسجيل الدخول", "إنشاء الحساب", "إرسال رابط الاستعادة")[mode])
        }
        if (vm.googleEnabled) {
            OutlinedButton(
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vm.googleAuthorizeUrl()))) },
                enabled = !vm.authBusy,
                modifier = Modifier.fillMaxWidth(),
                border = BorderStroke(1.dp, NeonCyan),
            ) { Text("المتابعة عبر Google", color = NeonCyan) }
        }
    }
}

@Composable
private fun AccountCard(vm: StoreViewModel) {
    val me = vm.me
    var name by remember(me) { mutableStateOf(me?.fullName?.ifBlank { null } ?: vm.profile.name) }
    var phone by remember(me) { mutableStateOf(me?.phone?.ifBlank { null } ?: vm.profile.phone) }
    var note by remember { mutableStateOf<String?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }
    Column(Modifier.neonCard(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("مرحباً، ${me?.fullName.orEmpty()}", style = MaterialTheme.typography.titleMedium)
        Text(me?.email ?: vm.session?.email.orEmpty(), color = TextDim)
        AccountField(name, { name = it }, { Text("الاسم الكامل") })
        AccountField(phone, { phone = it }, { Text("رقم الهاتف") }, KeyboardType.Phone)
        note?.let { Text(it, color = NeonCyan) }
        Button(
            onClick = {
                vm.saveAccountProfile(name, phone) { ok ->
                    note = if (ok) "تم حفظ بياناتك." else "تعذر حفظ البيانات، حاول مرة أخرى."
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = NeonBlue),
        ) { Text("حفظ") }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedButton(onClick = { vm.signOut() }, modifier = Modifier.weight(1f)) { Text("تسجيل الخروج", color = NeonCyan) }
            OutlinedButton(
                onClick = { confirmDelete = true },
                modifier = Modifier.weight(1f),
                border = BorderStroke(1.dp, Red),
            ) { Text("حذف الحساب", color = Red) }
        }
    }
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    vm.deleteAccount { ok -> if (!ok) note = "تعذر حذف الحساب، حاول مرة أخرى." }
                }) { Text("حذف", color = Red) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }, content = ComposableSingletons.getCancelButtonText()) },
            title = ComposableSingletons.getDeleteAccountTitle(),
            text = ComposableSingletons.getDeleteAccountMessage(),
            containerColor = CardBottom,
        )
    }
}

@Composable
private fun AccountField(
    value: String,
    onChange: (String) -> Unit,
    label: @Composable () -> Unit,
    type: KeyboardType = KeyboardType.Text,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = label,
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
        visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color(0xFF0B1E3A),
            unfocusedContainerColor = Color(0xFF0B1E3A),
            focusedBorderColor = NeonBlue,
            unfocusedBorderColor = NeonLine.copy(alpha = 0.6f),
            cursorColor = NeonCyan,
        ),
    )
}

// A device order shows the status last read from the server; a locally confirmed delivery counts.
@Composable
private fun DeviceOrderRow(order: PastOrder) =
    OrderRow(order.code, order.total, statusLabel(order.serverStatus ?: if (order.delivered) "delivered" else "pending"))

@Composable
private fun OrderRow(code: String, total: Int, status: String) {
    Row(Modifier.neonCard(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(code, style = MaterialTheme.typography.titleSmall)
            Text("$total دج", color = NeonCyan, style = MaterialTheme.typography.bodyMedium)
        }
        Text(status, color = if (status == statusLabel("delivered")) NeonCyan else Gold, style = MaterialTheme.typography.labelLarge)
    }
}
