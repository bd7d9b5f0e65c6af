package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data

/**
 * Decrement handler for a row's case quantity. It recalculates the row total from the case and
 * packet fields, stores the result on data and passes it to the adapter.
 */
internal class ProductQuantityClickListener(
    private val holder: CustomerProductListAdapter.ProductListAdapterViewHolder,
    private val data: Data,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // toInt() throws if the field is empty or not a whole number.
        var quantity = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
            .text.toString().toInt()
        quantity--

        if (quantity == -1) {
            data.selectedCase = "0"
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .setText("0")
            quantity = 0
        }
        // After the clamp above this always holds, so totalPrice is reset to "0.0" before being
        // recalculated.
        if (quantity >= 0) {
            data.selectedCase = quantity.toString()
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .setText(quantity.toString())
        }
        // "kg" uses pktSize as it stands. Other pack types divide by 1000. For example, kg with 2
        // cases, pktSize 0.5, 10 per case and price 40 gives 400.00.
        if (data.pktSizeType.equals("kg", ignoreCase = true)) {
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .setText(quantity.toString())

            val casesPrice = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .text.toString().toInt() * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat()
            // The case part and the packet part are each rounded to 2 decimals before they are
            // added.
            val price = String.format("%.2f", casesPrice).toDouble()

            val pktsPrice = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .text.toString().toFloat() * data.pktSize.toFloat() * data.price.toFloat()
            val priceItemPkt = String.format("%.2f", pktsPrice).toDouble()

            val lineTotal = price + priceItemPkt

            // A tax of "0" leaves taxAmt at 0.0, so the untaxed total is shown instead
            val taxAmt = if (!data.tax!!.trim().equals("0", ignoreCase = true)) {
                // The tax is a percentage added on top of the total. Tax 18 on 400.0 gives 472.0.
                // A null tax throws here.
                data.tax!!.trim().toDouble() * lineTotal / 100.0 + lineTotal
            } else {
                0.0
            }

            // This is also 0.0 when lineTotal is 0, and the untaxed branch then shows 0.00.
            if (taxAmt == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = lineTotal.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString()
                data.totalPrice = String.format("%.2f", lineTotal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format("%.2f", lineTotal)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = taxAmt.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString()
                data.totalPrice = String.format("%.2f", taxAmt)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format("%.2f", taxAmt)
            }
            // This runs after data is updated, so the adapter receives the final total and
            // quantities.
            holder.adapter.onTextChanged(
                position, data.totalPrice, data.selectedCase,
                data.selectedPkt, data.productname
            )
        } else {
            // Example: 2 cases, 10 per case, pktSize 500 and price 40 gives 10000 / 1000 * 40 =
            // 400.00.
            val casesWeight = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .text.toString().toFloat() * data.pktPerCases * data.pktSize.toFloat()
            val price = String.format("%.2f", casesWeight / 1000 * data.price.toFloat()).toDouble()

            val pktsPrice = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .text.toString().toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
            val priceItemPkt = String.format("%.2f", pktsPrice).toDouble()

            val lineTotal = price + priceItemPkt

            val taxAmt = if (!data.tax!!.trim().equals("0", ignoreCase = true)) {
                data.tax!!.trim().toDouble() * lineTotal / 100.0 + lineTotal
            } else {
                0.0
            }

            if (taxAmt == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = lineTotal.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString()
                data.totalPrice = String.format("%.2f", lineTotal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format("%.2f", lineTotal)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = taxAmt.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString()
                data.totalPrice = String.format("%.2f", taxAmt)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format("%.2f", taxAmt)
            }
            holder.adapter.onTextChanged(
                position, data.totalPrice, data.selectedCase,
                data.selectedPkt, data.productname
            )
        }
    }
}
