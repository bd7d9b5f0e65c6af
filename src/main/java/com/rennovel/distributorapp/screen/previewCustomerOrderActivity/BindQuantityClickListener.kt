/*
 * Handles a decrement tap on one product row of the preview order list. It lowers the packet
 * quantity by one, never below 0, then prices the row from its case and packet fields. A
 * percentage tax is added, and the row's Data item and total view are updated. Finally the adapter
 * is told of the change. There are two pricing paths, chosen by pktSizeType: kilograms as given,
 * or grams divided by 1000. The holder's view must contain the case and packet EditTexts and the
 * total TextView.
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
 * Bound to one row: the holder supplies the views and the adapter, data is changed in place, and
 * position tells the adapter which row changed.
 */
internal class BindQuantityClickListener(
    private val holder: PreviewCustomerProductListAdapter.ProductListAdapterViewHolder,
    private val data: Data,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        // The packet field must hold an integer; toInt throws NumberFormatException on
        // non-numeric text.
        var quantity = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
            .text.toString().toInt()
        // A field at 0 becomes -1 here and is reset to 0 below, so tapping an empty row leaves it
        // at 0 instead of going negative.
        quantity--
        if (quantity == -1) {
            data.selectedPkt = "0"
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .setText("0")
            quantity = 0
        }
        // After the reset, any count that started at 0 or more is written back here; the "0.0"
        // total is replaced by the pricing that follows.
        if (quantity >= 0) {
            data.selectedPkt = quantity.toString()
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .setText(quantity.toString())
        }

        // A pktSizeType of "kg", in any letter case, prices pktSize directly, without the /1000
        // used for grams in the other branch.
        if (data.pktSizeType.equals("kg", ignoreCase = true)) {
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .setText(quantity.toString())

            val casesQty: String = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
            // Here the case field must hold an integer, since toInt throws on text such as "1.5";
            // the grams branch reads it with toFloat instead.
            val casesQtyInt = casesQty.toInt()

            // Each part is rounded to two decimals as text and parsed back, so the total is the
            // sum of rounded parts. Example: 2 cases, pktSize "5", pktPerCases 4 and price "10"
            // give 2*5*4*10 = "400.00".
            val pricePerCasesValue = String.format(Locale.US, "%.2f", (casesQtyInt * data.pktSize.toFloat()) * data.pktPerCases * data.price.toFloat())

            val pktQty = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .text.toString().toFloat()

            val pricePerPktPriceValue = String.format(Locale.US, "%.2f", (pktQty * data.pktSize.toFloat()) * data.price.toFloat())

            // Continuing the example, 3 packets give 3*5*10 = 150.00, so the untaxed total is
            // 550.0.
            val finalPriceWithoutTax = pricePerCasesValue.toDouble() + pricePerPktPriceValue.toDouble()

            // A tax of "0" yields 0.0, which selects the untaxed total below
            val finalPriceWithTax = if (data.tax.trim().equals("0", ignoreCase = true)) {
                0.0
            } else {
                // Tax is a percentage of the untaxed total: with tax "18", 550 + 18*550/100 =
                // 649.0, shown as "649.00".
                finalPriceWithoutTax + ((data.tax.trim().toDouble() * finalPriceWithoutTax) / 100)
            }

            // A zero here comes either from a tax of "0" or from an untaxed total of 0; in both
            // cases the untaxed figure is shown.
            if (finalPriceWithTax == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    finalPriceWithoutTax.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                // The case and packet strings are copied from the fields, so the Data item matches
                // what the row displays.
                data.totalPrice = String.format(Locale.US, "%.2f", finalPriceWithoutTax)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    String.format(Locale.US, "%.2f", finalPriceWithoutTax)


            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    finalPriceWithTax.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                data.totalPrice = String.format(Locale.US, "%.2f", finalPriceWithTax)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    String.format(Locale.US, "%.2f", finalPriceWithTax)
            }

            // This runs only after Data is updated, so the adapter receives the row's new total,
            // case and packet strings and its product name.
            holder.adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt,data.productname)


        } else {
            // Packet sizes are in grams here, so the weight is converted to kg before pricing
            val qty = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat()
            // Example: 1 case, pktPerCases 10, pktSize "500" and price "80" give 10*500/1000 = 5
            // kg, priced at "400.00".
            val pricePerCasesValue = String.format(Locale.US, "%.2f", ((qty * data.pktPerCases * data.pktSize.toFloat()) / 1000) * data.price.toFloat())

            val pktQty = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat()
            // Continuing the example, 3 packets of 500 make 1.5 kg, priced at "120.00", so the
            // untaxed total is 520.0.
            val pricePerPktValue = String.format(Locale.US, "%.2f", (pktQty * data.pktSize.toFloat()/1000) * data.price.toFloat())

            val finalPriceWithoutTax = pricePerCasesValue.toDouble() + pricePerPktValue.toDouble()

            // The same tax rule as in the kg branch applies: "0" selects the untaxed total,
            // otherwise the percentage is added.
            val finalPriceWithTax = if (data.tax.trim().equals("0", ignoreCase = true)) {
                0.0
            } else {
                finalPriceWithoutTax + ((data.tax.trim().toDouble() * finalPriceWithoutTax) / 100)
            }

            if (finalPriceWithTax == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    finalPriceWithoutTax.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                data.totalPrice = String.format(Locale.US, "%.2f", finalPriceWithoutTax)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    String.format(Locale.US, "%.2f", finalPriceWithoutTax)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    finalPriceWithTax.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", finalPriceWithTax)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =
                    String.format(Locale.US, "%.2f", finalPriceWithTax)
            }

            // This is the same adapter callback as in the kg branch, made after the Data fields
            // hold the new values.
            holder.adapter.onTextChanged(
                position,
                data.totalPrice,
                data.selectedCase,
                data.selectedPkt,
                data.productname
            )
        }

    }
}
