package utils

import com.airbnb.lottie.LottieAnimationView
import java.io.File

/**
 * Shows the Lottie animation [source]: an asset name (the bundled defaults), a downloaded file or
 * a url; [fallback] (an asset) when the url fails to load. Loops.
 */
fun LottieAnimationView.loadLottie(source: String, fallback: String?) {
    repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
    if (fallback != null) setFailureListener { setAnimation(fallback) }
    val file = File(source)
    when {
        !source.contains("://") && !file.isAbsolute -> setAnimation(source)
        file.isAbsolute && file.exists() -> setAnimation(file.inputStream(), source)
        else -> setAnimationFromUrl(source)
    }
}
