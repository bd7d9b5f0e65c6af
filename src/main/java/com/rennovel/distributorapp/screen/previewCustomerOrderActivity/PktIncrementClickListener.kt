/*
 * Recomputes one product row's line total in the customer-order preview when the packet increment
 * is tapped. The listener raises the packet count by one, capped at the packets in a case. It then
 * prices the case and packet quantities read from the row's fields, adds tax, and writes the
 * two-decimal result to the row's total label and to the shared Data object. Last, it passes the
 * row position and the updated strings to the holder's adapter through onTextChanged, so the Data
 * fields must be set before that call.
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
 * Each listener is bound to one row: holder supplies the views and the adapter, data is the
 * product whose selectedCase, selectedPkt and totalPrice get overwritten, and position identifies
 * the row to the adapter.
 */
class PktIncrementClickListener(
    private val holder: PreviewCustomerProductListAdapter.ProductListAdapterViewHolder,
    private val data: Data,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var totalActualMRP = 0.0

        // A quantity field that the user has emptied counts as 0.
        zeroEmptiedQuantityFields(holder.view)
        // Non-numeric text in the packet field throws here, before anything is updated.
        val receivePackets = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toInt()

        val totalPackets = receivePackets + 1


        // The cap is inclusive: with pktPerCases 10, a field of 9 becomes 10, while a field of 10
        // stays 10; the total below is recomputed either way.
        if (totalPackets <= data.pktPerCases) {
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(totalPackets.toString())
        }


        // The "kg" match ignores case; any other pktSizeType takes the branch that divides by
        // 1000.
        if (data.pktSizeType.equals("kg",true) ) {

            val quantityInputValueCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat()

            // Each part is rounded to two decimals before the sum, so the total is the sum of
            // rounded parts. Example: 1 case, pktSize 2, pktPerCases 5, price 30 gives 300.00.
            val receivedTotalCase = String.format(Locale.US, "%.2f",(quantityInputValueCase * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat()))

            // The packet field is read again here, so the price uses the incremented count
            // whenever it was written above.
            val quantityInputValuePkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat()

            // Example continued: 2 packets × 2 × 30 gives 120.00, so totalActualMRP is 420.0.
            val receivedTotalPKT = String.format(Locale.US, "%.2f",(quantityInputValuePkt * data.pktSize.toFloat() * data.price.toFloat()))

            totalActualMRP = receivedTotalCase.toDouble() + receivedTotalPKT.toDouble()

            // total including tax, or 0.0 when the tax is "0"
            val orginalPrice = if (!data.tax.trim().equals("0",true))
            {
                // Tax is a percentage: with tax "18", 18 × 420 / 100 + 420 = 495.6. Tax text that
                // is not numeric throws a NumberFormatException here.
                data.tax.trim().toDouble() * totalActualMRP / 100 + totalActualMRP
            }
            else
            {
                0.0
            }

            // A zero orginalPrice, from tax "0" or a zero total, falls to the else branch, which
            // shows the pre-tax total instead; both branches store the same fields.
            if(orginalPrice!=0.0)
            {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = orginalPrice.toString()

                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                // store the formatted total
                data.totalPrice = String.format(Locale.US, "%.2f",orginalPrice)

                // Replaces the unformatted text set a few lines above, so the label and totalPrice
                // both read "495.60" in the example.
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =String.format(Locale.US, "%.2f",orginalPrice)
            }
            else
            {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalActualMRP.toString()

                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                // store the formatted total
                data.totalPrice = String.format(Locale.US, "%.2f",totalActualMRP)

                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =String.format(Locale.US, "%.2f",totalActualMRP)
            }
        }
        else
        {
            //calculate price based on quantity

            val quantityInputValueCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat()

            // Here size × count is divided by 1000 before the price is applied. Example: 2 cases,
            // pktPerCases 12, pktSize 500, price 40 gives 2×12×500/1000×40 = 480.00.
            val receivedTotalCase = String.format(Locale.US, "%.2f",(quantityInputValueCase * data.pktPerCases * data.pktSize.toFloat())/1000 * data.price.toFloat())

            val quantityInputValuePkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat()

            // Example continued: 3 packets give 3×500/1000×40 = 60.00, for a total of 540.0, and
            // tax "5" makes it 567.00.
            val receivedTotalPKT = String.format(Locale.US, "%.2f",(quantityInputValuePkt * data.pktSize.toFloat())/1000  * data.price.toFloat())


            totalActualMRP = receivedTotalCase.toDouble() + receivedTotalPKT.toDouble()

            // total including tax, or 0.0 when the tax is "0"
            val orginalPrice = if (!data.tax.trim().equals("0",true))
            {
                data.tax.trim().toDouble() * totalActualMRP / 100 + totalActualMRP
            }
            else
            {
                0.0
            }

            if(orginalPrice!=0.0)
            {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = orginalPrice.toString()

                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                // store the formatted total
                data.totalPrice = String.format(Locale.US, "%.2f",orginalPrice)

                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =String.format(Locale.US, "%.2f",orginalPrice)
            }
            else
            {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalActualMRP.toString()

                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()

                // store the formatted total
                data.totalPrice = String.format(Locale.US, "%.2f",totalActualMRP)

                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text =String.format(Locale.US, "%.2f",totalActualMRP)
            }
            }

        // Runs after either branch and passes the strings just stored in data, so the adapter
        // receives the same values the row shows.
        holder.adapter.onTextChanged(position,data.totalPrice,data.selectedCase,data.selectedPkt,data.productname)

    }
}
