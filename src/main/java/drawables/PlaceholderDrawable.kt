package drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A plain grey rectangle over its bounds, shown in place of an image that is not there yet.
 */
class PlaceholderDrawable : Drawable() {
    /**
     * The colour has full alpha, so the rectangle starts fully opaque.
     */
    private val paint = Paint().apply { color = 0xFFE0E0E0.toInt() }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    /**
     * The alpha changes the paint only, and applies from the next draw.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
