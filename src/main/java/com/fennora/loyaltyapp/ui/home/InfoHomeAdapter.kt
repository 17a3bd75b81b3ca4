/*
 * Shows a list of balance cards on the home screen, one row per InfoHomeModel.Data, using the
 * item_info_home layout. Each bound row shows the item's title and amount, and its icon and tap
 * target depend on whether the item's id is "powerBalance". That id leads to FlipActivity and
 * every other id leads to RiwayatActivity. Both the whole card and its amount text start the
 * chosen screen.
 */
package com.fennora.loyaltyapp.ui.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.InfoHomeModel
import com.fennora.loyaltyapp.ui.flip.main.FlipActivity
import com.fennora.loyaltyapp.ui.profilemodule.powercashhistory.RiwayatActivity

/**
 * The adapter keeps the list it was given and reads it by position, so the row count and contents
 * follow that list.
 */
class InfoHomeAdapter(private val cardDataList: List<InfoHomeModel.Data>) :
    RecyclerView.Adapter<InfoHomeAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_info_home, parent, false)
        return CardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val cardData = cardDataList[position]
        holder.bind(cardData)
    }

    override fun getItemCount(): Int {
        return cardDataList.size
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holders are recycled across positions, so each bind sets the icon, both texts and both
         * click listeners again. That is why each branch below sets every value and not only the
         * ones that differ, so no row keeps a value from its previous item.
         */
        fun bind(cardData: InfoHomeModel.Data) {

             // The id is compared exactly with "powerBalance". Any other value, including a
             // differently cased one, gets the powercash icon.
             if (cardData.id == "powerBalance"){
                 itemView.findViewById<MaterialTextView>(R.id.tv_product_title).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_money_flip, 0, 0, 0)
             }else{
                 itemView.findViewById<MaterialTextView>(R.id.tv_product_title).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_powercash, 0, 0, 0)
             }

            // The title and amount are shown as given, with no formatting, so amount must already
            // be display-ready text.
            itemView.findViewById<MaterialTextView>(R.id.tv_product_title).text = cardData.title
            itemView.findViewById<TextView>(R.id.total).text = cardData.amount

            // Both the card container and the amount text get the same listener, so a tap on
            // either one opens the same screen for that row.
            if (cardData.id == "powerBalance") {
                itemView.findViewById<ConstraintLayout>(R.id.view_main).setOnClickListener {
                    val intent = Intent(itemView.context, FlipActivity::class.java)
                    itemView.context.startActivity(intent)
                }
                itemView.findViewById<TextView>(R.id.total).setOnClickListener {
                    val intent = Intent(itemView.context, FlipActivity::class.java)
                    itemView.context.startActivity(intent)
                }
            } else {
                // Every item that is not the power balance opens the history screen, whatever its
                // id.
                itemView.findViewById<ConstraintLayout>(R.id.view_main).setOnClickListener {
                    val intent = Intent(itemView.context, RiwayatActivity::class.java)
                    itemView.context.startActivity(intent)
                }
                itemView.findViewById<TextView>(R.id.total).setOnClickListener {
                    val intent = Intent(itemView.context, RiwayatActivity::class.java)
                    itemView.context.startActivity(intent)
                }
            }
        }


    }
}
