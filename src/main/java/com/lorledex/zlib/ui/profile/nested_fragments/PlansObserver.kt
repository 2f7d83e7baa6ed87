/*
 * Renders the plan comparison table from a ZLibPlans value, with one basic and one premium cell
 * per feature row. Download counts and speeds become text, and the premium count is formatted
 * through a string resource. The two history cells pick their ticker drawable inline, while the
 * other feature rows hand a view and a flag to the fragment's updateTickerIcon. Every view comes
 * from the fragment's binding, read once at the start of invoke, so that binding must be available
 * whenever this observer fires.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import androidx.core.content.res.ResourcesCompat
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.plans.ZLibPlans

class PlansObserver(private val fragment: MainProfileFragment) :
    (ZLibPlans) -> Unit {
    override fun invoke(plans: ZLibPlans) {
        // Reads the binding getter once, so every row written in this call goes to the same
        // binding object.
        val column = binding
        // The basic count is shown as the bare number, while the premium count is put into the
        // table_daily_downloads_columnpremium pattern, so only the premium cell gets that
        // resource's surrounding text.
        column.tableDailyDownloadsColumnbasic.text = plans.basic.downloads.value.toString()
        column.tableDailyDownloadsColumnpremium.text = String.format(
            fragment.resources.getString(R.string.table_daily_downloads_columnpremium),
            plans.premium.downloads.value
        )
        // The speed values are already strings and are shown unchanged.
        column.tableDownloadsSpeedColumnbasic.text = plans.basic.download_speed.value
        column.tableDownloadsSpeedColumnpremium.text = plans.premium.download_speed.value

        // True shows ic_available_ticker and false shows ic_not_available_ticker; the premium cell
        // below repeats this with its own flag.
        if (plans.basic.download_history.value) {
            column.tableAvailableHistoryColb.setImageDrawable(
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.ic_available_ticker,
                    null
                )
            )
        } else column.tableAvailableHistoryColb.setImageDrawable(
            ResourcesCompat.getDrawable(
                fragment.resources,
                R.drawable.ic_not_available_ticker,
                null
            )
        )
        if (plans.premium.download_history.value) {
            column.tableAvailableHistoryColp.setImageDrawable(
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.ic_available_ticker,
                    null
                )
            )
        } else column.tableAvailableHistoryColp.setImageDrawable(
            ResourcesCompat.getDrawable(
                fragment.resources,
                R.drawable.ic_not_available_ticker,
                null
            )
        )

        // From here on, each row passes a view and a boolean to the fragment and leaves the icon
        // choice to it, basic cell first and then premium.
        fragment.updateTickerIcon(column.tableAvailableSendtomailColb, plans.basic.sendToMail.value)
        fragment.updateTickerIcon(
            column.tableAvailableSendtomailColp, plans.premium.sendToMail.value
        )
        fragment.updateTickerIcon(
            column.tableAvailableSendtogdriveColb, plans.basic.sendToGdrive.value
        )
        fragment.updateTickerIcon(
            column.tableAvailableSendtogdriveColp, plans.premium.sendToGdrive.value
        )
        fragment.updateTickerIcon(column.tableAvailableTelegramColb, plans.basic.telegramBot.value)
        fragment.updateTickerIcon(column.tableAvailableTelegramColp, plans.premium.telegramBot.value)
        fragment.updateTickerIcon(
            column.tableAvailableRecommendationsColb, plans.basic.recommendations.value
        )
        fragment.updateTickerIcon(
            column.tableAvailableRecommendationsColp, plans.premium.recommendations.value
        )
        fragment.updateTickerIcon(
            column.tableNotavailableSendkindleColb, plans.basic.sendToKindle.value
        )
        fragment.updateTickerIcon(
            column.tableAvailableSendkindleColp, plans.premium.sendToKindle.value
        )
        fragment.updateTickerIcon(
            column.tableNotavailableFileconverterColb, plans.basic.converter.value
        )
        fragment.updateTickerIcon(
            column.tableAvailableFileconverterColp, plans.premium.converter.value
        )
        fragment.updateTickerIcon(
            column.tableNotavailableNoadsColb, plans.basic.oneClickDl.value
        )
        fragment.updateTickerIcon(
            column.tableAvailableNoadsColp, plans.premium.oneClickDl.value
        )
        fragment.updateTickerIcon(
            column.tableNotavailableBook4youColb, plans.basic.searchResults.value
        )
        fragment.updateTickerIcon(
            column.tableAvailableBook4youColp, plans.premium.searchResults.value
        )
    }

    // Read from the fragment on every use
    private val binding get() = fragment.binding
}
