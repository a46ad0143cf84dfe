/*
 * Fills a two-page RecyclerView pager of home quick-access cards, each inflated from
 * view_home_quick_access. Page 0 shows trip text and a content description supplied by the
 * callback, plus a followed-trip button shown only while the TripTrackingController reports
 * tracking. Page 1 shows fixed ticketless text and icon. Clicks go back through
 * QuickAccessCallback, and each bind also reports the displayed position to it.
 */
package fr.ixsator.product.presentation.view.adapter.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.ixsator.product.R
import fr.ixsator.product.presentation.controller.TripTrackingController
import fr.ixsator.product.presentation.view.callback.QuickAccessCallback

class QuickAccessPager2Adapter(
    val context: Context,
    private val quickAccessCallback: QuickAccessCallback,
    private val tripTrackingController: TripTrackingController
) : RecyclerView.Adapter<QuickAccessPager2Adapter.QuickAccessViewHolder>() {


    override fun getItemCount(): Int {
        // Fixed at two, which matches the two branches in bind: position 0, and every other
        // position.
        return 2
    }
    override fun onBindViewHolder(holder: QuickAccessViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_quick_access, parent, false)
        return QuickAccessViewHolder(view)
    }


    /**
     * Inner so it can reach the adapter's context, callback and controller. Its views are looked
     * up with findViewById on first use and then kept for this holder.
     */
    inner class QuickAccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val quickAccessText: TextView by lazy {
            return@lazy itemView.findViewById(R.id.quick_access_text)
        }
        private val quickAccessIcon: ImageView by lazy {
            return@lazy itemView.findViewById(R.id.quick_access_icon)
        }
        private val quickAccessButton: ViewGroup by lazy {
            return@lazy itemView.findViewById(R.id.quick_access_button)
        }
        private val followedTripButton: Button by lazy {
            return@lazy itemView.findViewById(R.id.followed_trip_button)
        }

        /**
         * Each branch sets the text, content description, icon, card click listener and
         * followed-trip visibility, so a recycled holder does not show what the other page set on
         * it.
         */
        fun bind(position: Int) {
            // Runs on every bind, so it fires again whenever a page is rebound, not only the first
            // time it appears.
            quickAccessCallback.onQuickAccessPageDisplayed(position)
            if (position == 0){
                quickAccessText.text = quickAccessCallback.getQuickAccessTripText()
                quickAccessText.contentDescription = quickAccessCallback.getQuickAccessTripContentDescription()
                quickAccessIcon.setImageResource(R.drawable.ic_home_no_travel_exists)

                quickAccessButton.setOnClickListener {
                    quickAccessCallback.onQuickAccessTripClicked()
                }

                followedTripButton.apply {
                    // Read once at bind time, so the button's visibility changes only when this
                    // page is bound again.
                    visibility = if (tripTrackingController.isTracking()) View.VISIBLE else View.GONE
                    setOnClickListener {
                        quickAccessCallback.onFollowedTripClicked()
                    }
                }
            } else {
                quickAccessText.setText(R.string.home_section_quick_access_ticketless)
                quickAccessText.contentDescription = context.getString(R.string.home_section_quick_access_ticketless_content_description)
                quickAccessIcon.setImageResource(R.drawable.ic_payment_home)

                quickAccessButton.setOnClickListener {
                    quickAccessCallback.onTicketlessClicked()
                }

                followedTripButton.visibility = View.GONE
            }
        }
    }
}
