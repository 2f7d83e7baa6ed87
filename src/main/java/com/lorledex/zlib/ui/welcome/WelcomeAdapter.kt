/*
 * Supplies three fixed onboarding pages to a RecyclerView. The images, titles and subtitles are
 * parallel arrays, and each is indexed by position. The item count comes from the images array.
 * The welcome activity sets the two count strings before attaching the adapter, and only the
 * second page's subtitle uses them.
 */
package com.lorledex.zlib.ui.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorledex.zlib.R
import app.ui.binding.WelcomePageBinding

class WelcomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var totalBooks = ""
    var totalArticles = ""

    private lateinit var inflater: LayoutInflater

    private val images = arrayOf(
            R.drawable.onboarding_background_1,
            R.drawable.onboarding_background_2,
            R.drawable.onboarding_background_3,
    )
    private val titles = arrayOf(
            R.string.welcome_page_1_title,
            R.string.welcome_page_2_title,
            R.string.welcome_page_3_title,
    )
    private val subtitles = arrayOf(
            R.string.welcome_page_1_subtitle,
            R.string.welcome_page_2_subtitle,
            R.string.welcome_page_3_subtitle,
    )

    override fun getItemCount(): Int = images.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The inflater is created only when the adapter is attached, so view holders can be
        // created only after attachment.
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is cast to RecyclerView; a different parent type would throw here.
        return PageViewHolder(WelcomePageBinding.inflate(inflater, parent as RecyclerView))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PageViewHolder).binding.apply {
            image.setImageResource(images[position])
            title.setText(titles[position])
            // The second page shows the site's book and article counts
            if (position != 1)
            subtitle.setText(subtitles[position])
            else
                subtitle.text = holder.itemView.context.getString(subtitles[position], totalBooks, totalArticles)
        }
    }

    inner class PageViewHolder(val binding: WelcomePageBinding) : RecyclerView.ViewHolder(binding.root)
}
