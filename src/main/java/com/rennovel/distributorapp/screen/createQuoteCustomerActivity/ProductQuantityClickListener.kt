/*
 * Three click handlers drive the quantity buttons of one product row in the customer quote list.
 * One lowers the case count, one raises the case count up to data.availbleCase, and one raises the
 * packet count up to the packets in a case. Each calls zeroEmptiedQuantityFields on the row view,
 * changes its own field, then rebuilds the line total from both the case and packet fields. A kg
 * product is priced directly, any other is scaled by 1/1000, and tax is applied unless it is "0".
 * The result is stored on the shared Data item and the row's total text, then reported to
 * holder.adapter.onTextChanged.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data
import java.util.Locale

/**
 * Bound to one row: holder supplies the row view and its adapter, data is the item the row shows
 * and is updated in place, and position is handed back to the adapter to identify the changed row.
 */
internal class ProductQuantityClickListener(
    private val holder: CustomerProductListAdapter.ProductListAdapterViewHolder,
    private val data: Data,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        // toInt() throws if the field is not a whole number.
        var quantity = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
            .text.toString().toInt()
        // Lowering a field that reads 0 gives -1, and the next block turns that back into 0, so
        // pressing this button at 0 leaves 0.
        quantity--

        if (quantity == -1) {
            data.selectedCase = "0"
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .setText("0")
            quantity = 0
        }
        // Stores the new count on the item and writes it back to the field, so the pricing below
        // reads the lowered value. The totalPrice of "0.0" set here is replaced on every path once
        // the total is recomputed.
        if (quantity >= 0) {
            data.selectedCase = quantity.toString()
            data.totalPrice = "0.0"
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .setText(quantity.toString())
        }
        // The match ignores case, so "KG" and "Kg" also take this path. Any other pktSizeType
        // value takes the divide-by-1000 path below.
        if (data.pktSizeType.equals("kg", ignoreCase = true)) {
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .setText(quantity.toString())

            // The case part is cases × pktSize × pktPerCases × price. For example, 2 cases,
            // pktSize "0.5", 10 packets a case and price "40" give 2 × 0.5 × 10 × 40 = 400.0.
            // pktSize and price are parsed from strings, so a non-numeric value throws
            // NumberFormatException.
            val casesPrice = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .text.toString().toInt() * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat()
            val price = String.format(Locale.US, "%.2f", casesPrice).toDouble()

            // Loose packets are priced without pktPerCases. Three packets with the same pktSize
            // and price give 3 × 0.5 × 40 = 60.0, so the line total is 460.0.
            val pktsPrice = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .text.toString().toFloat() * data.pktSize.toFloat() * data.price.toFloat()
            val priceItemPkt = String.format(Locale.US, "%.2f", pktsPrice).toDouble()

            val lineTotal = price + priceItemPkt

            // A tax of "0" leaves taxAmt at 0.0, so the untaxed total is shown instead
            val taxAmt = if (!data.tax.trim().equals("0", ignoreCase = true)) {
                data.tax.trim().toDouble() * lineTotal / 100.0 + lineTotal
            } else {
                0.0
            }

            // taxAmt is also 0.0 when the line total is 0, and that case lands here too, showing
            // 0.00. The text is first set to the raw Double and then overwritten with the
            // two-decimal form, so the formatted value is what stays on screen.
            if (taxAmt == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = lineTotal.toString()
                // Reads both counts back from the fields rather than using quantity, so the packet
                // count typed by the user is stored as well.
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", lineTotal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format(Locale.US, "%.2f", lineTotal)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = taxAmt.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", taxAmt)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format(Locale.US, "%.2f", taxAmt)
            }
            // Runs after the item fields are set, because it is passed those updated values. The
            // same call ends every path of all three handlers.
            holder.adapter.onTextChanged(
                position, data.totalPrice, data.selectedCase,
                data.selectedPkt, data.productname
            )
        } else {
            // Same formula with the weight scaled by 1/1000. One case × 12 packets × pktSize "250"
            // = 3000, then / 1000 × price "80" = 240.0. Two loose packets give 2 × 250 / 1000 × 80
            // = 40.0, for a total of 280.0.
            val casesWeight = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                .text.toString().toFloat() * data.pktPerCases * data.pktSize.toFloat()
            val price = String.format(Locale.US, "%.2f", casesWeight / 1000 * data.price.toFloat()).toDouble()

            val pktsPrice = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                .text.toString().toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
            val priceItemPkt = String.format(Locale.US, "%.2f", pktsPrice).toDouble()

            val lineTotal = price + priceItemPkt

            // With tax "5" and a line total of 280.0, this gives 5 × 280 / 100 + 280 = 294.0,
            // stored as "294.00". Only the exact trimmed text "0" skips the formula. A tax of
            // "0.0" goes through it and yields the untaxed total anyway.
            val taxAmt = if (!data.tax.trim().equals("0", ignoreCase = true)) {
                data.tax.trim().toDouble() * lineTotal / 100.0 + lineTotal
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
                data.totalPrice = String.format(Locale.US, "%.2f", lineTotal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format(Locale.US, "%.2f", lineTotal)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = taxAmt.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
                    .text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
                    .text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", taxAmt)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer)
                    .text = String.format(Locale.US, "%.2f", taxAmt)
            }
            holder.adapter.onTextChanged(
                position, data.totalPrice, data.selectedCase,
                data.selectedPkt, data.productname
            )
        }
    }
}

/**
 * Raises the case count by one while it stays within data.availbleCase, then reprices the row with
 * the same formulas and tax rule as the decrement handler.
 */
internal class ProductCaseIncrementClickListener (
    private val holder: CustomerProductListAdapter.ProductListAdapterViewHolder,
    private val data: Data,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        // If the case field is not a whole number, toInt() throws NumberFormatException.
        var countCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toInt() + 1
        // Past the stock limit the field is left unchanged, but the row is still repriced and
        // reported, so a press at the cap only refreshes the total. For example, with availbleCase
        // 5 and a field of 5, countCase is 6 and the field keeps 5.
        if (countCase <= data.availbleCase)
        {
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).setText(countCase.toString())
        }

        if (data.pktSizeType.equals("kg",true)) {
            //product is in Kilograms
            val caseRate = String.format(Locale.US, "%.2f", holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat() * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat())
            val pktRate = String.format(Locale.US, "%.2f", holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat() * data.pktSize.toFloat() * data.price.toFloat())
            val withoutTaxValue: Double = (caseRate.toDouble() + pktRate.toDouble())
            var totalVal = 0.0
            if (!data.tax.trim().equals("0", true))
            {
                // Tax is a percentage of the untaxed sum added on top. For example, tax "18" on
                // 100.0 gives 18 × 100 / 100 + 100 = 118.0.
                totalVal = (data.tax.trim()).toDouble() * withoutTaxValue / 100 + withoutTaxValue
            }
            // A zero untaxed sum also leaves totalVal at 0.0, so an empty row shows 0.00 whatever
            // the tax is.
            if (totalVal == 0.0){
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = withoutTaxValue.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", withoutTaxValue)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", withoutTaxValue)
            }else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalVal.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", totalVal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", totalVal)
            }
            // Reports the row after data has been updated. It passes the stored two-decimal total,
            // not the raw Double first written to the text view.
            holder.adapter.onTextChanged(position, data.totalPrice,data.selectedCase,data.selectedPkt,data.productname)



        } else {
            //pack size not in kg, scaled down by 1000 before pricing

            val caseRate =
                String.format(
                    Locale.US, "%.2f",
                    holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    .toFloat() * data.pktPerCases * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                )

            // Loose packets are priced on pktSize alone and scaled by 1/1000 like the cases. For
            // example, 4 packets × 500 / 1000 × price "60" = 120.00.
            val pktRate =
                String.format(
                    Locale.US, "%.2f",
                    holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    .toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                )
            val withoutTaxValue: Double = (caseRate.toDouble() + pktRate.toDouble())
            var totalVal = 0.0
            if (!data.tax.trim().equals("0", true))
            {
                totalVal = (data.tax.trim()).toDouble() * withoutTaxValue / 100 + withoutTaxValue
            }
            // Same tax decision as in the kg branch. Both outcomes write the two-decimal text
            // last.
            if (totalVal == 0.0){
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = withoutTaxValue.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", withoutTaxValue)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", withoutTaxValue)
            }else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalVal.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format(Locale.US, "%.2f", totalVal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format(Locale.US, "%.2f", totalVal)
            }
            holder.adapter.onTextChanged(position, data.totalPrice,data.selectedCase,data.selectedPkt,data.productname)



        }
    }
}

/**
 * Raises the loose packet count by one, capped at product.pktPerCases, then reprices the row like
 * the case handlers. product plays the part that data plays in the other two classes.
 */
internal class ProductPktIncrementClickListener(
    private val holder: CustomerProductListAdapter.ProductListAdapterViewHolder,
    private val product: Data,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        val qty = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
        // A non-numeric packet field makes parseInt throw NumberFormatException.
        val packetCount: Int = Integer.parseInt(qty.text.toString())
        // The cap lets the packet count reach pktPerCases itself. With 12 packets a case, 11
        // becomes 12, and a press at 12 leaves 12 and only reprices the row.
        val sum = packetCount + 1
        if (sum <= product.pktPerCases) {
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(sum.toString())
        }
        // The case field is parsed here with toFloat, while both case buttons parse it with toInt.
        if (product.pktSizeType.equals("kg", ignoreCase = true)) {
            val caseField = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
            val cases = caseField.text.toString().toFloat()
            // Uses the "%.2f".format extension with Locale.US, giving the same per-part rounding
            // as the other handlers.
            val casePrice = "%.2f".format(Locale.US, cases * product.pktSize.toFloat() * product.pktPerCases * product.price.toFloat())
            val pktField = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
            val pkts = pktField.text.toString().toFloat()
            val pktPrice = "%.2f".format(Locale.US, pkts * product.pktSize.toFloat() * product.price.toFloat())
            val totPrice = casePrice.toDouble() + pktPrice.toDouble()
            val taxCal: Double
            if (!product.tax.trim().toString().equals("0", ignoreCase = true)) {
                val tax = product.tax.trim().toString().toDouble() * totPrice / 100
                taxCal = tax + totPrice
            } else {
                taxCal = 0.0
            }
            if (taxCal == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totPrice.toString()
                // with(product) sets the three fields on the shared item that onTextChanged is
                // passed below.
                with(product) {
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(Locale.US, totPrice)
                }
                // This overwrites the unformatted text set at the top of this branch, so the row
                // shows two decimals.
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(Locale.US, totPrice)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = taxCal.toString()
                with(product) {
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(Locale.US, taxCal)
                }
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(Locale.US, taxCal)
            }
            holder.adapter.onTextChanged(
                position,
                product.totalPrice,
                product.selectedCase,
                product.selectedPkt,
                product.productname
            )
        } else {
            val caseField = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
            val cases = caseField.text.toString().toFloat()
            // The weight of the cases is divided by 1000 before multiplying by price, matching the
            // non-kg branch of both case handlers.
            val casePrice =
                "%.2f".format(Locale.US, (cases * product.pktPerCases * product.pktSize.toFloat() / 1000) * product.price.toFloat())
            val pktField = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
            val pkts = pktField.text.toString().toFloat()
            val pktPrice = "%.2f".format(Locale.US, (pkts * product.pktSize.toFloat() / 1000) * product.price.toFloat())
            val totPrice = casePrice.toDouble() + pktPrice.toDouble()
            val taxCal: Double
            if (!product.tax.trim().toString().equals("0", ignoreCase = true)) {
                val tax = product.tax.trim().toString().toDouble() * totPrice / 100
                taxCal = tax + totPrice
            } else {
                taxCal = 0.0
            }
            // Either a tax of "0" or a zero total leads here, and the untaxed sum is shown.
            if (taxCal == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totPrice.toString()
                with(product) {
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(Locale.US, totPrice)
                }
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(Locale.US, totPrice)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = taxCal.toString()
                with(product) {
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(Locale.US, taxCal)
                }
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(Locale.US, taxCal)
            }
            // Sends this row's position and the updated item values to the adapter, as every other
            // path does.
            holder.adapter.onTextChanged(
                position,
                product.totalPrice,
                product.selectedCase,
                product.selectedPkt,
                product.productname
            )
        }
    }

}
