/*
 * Shows each plan limit as HTML in the increase-limit text, each one followed by two line breaks,
 * so ["A","B"] becomes "A<br><br>B<br><br>"; a null or empty list leaves the text unchanged.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import androidx.core.text.HtmlCompat
import com.lorledex.zlib.data.models.plans.ZLibPlans

class PlanLimitsHandler(private val fragment: HowtoIncreaseLimitFragment) :
    (ZLibPlans) -> Unit {
    override fun invoke(plans: ZLibPlans) {
        if (!plans.limits.isNullOrEmpty()) {
            val limits = StringBuilder()
            for (limit in plans.limits) {
                limits.append(limit).append("<br><br>")
            }
            fragment.binding.increaseLimitText2.setText(
                HtmlCompat.fromHtml(limits.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        }
    }
}
