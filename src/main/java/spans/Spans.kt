package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * Shows the text with the span over all of it and makes the span clickable.
 */
fun applySpan(text: CharSequence, span: ClickableSpan, textView: TextView) {
    val spannable = SpannableString(text)
    spannable.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannable
    // Without this movement method the span is drawn but taps never reach its onClick.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
