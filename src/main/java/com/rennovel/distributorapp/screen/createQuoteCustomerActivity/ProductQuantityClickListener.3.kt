package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data

/**
 * Click handler for one row's packet-increment control: adds one packet, recomputes the row total
 * from the case and packet fields, stores it on product and reports it to the adapter.
 */
internal class ProductQuantityClickListener(
    private val holder: CustomerProductListAdapter.ProductListAdapterViewHolder,
    private val product: Data,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val qty = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
        // An empty or non-numeric packet field makes parseInt throw NumberFormatException.
        val ques: Int = Integer.parseInt(qty.text.toString())
        val sum = ques + 1
        // The count stops at pktPerCases. At the cap the field stays unchanged, but the total
        // below is still recomputed.
        if (sum <= product.pktPerCases) {
            holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(sum.toString())
        }
        // For "kg", pktSize is multiplied by price directly. Example: 2 cases, pktPerCases 10,
        // pktSize 0.5, price 100 gives 1000.00, and 3 packets gives 150.00.
        if (product.pktSizeType.equals("kg", ignoreCase = true)) {
            val casePrice = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
            val freeCases = casePrice.text.toString().toFloat()
            val tCase = "%.2f".format(freeCases * product.pktSize.toFloat() * product.pktPerCases * product.price.toFloat())
            val pktPrice = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
            val freePkts = pktPrice.text.toString().toFloat()
            val tPkt = "%.2f".format(freePkts * product.pktSize.toFloat() * product.price.toFloat())
            // Each part is rounded to two decimals before summing, so the total is 1000.00 +
            // 150.00 = 1150.0.
            val totPrice = tCase.toDouble() + tPkt.toDouble()
            val taxCal: Double
            // A tax of "0" leaves taxCal at 0.0, which the next check reads as "no tax". With tax
            // 5, 1150 gives 57.5 + 1150 = 1207.5.
            if (!product.tax.trim().toString().equals("0", ignoreCase = true)) {
                val tax = product.tax.trim().toString().toDouble() * totPrice / 100
                taxCal = tax + totPrice
            } else {
                taxCal = 0.0
            }
            if (taxCal == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totPrice.toString()
                with(product) {
                    // The raw field text is stored, not the parsed numbers.
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(totPrice)
                }
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(totPrice)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = taxCal.toString()
                with(product) {
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(taxCal)
                }
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(taxCal)
            }
            // This reads the product fields set just above, so it must run after them.
            holder.adapter.onTextChanged(
                position,
                product.totalPrice,
                product.selectedCase,
                product.selectedPkt,
                product.productname
            )
        } else {
            // For other size types, pktSize is divided by 1000 before applying price. Example: 2
            // cases, pktPerCases 10, pktSize 500, price 100 gives 1000.00.
            val casePrice = holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer)
            val freeCases = casePrice.text.toString().toFloat()
            val tCase =
                "%.2f".format((freeCases * product.pktPerCases * product.pktSize.toFloat() / 1000) * product.price.toFloat())
            val pktPrice = holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer)
            val freePkts = pktPrice.text.toString().toFloat()
            val tPkt = "%.2f".format((freePkts * product.pktSize.toFloat() / 1000) * product.price.toFloat())
            val totPrice = tCase.toDouble() + tPkt.toDouble()
            val taxCal: Double
            if (!product.tax.trim().toString().equals("0", ignoreCase = true)) {
                val tax = product.tax.trim().toString().toDouble() * totPrice / 100
                taxCal = tax + totPrice
            } else {
                taxCal = 0.0
            }
            if (taxCal == 0.0) {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = totPrice.toString()
                with(product) {
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(totPrice)
                }
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(totPrice)
            } else {
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = taxCal.toString()
                with(product) {
                    selectedCase =
                        holder.view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                    selectedPkt =
                        holder.view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                    totalPrice = "%.2f".format(taxCal)
                }
                holder.view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).text = "%.2f".format(taxCal)
            }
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
