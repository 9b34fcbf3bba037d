/*
 * Shows each ProductDetails in list as one TextView with its name and recurring price, and
 * highlights the selected row. list is public and this class never adds to it, so rows appear only
 * after items are added from outside and the adapter is notified. A tap moves the selection,
 * redraws only the old and new rows, and then calls the callback given to setOnClick.
 */
package com.rennerel.captions.ui.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.rennerel.captions.R

/** The plans from Play Billing, one row each; a tap selects the plan. */
class NewPremiumPlanAdapter : RecyclerView.Adapter<NewPremiumPlanAdapter.ViewHolder>() {

    val list = ArrayList<ProductDetails>()
    /**
     * Starts at 0, so the first plan is highlighted before any tap.
     */
    private var selectedPosition = 0
    private var onClick: ((ProductDetails, Int) -> Unit)? = null

    fun getSelectedPosition() = selectedPosition

    fun setOnClick(callBack: (ProductDetails, Int) -> Unit) {
        onClick = callBack
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_new_premium_plan, parent, false) as TextView
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // The last pricing phase is the recurring price, after any trial or intro phase.
        val price = data.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
        // listOfNotNull drops a missing price, so a plan without offer details shows only its
        // name.
        holder.textView.text = listOfNotNull(data.name, price).joinToString("  ")
        holder.textView.setBackgroundColor(Color.parseColor(if (position == selectedPosition) "#6855F1" else "#2C2C2E"))
        holder.textView.setOnClickListener {
            val previous = selectedPosition
            // bindingAdapterPosition is read at tap time rather than using the position from bind.
            selectedPosition = holder.bindingAdapterPosition
            // Notifying both rows clears the old highlight and draws the new one. If the same row
            // is tapped again, both calls land on that row.
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onClick?.invoke(data, selectedPosition)
        }
    }
}
