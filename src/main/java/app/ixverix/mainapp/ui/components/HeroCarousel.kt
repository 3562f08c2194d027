/*
 * Builds a horizontally paged hero banner whose pages loop by mapping a very large page count onto
 * the slide list with a modulo, and overlays an optional looping video. A keyed LaunchedEffect
 * holds each page for a timed interval while autoProgress fills, then scrolls one page on; the
 * same autoProgress drives the fill of the active indicator pill. Shared infinite-transition
 * values (zoom, drift, shine, pulse) are read by every page, while each page owns an entrance
 * Animatable that staggers its text in once the pager settles on it. LoopingVideo creates its
 * MediaPlayer only after the TextureView surface exists, and plays it only when both the page is
 * settled and the player is ready. centerCrop rescales the texture whenever the player is created
 * or the surface is resized.
 */
package app.ixverix.mainapp.ui.components

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ixverix.ayjw3kiv64841rvl7800p.R
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.DeepBg
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

/**
 * The first slide is the only one given a ninth argument, R.raw.hero_video, which the carousel
 * reads as slide.video to choose the longer hold and the LoopingVideo overlay.
 */
val heroSlides = listOf(
    HeroSlide(R.drawable.hero_video_frame, "✨ Nova Market", "عالمك الرقمي", "في مكان واحد!", "بطاقات • اشتراكات • شحن • ألعاب", "تصفح المنتجات", null, NeonCyan, R.raw.hero_video),
    HeroSlide(R.drawable.hero_streaming, "⚽ مباشر 4K", "مبارياتك وأفلامك", "بدون تقطيع", "أكثر من 57 سيرفر IPTV بأفضل الأسعار", "اكتشف العروض", "subs", Color(0xFF9B7BFF)),
    HeroSlide(R.drawable.hero_gaming, "🎮 تسليم فوري", "اشحن ألعابك", "في ثوانٍ", "PUBG • Free Fire • PlayStation • Steam", "اشحن الآن", "games", Color(0xFFFFB020)),
    HeroSlide(R.drawable.hero_cards, "🎁 هدايا رقمية", "بطاقات الهدايا", "لكل المنصات", "Google Play • iTunes • Netflix", "تسوّق البطاقات", "cards", NeonCyan),
    HeroSlide(R.drawable.hero_flexy, "⚡ فوري 24/7", "فليكسي جزائري", "لكل المتعاملين", "موبيليس • جيزي • أوريدو • Idoom", "اشحن رصيدك", "flexy", Color(0xFF2EE59D)),
    HeroSlide(R.drawable.hero_banner, "🔥 عروض حصرية", "أسعار مميزة", "كل يوم", "أفضل الأسعار في الجزائر كل يوم", "شاهد العروض", null, Color(0xFFFF5C7A)),
    HeroSlide(R.drawable.hero_support, "🛡️ آمن ومضمون", "دفع سهل وآمن", "ودعم دائم", "BaridiMob • واتساب • تيليغرام", "ابدأ التسوق", null, NeonBlue),
)

/** Staggered entrance: each element is revealed with its own delay when its page settles. The last
 delay (element 4, the CTA) plus the 0.55 reveal stays within 1, so every element ends fully shown. */
internal fun stagger(f: Float, i: Int) = ((f - i * 0.1f) / 0.55f).coerceIn(0f, 1f)

/** Premium animated carousel: 3D page transitions, continuous Ken-Burns + parallax,
 per-slide multi-stage entrance, live CTA shine sweep and an auto-advance progress bar. */
@Composable
fun HeroCarousel(onCategory: (String) -> Unit, onBrowse: () -> Unit, modifier: Modifier = Modifier, slides: List<HeroSlide> = heroSlides) {
    // Every index below is taken modulo slides.size, so slides must be non-empty; with 7 slides
    // this gives 7000 virtual pages, leaving thousands of swipes before either edge is reached.
    val loopCount = slides.size * 1000
    // loopCount / 2 is size * 500, which is always a multiple of size, so the subtracted remainder
    // is 0; with 7 slides the pager opens on page 3500, which maps to slide 0.
    val pagerState = rememberPagerState(initialPage = loopCount / 2 - (loopCount / 2) % slides.size) { loopCount }
    val autoProgress = remember { Animatable(0f) }
    val dragged by pagerState.interactionSource.collectIsDraggedAsState()

    // Keyed on the drag state: a new drag cancels the running hold or scroll, and releasing starts
    // a fresh loop from zero progress on whatever page is current.
    LaunchedEffect(dragged) {
        if (dragged) return@LaunchedEffect
        while (true) {
            val currentSlide = slides[pagerState.currentPage % slides.size]
            // Video slides stay up for 7 s instead of 4.5 s, and the indicator fill stretches to
            // match because its duration is holdMs.
            val holdMs = if (currentSlide.video != null) 7000 else 4500
            // Resetting to 0 empties the active pill's fill before each hold.
            autoProgress.snapTo(0f)
            // Suspends until the fill reaches 1 over holdMs; only then does the scroll below run.
            coroutineScope { autoProgress.animateTo(1f, tween(holdMs)) }
            // Any exception thrown by the scroll is caught, so the while loop goes straight on to
            // the next hold.
            runCatching {
                // Always moves forward one virtual page, which in slide terms wraps from the last
                // slide back to slide 0.
                pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f, tween(750, easing = FastOutSlowInEasing))
            }
        }
    }
    // One transition is shared by all pages, so every settled page zooms, drifts and shimmers in
    // phase.
    val transition = rememberInfiniteTransition(label = "hero")
    // The zoom swings between 1.02 and 1.16 and back, spending 7 s each way.
    val kenBurns by transition.animateFloat(1.02f, 1.16f, infiniteRepeatable(tween(7000, easing = LinearEasing), RepeatMode.Reverse), "zoom")
    // Drift is in dp-like units and is multiplied by density where applied, so ±14 becomes pixel
    // travel that scales with the screen.
    val drift by transition.animateFloat(-14f, 14f, infiniteRepeatable(tween(5200, easing = FastOutSlowInEasing), RepeatMode.Reverse), "drift")
    // The range runs past 0..1 on both sides so the shine band spends part of each 2.4 s cycle off
    // the button, giving a pause between passes.
    val sweep by transition.animateFloat(-1f, 2f, infiniteRepeatable(tween(2400, easing = LinearEasing), RepeatMode.Restart), "shine")
    val liveDot by transition.animateFloat(0.5f, 1f, infiniteRepeatable(tween(850), RepeatMode.Reverse), "pulse")

    Column(modifier) {
        // Horizontal content padding lets the neighbouring cards peek in at both sides.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp), pageSpacing = 10.dp) { page ->
            val slide = slides[page % slides.size]
            // settledPage changes only after scrolling stops, so settled is false throughout a
            // swipe.
            val settled = pagerState.settledPage == page
            // Distance from the current scroll position in pages, clamped to 1; for example
            // currentPage 3500, page 3501 and fraction 0.4 give |3500 - 3501 + 0.4| = 0.6.
            val pageOffset = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction).coerceIn(0f, 1f)
            val entrance = remember { Animatable(0f) }
            // Plays the entrance forward when this page settles and backward when it stops being
            // the settled page, so the text reveals again on every visit.
            LaunchedEffect(settled) { entrance.animateTo(if (settled) 1f else 0f) }
            val e = entrance.value
            Box(Modifier
                .fillMaxWidth()
                .height(196.dp)
                // 3D page transition: scale down + fade + subtle perspective rotation when scrolling
                .graphicsLayer {
                    // At pageOffset 0.6 the card is scaled to 0.958 and alpha to 0.76; at 1 it
                    // bottoms out at 0.93 and 0.6.
                    val s = 1f - 0.07f * pageOffset
                    scaleX = s; scaleY = s
                    alpha = 1f - 0.4f * pageOffset
                    // Uses the signed offset so cards on either side turn toward the centre, up to
                    // 8 degrees; the 0.6 example above tilts page 3501 by -4.8 degrees.
                    rotationY = (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).coerceIn(-1f, 1f) * 8f
                    // Camera distance scales with density so the perspective looks the same on
                    // different screen densities.
                    cameraDistance = 14f * density
                }
                .shadow(22.dp, RoundedCornerShape(22.dp), ambientColor = NeonBlue, spotColor = slide.accent)
                .clip(RoundedCornerShape(22.dp))
                .background(DeepBg)
                .border(1.dp, Brush.linearGradient(listOf(slide.accent.copy(alpha = 0.9f), NeonBlue.copy(alpha = 0.15f))), RoundedCornerShape(22.dp))
                .clickable { slide.category?.let(onCategory) ?: onBrowse() }
            ) {
                // Ken-Burns: continuous zoom + horizontal drift once settled
                Image(painterResource(slide.image), null,
                    Modifier.fillMaxSize().graphicsLayer {
                        // Only the settled page uses the shared zoom and drift; other pages rest
                        // at 1.02, the zoom's lower bound, without drift.
                        if (settled) { scaleX = kenBurns; scaleY = kenBurns; translationX = drift * density }
                        else { scaleX = 1.02f; scaleY = 1.02f; translationX = 0f }
                    },
                    contentScale = ContentScale.Crop)

                // Looping video over the still frame; it only plays while the page is settled.
                if (slide.video != null) LoopingVideo(slide.video, settled, Modifier.fillMaxSize())

                // Scrim behind the text zone.
                Box(Modifier.fillMaxSize().background(Brush.horizontalGradient(listOf(
                    Color(0xF002070F), Color(0x9902070F), Color.Transparent,
                ))))
                // The bottom darkening begins at 60 % of the card height and reaches its strongest
                // tint at the bottom edge.
                Box(Modifier.fillMaxSize().background(Brush.verticalGradient(0.6f to Color.Transparent, 1f to Color(0xAA02070F))))
                Column(Modifier.align(Alignment.CenterStart).padding(start = 18.dp, end = 18.dp)) {
                    // Tag pill (stagger 0)
                    Row(Modifier
                        .graphicsLayer { alpha = stagger(e, 0); translationX = (1f - stagger(e, 0)) * 50f }
                        .clip(RoundedCornerShape(50))
                        .background(slide.accent.copy(alpha = 0.18f + 0.12f * liveDot))
                        .border(1.dp, slide.accent.copy(alpha = liveDot), RoundedCornerShape(50))
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The pulsing red dot marks only slides that carry a video.
                        if (slide.video != null) Box(Modifier.size(6.dp).graphicsLayer { alpha = liveDot }.clip(CircleShape).background(Color(0xFFFF3B5C)))
                        Text(slide.tag, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.height(8.dp))
                    // Title line 1 (stagger 1)
                    Text(slide.title, Modifier.graphicsLayer { alpha = stagger(e, 1); translationX = (1f - stagger(e, 1)) * 70f },
                        color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 28.sp)
                    // Title line 2 / highlight (stagger 2)
                    Text(slide.highlight, Modifier.graphicsLayer { alpha = stagger(e, 2); translationX = (1f - stagger(e, 2)) * 90f },
                        color = slide.accent, fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 28.sp)
                    Spacer(Modifier.height(3.dp))
                    // The subtitle fades in without sliding, and maxLines = 1 keeps the card at
                    // its fixed 196 dp height.
                    Text(slide.subtitle, Modifier.graphicsLayer { alpha = stagger(e, 3) },
                        color = Color(0xFFCFE4FF), fontSize = 12.sp, maxLines = 1)
                    Spacer(Modifier.height(11.dp))
                    // CTA (stagger 4) with continuous light sweep
                    Box(Modifier
                        .graphicsLayer { val s = 0.85f + 0.15f * stagger(e, 4); scaleX = s; scaleY = s; alpha = stagger(e, 4) }
                        .clip(RoundedCornerShape(50))
                        .background(Brush.horizontalGradient(listOf(slide.accent, NeonBlue)))
                        .clickable { slide.category?.let(onCategory) ?: onBrowse() }
                    ) {
                        // The default linear gradient runs diagonally across the button; when
                        // sweep is 0.5 the stops sit at 0.25, 0.5 and 0.75, and when sweep is at
                        // or below -0.25 or at or above 1.25 every stop collapses onto one edge
                        // and no shine shows.
                        Box(Modifier.matchParentSize().background(Brush.linearGradient(
                            (sweep - 0.25f).coerceIn(0f, 1f) to Color.Transparent,
                            sweep.coerceIn(0f, 1f) to Color.White.copy(alpha = 0.5f),
                            (sweep + 0.25f).coerceIn(0f, 1f) to Color.Transparent,
                        )))
                        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            Text(slide.cta, color = DeepBg, fontSize = 13.sp, fontWeight = FontWeight.ExtraBold)
                            Icon(Icons.AutoMirrored.Rounded.ArrowBack, null, tint = DeepBg, modifier = Modifier.size(15.dp))
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        // Indicators: active pill has a fill that progresses during the auto-advance
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The active dot follows currentPage, so it switches during a swipe before the pager
            // settles.
            val active = pagerState.currentPage % slides.size
            slides.forEachIndexed { i, s ->
                val w by animateDpAsState(if (i == active) 28.dp else 7.dp, label = "dot")
                val a by animateFloatAsState(if (i == active) 1f else 0.25f, label = "dotA")
                Box(Modifier
                    .padding(horizontal = 3.dp).height(7.dp).width(w)
                    .clip(RoundedCornerShape(50))
                    .background(NeonCyan.copy(alpha = if (i == active) 0.25f else a))
                ) {
                    // The fill scales from the right edge, so it grows leftward as autoProgress
                    // runs from 0 to 1 and is reset when the next hold starts.
                    if (i == active) Box(Modifier.fillMaxSize()
                        .graphicsLayer { scaleX = autoProgress.value; transformOrigin = TransformOrigin(1f, 0.5f) }
                        .background(s.accent))
                }
            }
        }
    }
}

/** Plays a raw video resource in a loop on a TextureView; it fades in once the player is ready
 and only runs while [playing] is true. */
@Composable
private fun LoopingVideo(rawRes: Int, playing: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // These states are written from the TextureView callbacks and read by the effects below, so
    // they live outside the view.
    var mediaPlayer by remember { mutableStateOf<MediaPlayer?>(null) }
    var ready by remember { mutableStateOf(false) }
    var videoSurface by remember { mutableStateOf<Surface?>(null) }
    // While ready is false the whole view is transparent and the still image underneath shows
    // through.
    val opacity by animateFloatAsState(if (ready) 1f else 0f, tween(600), label = "videoFade")

    // Releases the player and its surface when the page leaves composition or the resource
    // changes, because the surface callbacks are not guaranteed to run first.
    DisposableEffect(rawRes) {
        onDispose {
            mediaPlayer?.release()
            mediaPlayer = null
            videoSurface?.release()
            videoSurface = null
            ready = false
        }
    }

    // mediaPlayer is not a key, but it is assigned before ready becomes true, so the player is
    // present by the time this effect reruns for ready.
    LaunchedEffect(playing, ready) {
        val player = mediaPlayer ?: return@LaunchedEffect
        // Player calls can throw if the player is in the wrong state, and any Throwable is
        // swallowed so playback toggling never crashes composition.
        try {
            if (playing && ready) {
                player.start()
            } else if (player.isPlaying) {
                player.pause()
            }
        } catch (_: Throwable) {}
    }

    AndroidView(
        modifier = modifier.graphicsLayer { alpha = opacity },
        factory = { videoContext ->
            TextureView(videoContext).apply {
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        // If the resource cannot be opened, create returns null, ready stays false
                        // and the view never fades in.
                        val player = MediaPlayer.create(context, rawRes) ?: return
                        player.isLooping = true
                        // The Surface wraps the SurfaceTexture so the player can render into it,
                        // and it is kept so it can be released with the player.
                        videoSurface = Surface(surface)
                        player.setSurface(videoSurface)
                        // Crop is applied before the first frame so the video never shows
                        // stretched.
                        centerCrop(this@apply, player.videoWidth, player.videoHeight)
                        mediaPlayer = player
                        // Setting ready last triggers the fade-in and the play effect, which reads
                        // the player stored on the line before.
                        ready = true
                    }

                    // A resize changes the view dimensions centerCrop divides by, so the transform
                    // is recomputed.
                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                        val player = mediaPlayer ?: return
                        centerCrop(this@apply, player.videoWidth, player.videoHeight)
                    }

                    // Returning true lets TextureView release the SurfaceTexture itself. The
                    // player and its Surface are released first, and resetting ready fades the
                    // view out.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        mediaPlayer?.release()
                        mediaPlayer = null
                        videoSurface?.release()
                        videoSurface = null
                        ready = false
                        return true
                    }

                    // Frame updates need no handling because the player renders straight into the
                    // texture.
                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
            }
        },
    )
}

/** Scales the texture so the video fills the view, cropping the overflow around the center. */
internal fun centerCrop(textureView: TextureView, videoWidth: Int, videoHeight: Int) {
    // TextureView stretches its content to the view bounds by default, so the matrix below works
    // in view-relative scale factors.
    val viewWidth = textureView.width.toFloat()
    val viewHeight = textureView.height.toFloat()
    // Zero sizes occur before layout and when the player reports no video dimensions; dividing by
    // them would give infinite scales.
    if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0f || viewHeight <= 0f) return
    // The larger ratio makes the video cover both dimensions; for a 400x200 view and a 1920x1080
    // video it is max(0.208, 0.185) = 0.208.
    val scale = maxOf(viewWidth / videoWidth, viewHeight / videoHeight)
    val matrix = Matrix().apply {
        // Continuing that example, the factors are 1920*0.208/400 = 1.0 and 1080*0.208/200 =
        // 1.125, so the height overflows by 12.5 % and is cropped evenly about the centre pivot.
        setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f)
    }
    textureView.setTransform(matrix)
}
