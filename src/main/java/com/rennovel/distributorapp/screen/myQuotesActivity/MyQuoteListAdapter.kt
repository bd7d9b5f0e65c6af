/*
 * Shows quote rows in a RecyclerView and reports taps on each row's four action areas to a
 * listener. Each bind fills the row's text from one Data item, colors the status, and attaches
 * click handlers that send the item, its position and an action tag through the adapter's onClick
 * to OnClickMyQuoteAdapterListener. The list is a var that is read on every bind and count, so
 * after replacing it the RecyclerView must be told to refresh with a notify call.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.myQuoteList.Data

import kotlinx.android.synthetic.main.row_my_quote_list.view.*

class MyQuoteListAdapter(var dataArrayList: List<Data>, val listener: OnClickMyQuoteAdapterListener)
    : RecyclerView.Adapter<MyQuoteListAdapter.MyQuoteListAdapterViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyQuoteListAdapterViewHolder {
        // create a new view
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_quote_list, parent, false)
        // The holder gets the adapter itself so that its click handlers can route through onClick.
        return MyQuoteListAdapterViewHolder(itemView, viewType, this)
    }

    override fun onBindViewHolder(holder: MyQuoteListAdapterViewHolder, position: Int) {
        // The position is captured in the click handlers at bind time, so it is the index the row
        // had when it was last bound.
        holder.bind(dataArrayList[position], position)
    }

    override fun getItemCount(): Int {
        return dataArrayList.size
    }

    // send is one of the tags set in bind: "delete", "QR", "view" or "repeat".
    fun onClick(data: Data, position: Int,send:String){
        listener.onClickAction(data,position,send)
    }

    inner class MyQuoteListAdapterViewHolder(
        val view: View,
        viewType: Int,
        val adapter: MyQuoteListAdapter
    ) : RecyclerView.ViewHolder(view) {

        fun bind(data: Data, position:Int){

            view.tvOrderNumberRowMyQuoteList.text = data.ordernumber
            view.tvDateOfQuoteRowMyQuoteList.text = data.createdOn
            view.tvPriceWithTaxRowMyQuoteList.text = data.totalprice
            // A percent sign is appended, so a discount of "10" shows as "10%".
            view.tvDiscountRowMyQuoteList.text = data.discount+"%"
            view.tvTotalRowMyQuoteList.text = data.finalamount
            view.tvOrderStatusRowMyQuoteList.text = data.orderStatus

            // Case-insensitive substring match: "Success" or "ORDER_SUCCESS" turn green, and any
            // other status, including an empty one, turns red.
            if (data.orderStatus.contains("success",true)){
                view.tvOrderStatusRowMyQuoteList.setTextColor(
                    ContextCompat.getColor(
                        view.tvOrderStatusRowMyQuoteList.context,
                        R.color.green_90ee90
                    )
                )
            } else{
                view.tvOrderStatusRowMyQuoteList.setTextColor(
                    ContextCompat.getColor(
                        view.tvOrderStatusRowMyQuoteList.context,
                        R.color.red_ff0000
                    )
                )
            }


            // Recycled holders are rebound here, and each listener below is then set again with
            // this row's data and position.
            view.llQrRowMyQuoteList.setOnClickListener(null)
            view.llViewRowMyQuoteList.setOnClickListener(null)
            view.llRepeatRowMyQuoteList.setOnClickListener(null)
            view.llDeleteRowMyQuoteList.setOnClickListener(null)

            view.llDeleteRowMyQuoteList.setOnClickListener {
                adapter.onClick(data, position,"delete")
            }
            view.llQrRowMyQuoteList.setOnClickListener {
                adapter.onClick(data, position,"QR")
            }
            view.llViewRowMyQuoteList.setOnClickListener {
                adapter.onClick(data, position,"view")
            }
            view.llRepeatRowMyQuoteList.setOnClickListener {
                adapter.onClick(data, position,"repeat")
            }
        }
    }

    // Implemented by the screen that owns the list; it must branch on the send tag to tell the
    // four actions apart.
    interface OnClickMyQuoteAdapterListener {
        fun onClickAction(data: Data,position:Int,send:String)
    }
}
