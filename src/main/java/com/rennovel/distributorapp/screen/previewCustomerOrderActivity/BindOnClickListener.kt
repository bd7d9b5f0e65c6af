/*
 * Handles a tap that adds one case to a product row's quantity, capped at the item's available
 * cases, then reprices the whole row. The Data item is the shared state: the listener writes the
 * new case and packet quantities and the total back onto it, then passes those same values to the
 * holder's adapter through onTextChanged. Pricing depends on pktSizeType: "kg" sizes are priced by
 * kilogram directly, and any other type is treated as grams. Tax is added as a percentage unless
 * the tax string is "0".
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.zeroEmptiedQuantityFields
import java.util.Locale

/**
 * Each instance is bound to one holder, its Data item and that row's adapter position, so a
 * recycled holder needs a new listener.
 */
class BindOnClickListener(
    private val holder: PreviewCustomerProductListAdapter.ProductListAdapterViewHolder,
    private val items: Data,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        // A non-numeric field throws NumberFormatException here.
        val quantityCases =
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                .toInt()
        val newCases = quantityCases + 1

        // When the increment would exceed availbleCase the field keeps its old value, but the
        // total below is still recomputed and reported.
        if (newCases <= items.availbleCase)
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .setText("${newCases}")

        // The match ignores case, so "KG" and "Kg" also take this branch.
        if (items.pktSizeType.equals("kg", true)) {
            val pktCases = items.pktPerCases
            // The field is read again here, so the price uses the value as it stands after the
            // capped increment above.
            val quantityCases = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat()
            val productSizeCases = items.pktSize.toFloat()
            val perKgPrice = (items.price).toFloat()
            // Each part is rounded to two decimals and later parsed back, so rounding happens per
            // part before summing. For example, 2 cases × 0.5 kg × 10 packets per case × 100 per
            // kg gives "1000.00".
            val caseTotal = String.format(Locale.US, "%.2f",quantityCases * productSizeCases * pktCases * perKgPrice)
            val quantityPkts = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat()
            val productSizePkts = items.pktSize.toFloat()
            // Loose packets are priced without the packets-per-case factor: 3 × 0.5 × 100 gives
            // "150.00".
            val pktTotal = String.format(Locale.US, "%.2f",quantityPkts * productSizePkts * perKgPrice)
            val finalTotal = caseTotal.toDouble() + pktTotal.toDouble()
            val perKgTax = items.tax.trim().toString()

            // A tax of "0" leaves the final price at 0.0, so the untaxed total is shown instead
            val finalPrice = if (!perKgTax.equals("0", true)) {
                // With tax "5", a total of 1150.0 becomes 1150 + 57.5 = 1207.5, which is shown as
                // "1207.50".
                finalTotal + (finalTotal * perKgTax.toDouble() / 100.0)
            }else{
                0.0
            }

            if (finalPrice==0.0){
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "${finalTotal}"
                // The raw field text is stored, not the parsed number, so the item holds exactly
                // what the user sees.
                items.selectedCase =
                    holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                items.selectedPkt =
                    holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                items.totalPrice = String.format(Locale.US, "%.2f",finalTotal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f",finalTotal)

            }else{
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    "${finalPrice}"
                items.selectedCase =
                    holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                items.selectedPkt =
                    holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                items.totalPrice = String.format(Locale.US, "%.2f",finalPrice)

                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f",finalPrice)
            }

            // This must run after the items fields are set, because the adapter receives those
            // stored strings rather than the local values.
            holder.adapter.onTextChanged(
                position, items.totalPrice,
                items.selectedCase, items.selectedPkt,items.productname
            )

        } else {
            // Packet sizes are in grams here, so weights are divided by 1000
            val pktCases = items.pktPerCases
            val quantityCases = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat()
            // Total packet count: 2 cases with 10 packets per case gives 20.
            val gramFinalWeight = quantityCases * pktCases
            val productSize = items.pktSize.toFloat()
            val caseWeight = gramFinalWeight * productSize
            val perGramPrice = (items.price).toFloat()
            // With 500 g packets, 20 packets weigh 10000 g, which is 10 kg, and at a price of 100
            // this gives "1000.00".
            val caseTotal = String.format(Locale.US, "%.2f",caseWeight / 1000 * perGramPrice)
            val quantityPkts = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat()
            // 3 loose 500 g packets weigh 1.5 kg, which gives "150.00" at the same price.
            val pktPrice = String.format(Locale.US, "%.2f",(quantityPkts * items.pktSize.toFloat())/1000 * perGramPrice)
            val finalTotal = (caseTotal.toDouble() + pktPrice.toDouble())
            val perKgTax = items.tax.trim().toString()

            // A tax string that is neither "0" nor numeric throws NumberFormatException when it is
            // parsed on the next line.
            val finalPrice = if (!perKgTax.equals("0",true)) {
                finalTotal + (finalTotal * perKgTax.trim().toString().toDouble() / 100.0)
            }else{
                0.0
            }
            if (finalPrice==0.0){
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "${finalTotal}"
                items.selectedCase =
                    holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                items.selectedPkt =
                    holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                items.totalPrice = String.format(Locale.US, "%.2f",finalTotal)

                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f",finalTotal)
            }else{
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    "${finalPrice}"
                items.selectedCase =
                    holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                items.selectedPkt =
                    holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                items.totalPrice = String.format(Locale.US, "%.2f",finalPrice)

                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f",finalPrice)
            }

            // This mirrors the kg branch: the adapter gets the row position together with the
            // totals and quantities just written onto items.
            holder.adapter.onTextChanged(
                position, items.totalPrice,
                items.selectedCase, items.selectedPkt, items.productname
            )
        }
    }
}
