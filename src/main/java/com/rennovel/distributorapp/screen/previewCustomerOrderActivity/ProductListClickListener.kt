/*
 * Handles a click on a product row in the customer order preview list. The click lowers the row's
 * cases quantity by one, never below zero, and then recalculates the row's price. The listener
 * reads the cases and packets fields from the holder's row view. It writes the counts and a
 * two-decimal total into the shared Data item, shows that total in the row, and reports it to the
 * holder's adapter with the row position. The pricing path is chosen by pktSizeType: "kg" uses
 * packet size as is, and any other value treats it as grams.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.zeroEmptiedQuantityFields
import java.util.Locale

internal class ProductListClickListener(
        private val holder:PreviewCustomerProductListAdapter.ProductListAdapterViewHolder
        , private val data:Data
        , private val position:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        // Non-numeric text in the cases field makes toInt throw, so the field is expected to hold
        // an integer.
        var number = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .text.toString().toInt()
        // Clicking at zero gives -1 here, which the next block turns back to 0, so the count stays
        // at 0.
        number--
        if (number == -1) {
            data.selectedCase = 0.toString()
            data.totalPrice = "0.0"
            number = 0
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).setText(number.toString())
        }
        // This block also runs after the reset above. For any non-negative count it stores the new
        // case count and clears totalPrice before the recalculation below.
        if (number >= 0) {
            data.selectedCase = number.toString()
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .setText(number.toString())
        }
        // The match ignores case, so "KG" and "Kg" take this path as well.
        if (data.pktSizeType.equals("kg", true)) {
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .setText(number.toString())
            // This reads back the text just set, so caseCount always equals number here.
            val caseCount = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString().toInt()
            // Example: 2 cases, pktSize 0.5, pktPerCases 10 and price 40 give 2*0.5*10*40 =
            // "400.00".
            val cal = String.format(Locale.US, "%.2f", caseCount * data.pktSize.toFloat() * data.pktPerCases
                    * data.price.toFloat())
            // The packets field is parsed as a float, so non-numeric text there throws.
            val pktNumber = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString().toFloat()
            val pkt = String.format(Locale.US, "%.2f", pktNumber * data.pktSize.toFloat() * data.price.toFloat())
            // The case and packet parts are each rounded to two decimals before they are added.
            val finalCal = cal.toDouble() + pkt.toDouble()
            val totalTaxCal: Double
            // Tax is compared as trimmed text, so only exactly "0" skips it. A value like "0.0"
            // goes through the percentage path and leaves the amount unchanged. Example: tax 5 on
            // 400 gives 400*5/100 + 400 = 420.
            totalTaxCal = if (!data.tax.trim().toString().equals("0", true)) {
                val totalTaxInDouble = data.tax.trim().toString().toDouble()
                val totalTaxDoubleCal = totalTaxInDouble * finalCal
                totalTaxDoubleCal / 100.0 + finalCal
            } else {
                0.0
            }
            // totalTaxCal is also 0.0 when tax is non-zero but finalCal is 0. Both branches then
            // show and store the same value.
            if (totalTaxCal == 0.0) {
                // This unformatted text is replaced further down in this branch by the two-decimal
                // form.
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = finalCal.toString()
                data.selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text
                                .toString()
                data.selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                                .text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", finalCal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                        .text = String.format(Locale.US, "%.2f", finalCal)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalTaxCal.toString()
                data.selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text
                                .toString()
                data.selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                                .text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", totalTaxCal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                        .text = String.format(Locale.US, "%.2f", totalTaxCal)
            }
            // The adapter is told the row's new total, case and packet counts, and product name,
            // all taken from the updated Data.
            holder.adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt
                    , data.productname)
        } else {
            // Packet size is given in grams here, so it is divided by 1000 to price per kg
            val caseWeight = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString().toFloat() * data.pktPerCases * data.pktSize.toFloat()
            // Example: 3 cases, 12 packets per case, 500 g packets and price 80 give 3*12*500 =
            // 18000, then 18000/1000*80 = "1440.00".
            val cal = String.format(Locale.US, "%.2f", caseWeight / 1000 * data.price.toFloat())
            val pktNumber = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString().toFloat()
            // Example: 2 loose packets of 500 g at price 80 give 2*500/1000*80 = "80.00".
            val pkt = String.format(Locale.US, "%.2f", pktNumber * data.pktSize.toFloat() / 1000 * data.price.toFloat())
            val finalCal = cal.toDouble() + pkt.toDouble()
            val totalTaxCal: Double
            // This uses the same tax rule as the kg path: tax "0" leaves totalTaxCal at 0.0, and
            // any other value adds that percentage of finalCal.
            totalTaxCal = if (!data.tax.trim().toString().equals("0", true)) {
                val totalTaxInDouble = data.tax.trim().toString().toDouble()
                val totalTaxDoubleCal = totalTaxInDouble * finalCal
                totalTaxDoubleCal / 100.0 + finalCal
            } else {
                0.0
            }
            if (totalTaxCal == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = finalCal.toString()
                data.selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text
                                .toString()
                data.selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                                .text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", finalCal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                        .text = String.format(Locale.US, "%.2f", finalCal)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalTaxCal.toString()
                data.selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text
                                .toString()
                data.selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                                .text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", totalTaxCal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                        .text = String.format(Locale.US, "%.2f", totalTaxCal)
            }
            // The adapter receives the same values as in the kg path, recomputed here with
            // gram-based pricing.
            holder.adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt
                    , data.productname)
        }
    }
}
