/*
 * Holds fixed composable lambdas, each drawing one row of a lazy list for a support page: a
 * header, an intro line, contact cards, a working-hours card and frequently asked questions. Each
 * value is a LazyItemScope extension, so a caller can pass it as the content of an item in a lazy
 * list. The contact cards give SupportCard a callback that receives a Context and starts an
 * Android intent. The hours card and the FAQ entries carry only text. The object keeps no state
 * beyond these lambdas, which are created once when the object is first accessed.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AlternateEmail
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.HeadsetMic
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Gold
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonLine

/** Lazy list items shown on the support screen. */
internal object ComposableSingletonsSupportScreen {
	/**
	 * The 8 dp gap and vertical centering keep the icon lined up with the headline text in the
	 * Row.
	 */
	val supportHeader: @Composable LazyItemScope.() -> Unit = {
		Row(
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			// A null content description makes accessibility services skip the icon and read only
			// the title beside it.
			Icon(
				imageVector = Icons.Rounded.HeadsetMic,
				contentDescription = null,
				tint = NeonCyan,
			)
			Text("الدعم والمساعدة", style = MaterialTheme.typography.headlineMedium)
		}
	}

	val supportIntro: @Composable LazyItemScope.() -> Unit = {
		Text(
			"فريقنا متوفر على مدار الساعة للإجابة عن أسئلتك ومساعدتك في طلباتك.",
			color = NeonLine,
			style = MaterialTheme.typography.bodyMedium,
		)
	}

	val phoneCard: @Composable LazyItemScope.() -> Unit = {
		SupportCard(
			icon = Icons.Rounded.Call,
			title = "واتساب / هاتف",
			value = "0555000000",
			accent = NeonCyan,
			onClick = { context: Context ->
				try {
					// ACTION_DIAL opens the dialer with the number filled in but does not place
					// the call, so no call permission is needed. Any Throwable, such as
					// ActivityNotFoundException when no app handles the intent, is caught and
					// dropped, so the tap then does nothing.
					context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0555000000")))
				} catch (e: Throwable) {}
			},
		)
	}

	val telegramCard: @Composable LazyItemScope.() -> Unit = {
		SupportCard(
			icon = Icons.Rounded.Send,
			title = "تيليغرام",
			value = "@example_support",
			accent = NeonBlue,
			onClick = { context: Context ->
				try {
					// ACTION_VIEW on a web URI lets the system choose any app registered for that
					// link; failures are dropped as in the phone card.
					context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support")))
				} catch (e: Throwable) {}
			},
		)
	}

	val emailCard: @Composable LazyItemScope.() -> Unit = {
		SupportCard(
			icon = Icons.Rounded.AlternateEmail,
			title = "البريد الإلكتروني",
			value = "support@mail.example",
			accent = Gold,
			onClick = { context: Context ->
				try {
					// ACTION_SENDTO with a mailto URI limits the handlers to apps that accept that
					// scheme; failures are dropped as above.
					context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example")))
				} catch (e: Throwable) {}
			},
		)
	}

	/**
	 * No onClick is passed, so this card uses the default that SupportCard declares for that
	 * parameter.
	 */
	val workingHoursCard: @Composable LazyItemScope.() -> Unit = {
		SupportCard(
			icon = Icons.Rounded.Schedule,
			title = "ساعات العمل",
			value = "كل يوم من 9 صباحاً حتى 11 مساءً",
			accent = NeonCyan,
		)
	}

	/**
	 * The top padding of 8 dp separates the FAQ heading from the cards above it.
	 */
	val faqHeader: @Composable LazyItemScope.() -> Unit = {
		Text("أسئلة شائعة", modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.headlineSmall)
	}

	/**
	 * Each FAQ value only passes one fixed question and answer pair to FaqItem. To add an entry,
	 * declare another lambda like this one.
	 */
	val faqDelivery: @Composable LazyItemScope.() -> Unit = {
		FaqItem(
			question = "كيف أستلم البطاقات بعد الشراء؟",
			answer = "بعد تأكيد الطلب سيتصل بك فريقنا أو يراسلك عبر واتساب لتسليمك أكواد البطاقات مباشرة.",
		)
	}

	val faqFlexyInstant: @Composable LazyItemScope.() -> Unit = {
		FaqItem(
			question = "هل الفليكسي فوري؟",
			answer = "نعم، شحن الفليكسي لموبيليس وأوريدو وجيزي يتم فوراً بعد تأكيد الطلب ورقم الهاتف.",
		)
	}

	val faqPaymentMethods: @Composable LazyItemScope.() -> Unit = {
		FaqItem(
			question = "ما هي طرق الدفع المتوفرة؟",
			answer = "حالياً الدفع عن طريق بريدي موب (BaridiMob) أو التسليم النقدي حسب المنطقة.",
		)
	}

	val faqRefund: @Composable LazyItemScope.() -> Unit = {
		FaqItem(
			question = "هل يمكنني إرجاع بطاقة رقمية؟",
			answer = "البطاقات غير المستعملة والمخالفة للوصف يمكن استبدالها أو رد قيمتها، تواصل مع الدعم برقم طلبك.",
		)
	}
}
