/*
 * Handles a tap that lowers a product row's packet count by one on the customer quote screen, then
 * recomputes the row total from the row's case and packet fields. The result goes into both the
 * row's views and its Data item. For "kg" products the price is packet size times unit price. For
 * all other products the packet size is divided by 1000 before pricing. The tax percentage is
 * added when it is not "0". Data is updated before the adapter's onTextChanged is called, so the
 * adapter receives the new total, case text and packet text.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data
import java.util.Locale

/**
 * Each instance serves one row, and position is passed unchanged to the adapter so it can tell
 * which item changed.
 */
private class QuantityClickListener(
    private val holder: CustomerProductListAdapter.ProductListAdapterViewHolder,
    private val data: Data,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        // The packet field must hold an integer, because decimal text makes toInt throw.
        var minusSelectedValue = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toInt() - 1

        // A field holding 0 gives -1 here, so the count stays at 0 instead of going negative, and
        // the stored total is reset.
        if (minusSelectedValue == -1) {
            data.selectedPkt = 0.toString()
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(0.toString())
            minusSelectedValue = 0
        }

        // The decremented count is written back to the packet field first because the price math
        // below reads packets from that field, not from this variable.
        if (minusSelectedValue >= 0) {
            data.selectedPkt = minusSelectedValue.toString()
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(minusSelectedValue.toString())
        }

        if (data.pktSizeType.equals("kg", true)) {
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(minusSelectedValue.toString())

            // In this branch the cases field is parsed with toInt, so decimal text there throws;
            // the other branch parses it with toFloat.
            val cases = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toInt()

            // Example: 2 cases, pktSize 1, pktPerCases 10 and price 5 give 100.00, and 3 packets
            // below give 15.00.
            val casePrice = String.format(Locale.US, "%.2f", cases * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat())

            val packets = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat()
            val packetPrice = String.format(Locale.US, "%.2f", packets * data.pktSize.toFloat() * data.price.toFloat())


            // Each part is rounded to two decimals before adding, so the total is a sum of rounded
            // parts, e.g. 100.00 + 15.00 = 115.0.
            val totalPrice: Double = casePrice.toDouble() + packetPrice.toDouble()

            // Tax is added only when it is non-zero; otherwise the untaxed total is shown
            val priceWithTax: Double

            // Example: tax "18" on 115.0 gives 135.7. A tax of exactly "0" yields 0.0, which
            // selects the untaxed branch below; a zero total also lands there and shows the same
            // 0.00.
            priceWithTax = if (!data.tax.trim().equals("0", true)) {
                ((data.tax.trim().toDouble() * totalPrice) / 100) + totalPrice
            } else
                0.0

            if (priceWithTax != 0.0) {

                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = priceWithTax.toString()
                // Case and packet values are stored as the raw field text, while the total is
                // stored formatted to two decimals.
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", priceWithTax)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", priceWithTax)

            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalPrice.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", totalPrice)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", totalPrice)

            }

            (holder.adapter).onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)
        } else {

            val cases = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat()

            // Here pktSize is divided by 1000, e.g. 1 case of 10 packets of 500 at price 80 gives
            // 5000 / 1000 * 80 = 400.00.
            val caseWeight = cases * data.pktPerCases * data.pktSize.toFloat()
            val casePrice = String.format(Locale.US, "%.2f", caseWeight / 1000 * data.price.toFloat())

            var totalGm = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat()
            // Three loose packets of 500 become 1.5 here, priced at 120.00, for a total of 520.0
            // before tax.
            totalGm = totalGm * data.pktSize.toFloat() / 1000


            val packetPrice = String.format(Locale.US, "%.2f", totalGm * data.price.toFloat())


            val totalPrice: Double = casePrice.toDouble() + packetPrice.toDouble()

            // Tax is added only when it is non-zero; otherwise the untaxed total is shown
            val priceWithTax: Double
            priceWithTax = if (!data.tax.trim().equals("0", true)) {
                ((data.tax.trim().toDouble() * totalPrice) / 100) + totalPrice
            } else
                0.0

            // Same tax rule as the kg branch, and the adapter is notified only after these Data
            // fields are set.
            if (priceWithTax != 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = priceWithTax.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", priceWithTax)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", priceWithTax)

            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalPrice.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", totalPrice)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", totalPrice)

            }


            (holder.adapter).onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)

        }
    }
}
