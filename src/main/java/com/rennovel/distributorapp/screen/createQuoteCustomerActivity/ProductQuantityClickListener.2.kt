package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data

/**
 * Handles the case "+" tap for one product row. It bumps the case quantity, then recomputes and
 * stores that row's total.
 */
internal class ProductQuantityClickListener (
    private val holder: CustomerProductListAdapter.ProductListAdapterViewHolder,
    private val data: Data,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // If the case field is empty or not a whole number, toInt() throws NumberFormatException.
        var countCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toInt() + 1
        // The new count is written only while it stays within availbleCase. The total below is
        // always recomputed from whatever the field then holds.
        if (countCase <= data.availbleCase)
        {
            holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).setText(countCase.toString())
        }

        // The "kg" match ignores case. Any other unit is treated as a size that must be divided by
        // 1000.
        if (data.pktSizeType.equals("kg",true)) {
            //product is in Kilograms
            val caseRate = String.format("%.2f", holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toFloat() * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat())
            // Each part is rounded to two decimals before summing. E.g. 2 cases × 0.5 × 10 pkts ×
            // 100 = 1000.00, plus 3 pkts × 0.5 × 100 = 150.00.
            val pktRate = String.format("%.2f", holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toFloat() * data.pktSize.toFloat() * data.price.toFloat())
            val withoutTaxValue: Double = (caseRate.toDouble() + pktRate.toDouble())
            var totalVal = 0.0
            // Only a tax of exactly "0" is skipped. Any other value must parse as a number.
            if (!data.tax.trim().equals("0", true))
            {
                // E.g. tax 18 on 1150.00 gives 1357.0.
                totalVal = (data.tax.trim()).toDouble() * withoutTaxValue / 100 + withoutTaxValue
            }
            // A zero subtotal also lands here, since its taxed total is 0.0 too.
            if (totalVal == 0.0){
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = withoutTaxValue.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format("%.2f", withoutTaxValue)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format("%.2f", withoutTaxValue)
            }else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalVal.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format("%.2f", totalVal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format("%.2f", totalVal)
            }
            // Runs after data is updated, so the adapter receives the same values the row shows.
            holder.adapter.onTextChanged(position, data.totalPrice,data.selectedCase,data.selectedPkt,data.productname)



        } else {
            //pack size not in kg, scaled down by 1000 before pricing

            val caseRate =
                String.format(
                    "%.2f",
                    holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    .toFloat() * data.pktPerCases * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                )

            // E.g. 3 pkts × 500 / 1000 × 80 = 120.00.
            val pktRate =
                String.format(
                    "%.2f",
                    holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    .toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                )
            val withoutTaxValue: Double = (caseRate.toDouble() + pktRate.toDouble())
            var totalVal = 0.0
            if (!data.tax.trim().equals("0", true))
            {
                totalVal = (data.tax.trim()).toDouble() * withoutTaxValue / 100 + withoutTaxValue
            }
            if (totalVal == 0.0){
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = withoutTaxValue.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format("%.2f", withoutTaxValue)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format("%.2f", withoutTaxValue)
            }else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totalVal.toString()
                data.selectedCase = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                data.selectedPkt = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                data.totalPrice = String.format("%.2f", totalVal)
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = String.format("%.2f", totalVal)
            }
            holder.adapter.onTextChanged(position, data.totalPrice,data.selectedCase,data.selectedPkt,data.productname)



        }
    }
}
