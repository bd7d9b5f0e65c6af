/*
 * Fills a RecyclerView with one row_view_quotes row per Data item. onBindViewHolder hands each
 * item and its position to the inner holder. The holder copies the text fields into the row, shows
 * or hides the packets column by user type, and stripes the row by position.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.myQuotesView.Data

import kotlinx.android.synthetic.main.row_view_quotes.view.*

class ViewQuoteAdapter(var dataArrayList: List<Data>, val userType: String?) : androidx.recyclerview.widget.RecyclerView.Adapter<ViewQuoteAdapter.ViewQuoteAdapterViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewQuoteAdapterViewHolder
    {
        return ViewQuoteAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_view_quotes, parent, false), viewType, this)
    }

    override fun onBindViewHolder(holder: ViewQuoteAdapterViewHolder, position: Int)
    {
        // The position is passed along only so that bind can choose the stripe colour.
        holder.bind(dataArrayList[position], position)
    }

    override fun getItemCount(): Int
    {
        return dataArrayList.size
    }

    inner class ViewQuoteAdapterViewHolder(val view: View, viewType: Int, val adapter: ViewQuoteAdapter) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
    {
        fun bind(data: Data, position: Int)
        {
            view.tvProductNameRowViewQuotes.text = data.prdName
            view.tvCasesRowViewQuotes.text = data.totalCase

            // With a nullable receiver, equals treats a null userType as unequal, so the packets
            // column is shown. Both branches set visibility because a recycled row keeps whatever
            // state the previous bind left.
            if (userType.equals("Distributor", true))
            {
                view.llPacketsDividerRowViewQuotes.visibility = View.GONE
                view.llPacketsRowViewQuotes.visibility = View.GONE
            }
            else
            {
                view.llPacketsDividerRowViewQuotes.visibility = View.VISIBLE
                view.llPacketsRowViewQuotes.visibility = View.VISIBLE
            }

            view.tvPacketsRowViewQuotes.text = data.totalPackets
            view.tvKgsRowViewQuotes.text = data.totalKg
            view.tvPriceRowViewQuotes.text = data.price
            view.tvTaxRowViewQuotes.text = data.tax
            // totalPrice must parse as a Float; for example "1234.5" is shown as "1234.50",
            // rounded to two decimals.
            view.tvTotalRowViewQuotes.text = "%.2f".format(data.totalPrice.toFloat())

            // Alternate row background colours
            if (position % 2 == 1)
            {
                // Odd positions get the brown colour and even ones the grey, so rows 0, 1 and 2
                // show grey, brown and grey. The colour is set on every bind so that recycled rows
                // are reset.
                view.llRootRowViewQuotes.setBackgroundColor(ContextCompat.getColor(view.llRootRowViewQuotes.context, R.color.brown_f3f0eb))
            }
            else
            {
                view.llRootRowViewQuotes.setBackgroundColor(ContextCompat.getColor(view.llRootRowViewQuotes.context, R.color.grey_f9f7f8))
            }
        }
    }
}
