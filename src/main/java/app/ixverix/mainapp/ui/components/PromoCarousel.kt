/*
 * Shows a looping, swipeable promo carousel with a dot indicator, built on a HorizontalPager with
 * a very large virtual page count that maps back onto the promo list by modulo. One coroutine
 * advances the pager every few seconds and stops while the user drags. One infinite transition
 * drives the zoom, shine and pulse values that every slide reads. Each page works out its distance
 * from the current page to shrink and fade itself, and replays its own text reveal once it becomes
 * the settled page. Tapping a card passes its Promo to onPromo.
 */
package app.ixverix.mainapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixverix.ayjw3kiv64841rvl7800p.R
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.DeepBg
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay

/**
 * Four default slides, each built from a drawable, several strings and a colour; the carousel
 * reads image, tag, title, subtitle, cta and accent from each entry, and the accent tints the
 * border, tag, CTA gradient and active dot.
 */
val defaultPromos: List<Promo> = listOf(
    Promo(
        R.drawable.promo_matches,
        "\u26bd \u0645\u0628\u0627\u0634\u0631",
        "\u0634\u0627\u0647\u062f \u0627\u0644\u0645\u0628\u0627\u0631\u064a\u0627\u062a \u0641\u064a \u0645\u0646\u0632\u0644\u0643",
        "\u0643\u0644 \u0627\u0644\u0628\u0637\u0648\u0644\u0627\u062a \u0628\u062c\u0648\u062f\u0629 4K \u0648\u0628\u062f\u0648\u0646 \u062a\u0642\u0637\u064a\u0639",
        "\u0627\u0634\u062a\u0631\u0643 \u0627\u0644\u0622\u0646",
        "subs",
        NeonCyan,
    ),
    Promo(
        R.drawable.promo_iptv,
        "\ud83d\udcfa +57 \u0633\u064a\u0631\u0641\u0631",
        "\u0627\u0634\u062a\u0631\u0627\u0643\u0627\u062a IPTV",
        "\u0622\u0644\u0627\u0641 \u0627\u0644\u0642\u0646\u0648\u0627\u062a \u0648\u0627\u0644\u0623\u0641\u0644\u0627\u0645 \u0648\u0627\u0644\u0645\u0633\u0644\u0633\u0644\u0627\u062a",
        "\u0627\u0643\u062a\u0634\u0641 \u0627\u0644\u0639\u0631\u0648\u0636",
        "subs",
        Color(0xFF9B7BFF),
    ),
    Promo(
        R.drawable.promo_games,
        "\ud83c\udfae \u062a\u0633\u0644\u064a\u0645 \u0641\u0648\u0631\u064a",
        "\u0628\u0637\u0627\u0642\u0627\u062a \u0627\u0644\u0623\u0644\u0639\u0627\u0628",
        "Free Fire \u2022 PUBG \u2022 PlayStation \u2022 Steam",
        "\u0627\u0634\u062d\u0646 \u0627\u0644\u0622\u0646",
        "games",
        Color(0xFFFFB020),
    ),
    Promo(
        R.drawable.promo_flexy,
        "\u26a1 \u0643\u0644 \u0627\u0644\u0645\u062a\u0639\u0627\u0645\u0644\u064a\u0646",
        "\u0641\u064a\u0644\u064a\u0643\u0633\u064a \u062c\u0632\u0627\u0626\u0631\u064a",
        "\u0645\u0648\u0628\u064a\u0644\u064a\u0633 \u2022 \u062c\u0627\u0632\u064a \u2022 \u0623\u0648\u0631\u064a\u062f\u0648 \u2022 Idoom",
        "\u0627\u0634\u062d\u0646 \u0631\u0635\u064a\u062f\u0643",
        "flexy",
        Color(0xFF2EE59D),
    ),
)

/**
 * Auto-sliding promo carousel: looping, swipeable, each slide slowly zooms
 * its image, a shine sweeps across the CTA pill, and the text slides and
 * fades in. A dot indicator follows the active slide.
 */
@Composable
fun PromoCarousel(
    onPromo: (Promo) -> Unit,
    modifier: Modifier = Modifier,
    sidePadding: Dp = 16.dp,
    promos: List<Promo> = defaultPromos,
) {
    // Looping: a huge virtual page count starting mid-way so the user can
    // swipe forever in either direction.
    val virtualCount = promos.size * 1000
    // Rounds the midpoint down to a multiple of promos.size so the first page shown is promos[0];
    // with 4 promos, virtualCount is 4000 and startPage is 2000, and 2000 % 4 = 0; promos must not
    // be empty, since a zero size makes this modulo divide by zero.
    val startPage = virtualCount / 2 - (virtualCount / 2) % promos.size
    // The pageCount lambda returns the fixed virtual count, so the pager never reaches either end
    // in ordinary use.
    val pagerState = rememberPagerState(initialPage = startPage, pageCount = { virtualCount })

    // Auto-advance every 4 seconds, paused while the user drags the pager.
    val dragged by pagerState.interactionSource.collectIsDraggedAsState()
    // Keying the effect on dragged cancels the loop as soon as a drag starts and starts a fresh
    // one when it ends, so the next 4-second wait counts from the moment of release.
    LaunchedEffect(dragged) {
        if (dragged) return@LaunchedEffect
        while (true) {
            delay(4000)
            // runCatching keeps a failed or interrupted scroll animation from ending the loop;
            // after cancellation the next delay throws and stops it.
            runCatching {
                pagerState.animateScrollToPage(
                    page = pagerState.currentPage + 1,
                    animationSpec = tween(700, easing = FastOutSlowInEasing),
                )
            }
        }
    }

    // Global shimmer / pulse shared by every slide for a cohesive feel.
    val inf = rememberInfiniteTransition(label = "promo")
    // Runs from 1.0 to 1.14 over 6 s and then back, a 12 s cycle; only the settled slide uses this
    // value and the others draw at scale 1.
    val kenBurns by inf.animateFloat(
        initialValue = 1f, targetValue = 1.14f,
        animationSpec = infiniteRepeatable(tween(6000, easing = LinearEasing), RepeatMode.Reverse),
        label = "zoom",
    )
    // Runs from -1 to 2 over 2.2 s and restarts; because the shine's stops are clamped to 0..1,
    // the band is visible only while sweep is between -0.25 and 1.25, which leaves a pause between
    // passes.
    val sweep by inf.animateFloat(
        initialValue = -1f, targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(2200, easing = LinearEasing)),
        label = "shine",
    )
    // Runs from 0.55 to 1 and back every 800 ms; the tag fill alpha, pulse * 0.22 + 0.1, therefore
    // moves between about 0.22 and 0.32.
    val pulse by inf.animateFloat(
        initialValue = 0.55f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "pulse",
    )

    // The pager sits above the dot row in the same column.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // contentPadding insets each page by sidePadding so the neighbouring cards peek in at the
        // sides, 10 dp apart.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = sidePadding),
            pageSpacing = 10.dp,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            val promo = promos[page % promos.size]
            // settledPage changes only after a scroll comes to rest, so the zoom and the text
            // reveal begin after a swipe finishes, not partway through it.
            val isCurrent = pagerState.settledPage == page

            // Text reveal re-runs each time this slide becomes active.
            val reveal = remember { Animatable(0f) }
            // Snapping to 0 first hides the copy and replays the reveal each time this page
            // settles again; leaving the page does not reset the value, so the snap is what
            // restarts it.
            LaunchedEffect(isCurrent) {
                if (isCurrent) {
                    reveal.snapTo(0f)
                    reveal.animateTo(1f, tween(650, easing = FastOutSlowInEasing))
                }
            }
            // Pages away from the current one shrink and fade slightly.
            val offset = (pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
                .absoluteValue
                .coerceIn(0f, 1f)

            // graphicsLayer comes before clip and border, so the distance scale and fade apply to
            // the whole rounded card, outline included; clickable comes after clip, which keeps
            // the touch ripple inside the corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp)
                    .graphicsLayer {
                        // Example: currentPage 10, page 11, offset fraction 0.3 gives an offset of
                        // |10 - 11 + 0.3| = 0.7, a scale of 0.958 and an alpha of 0.755; at the
                        // clamp of 1 the card bottoms out at scale 0.94 and alpha 0.65.
                        val s = 1f - offset * 0.06f
                        scaleX = s; scaleY = s
                        alpha = 1f - offset * 0.35f
                    }
                    .clip(RoundedCornerShape(20.dp))
                    .border(
                        1.dp,
                        Brush.linearGradient(
                            listOf(
                                promo.accent.copy(alpha = 0.9f),
                                NeonBlue.copy(alpha = 0.2f),
                            )
                        ),
                        RoundedCornerShape(20.dp),
                    )
                    .clickable { onPromo(promo) },
            ) {
                // Full-bleed, slow Ken-Burns zoom.
                Image(
                    painter = painterResource(promo.image),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            (if (isCurrent) kenBurns else 1f).let { s ->
                                scaleX = s; scaleY = s
                            }
                        },
                )

                // Vignette so the copy always reads, whatever the image.
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.horizontalGradient(
                            0f to Color.Transparent,
                            0.45f to Color(0xAA02070F),
                            1f to Color(0xF202070F),
                            startX = Float.POSITIVE_INFINITY,
                            endX = 0f,
                        )
                    )
                )
                // This gradient runs dark to transparent from left to right, while the one above
                // starts at the right edge (startX infinite) and darkens leftward, so both deepen
                // the same side of the card.
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xE602070F),
                                Color(0x6602070F),
                                Color.Transparent,
                            )
                        )
                    )
                )

                // Copy block — slides in sideways and fades in when active.
                Column(
                    modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 16.dp).graphicsLayer {
                        // reveal is read inside the graphicsLayer block, so its animation updates
                        // the layer without recomposing the text.
                        alpha = reveal.value
                        // The offset is in pixels, not dp: the copy starts 60 px to the right and
                        // settles at 0 as reveal reaches 1.
                        translationX = (1f - reveal.value) * 60f
                    },
                ) {
                    // Pulsing tag
                    Box(
                        modifier = Modifier.clip(RoundedCornerShape(50))
                            .background(promo.accent.copy(alpha = pulse * 0.22f + 0.1f))
                            .border(1.dp, promo.accent.copy(alpha = pulse), RoundedCornerShape(50))
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                    ) { Text(promo.tag, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold) }

                    Spacer(Modifier.height(8.dp))
                    Text(
                        promo.title, color = Color.White, fontSize = 21.sp,
                        fontWeight = FontWeight.ExtraBold, lineHeight = 26.sp,
                    )
                    Spacer(Modifier.height(2.dp))
                    // The subtitle is limited to one line so the card's 170 dp height holds
                    // regardless of text length.
                    Text(promo.subtitle, color = Color(0xFFCFE4FF), fontSize = 12.sp, maxLines = 1)

                    Spacer(Modifier.height(10.dp))
                    // CTA pill with a glossy sweep
                    Box(
                        modifier = Modifier.clip(RoundedCornerShape(50))
                            .background(
                                Brush.horizontalGradient(listOf(promo.accent, NeonBlue)),
                            ),
                    ) {
                        // matchParentSize sizes the shine to the pill that the Row below produces,
                        // so the overlay never changes the pill's size. Example: sweep 0.5 places
                        // the stops at 0.25, 0.5 and 0.75, a white band centred in the pill.
                        Box(
                            modifier = Modifier.matchParentSize().background(
                                Brush.linearGradient(
                                    (sweep - 0.25f).coerceIn(0f, 1f) to Color.Transparent,
                                    sweep.coerceIn(0f, 1f) to Color.White.copy(alpha = 0.45f),
                                    (sweep + 0.25f).coerceIn(0f, 1f) to Color.Transparent,
                                )
                            )
                        )
                        // The Row is declared after the shine, so the label and arrow draw above
                        // the moving highlight.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
                        ) {
                            Text(
                                promo.cta, color = DeepBg, fontSize = 12.sp,
                                fontWeight = FontWeight.ExtraBold,
                            )
                            Icon(
                                Icons.AutoMirrored.Rounded.ArrowBack, null,
                                tint = DeepBg, modifier = Modifier.width(14.dp).height(14.dp),
                            )
                        }
                    }
                }
            }
        }

        // Dot indicators; the active one widens.
        val active = pagerState.currentPage % promos.size
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            promos.forEachIndexed { i, p ->
                val w by animateDpAsState(
                    if (i == active) 22.dp else 7.dp, label = "dot",
                )
                // Only the width animates, between 7 and 22 dp; the height stays 7 dp, so the
                // fully rounded shape is a circle when inactive and a pill when active.
                Box(
                    Modifier.padding(horizontal = 3.dp).height(7.dp).width(w)
                        .clip(RoundedCornerShape(50))
                        .background(if (i == active) p.accent else NeonCyan.copy(alpha = 0.25f)),
                )
            }
        }
    }
}
