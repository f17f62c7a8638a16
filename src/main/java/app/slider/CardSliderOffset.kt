package app.slider

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.github.islamkhsh.CardSliderViewPager
import app.pager.PageOffsetProvider

class CardSliderOffset(val viewPager: CardSliderViewPager) : PageOffsetProvider {
    /** Half of the horizontal padding, as a share of the screen width left after the padding. */
    val offsetRatio: Float

    init {
        val windowManager = viewPager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val paddingSpace = viewPager.paddingEnd + viewPager.paddingStart
        // Padding 40+40 on a 1080 px screen gives 40 / 1000 = 0.04. An odd padding total loses its
        // half pixel to integer division.
        offsetRatio = (paddingSpace / 2).toFloat() / (size.x - paddingSpace)
    }
}
