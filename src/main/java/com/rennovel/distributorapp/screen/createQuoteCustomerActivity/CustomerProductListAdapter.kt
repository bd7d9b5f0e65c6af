/*
 * Shows product rows for building a customer quote, each with case and packet quantity steppers,
 * price, tax and a computed total. The adapter holds the Data items. Each bind copies an item's
 * quantity strings into the row, recalculates the total with tax, and writes the normalized
 * quantities and a two-decimal total back into the same item. It then reports them through
 * OnClickOrderListener.onTextChanged. The plus and minus buttons only change the item's quantity
 * strings and call notifyItemChanged, so the new total comes from the rebind. highLightRow flags
 * an item and rebinds it to tint its header.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data
import java.util.Locale

/**
 * The items in dataArrayList are also the row state: bind writes recalculated selectedCase,
 * selectedPkt and totalPrice back into them, and the button handlers change them before asking for
 * a rebind.
 */
class CustomerProductListAdapter(
    var dataArrayList: List<Data>,
    val listener: OnClickOrderListener
) :
    RecyclerView.Adapter<CustomerProductListAdapter.ProductListAdapterViewHolder>() {

    interface OnClickOrderListener {
        fun onClickPlus(data: Data, position: Int)
        fun onClickMinus(orderData: Data, position: Int)
        /**
         * Called from bind through the adapter with the item's position, its two-decimal total (or
         * "0.0" when both quantities are zero), its quantity strings and its product name.
         */
        fun onTextChanged(
            position: Int,
            totalPrice: String,
            selectedCase: String,
            selectedPkt: String,
            productname: String
        )
    }

    /**
     * Each holder gets the adapter itself so its click handlers can call notifyItemChanged and
     * forward totals; the row is inflated with attachToRoot false because RecyclerView attaches
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListAdapterViewHolder {
        return ProductListAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_create_quote_customer, parent, false),
            viewType,
            this
        )
    }

    /**
     * The position given here is captured by the row's click handlers, so a handler set at one
     * bind uses that bind's position until the row is bound again.
     */
    override fun onBindViewHolder(holder: ProductListAdapterViewHolder, position: Int) {
        holder.bind(dataArrayList[position],position)
    }

    override fun getItemCount(): Int {
        return dataArrayList.size
    }

    /**
     * Forwards unchanged to the listener; bind calls it once per bind of a row, whichever branch
     * runs.
     */
    fun onTextChanged(
        position: Int,
        totalPrice: String,
        selectedCase: String,
        selectedPkt: String,
        productname: String
    ) {
        listener.onTextChanged(position, totalPrice, selectedCase, selectedPkt, productname)
    }

    private fun onClick(view: View?, data: Data, position: Int) {
        // A null view throws NullPointerException.
        if (view == null) {
            throw NullPointerException()
        }

        if (view.id == R.id.imgMinusCasesRowCreateQuoteCustomer) {
            listener.onClickMinus(data, position)
        }

        if (view.id == R.id.imgPlusCasesRowCreateQuoteCustomer) {
            listener.onClickPlus(
                data,
                position
            )
        }

    }

    /**
     * Looks up every view by id on each bind rather than keeping references to them.
     */
    class ProductListAdapterViewHolder(
        val view: View,
        viewType: Int,
        val adapter: CustomerProductListAdapter
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Fills the row from data, recomputes the total and reports it; because holders are
         * recycled, each visual property is set in both of its branches so nothing from the
         * previous item remains.
         */
        fun bind(
            data: Data,
            position: Int
        ) {

            view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).setText("0")
            view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText("0")
            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText("0.0")

            // The item's strings overwrite the zeros; selectedCase and selectedPkt must hold whole
            // numbers, since they are parsed with toInt below and an empty or decimal string
            // throws NumberFormatException.
            view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).setText(data.selectedCase)
            view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(data.selectedPkt)
            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(data.totalPrice)

            // Name, price and tax are shown as stored; price and tax are also parsed as numbers
            // below, so they must be numeric strings.
            view.findViewById<TextView>(R.id.tvProductNameRowCreateQuoteCustomer).text =
                data.productname
            view.findViewById<TextView>(R.id.tvPriceRowCreateQuoteCustomer).text = data.price
            view.findViewById<TextView>(R.id.tvTaxesRowCreateQuoteCustomer).text = data.tax

            // The header turns light green for items flagged by highLightRow and is reset to
            // transparent otherwise, so a recycled holder does not keep an earlier item's tint.
            if (data.highLight) {
                view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteCustomer).setBackgroundColor(
                    ContextCompat.getColor(
                        view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteCustomer).context,
                        R.color.green_90ee90
                    )
                )
            } else {
                view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteCustomer).setBackgroundColor(
                    ContextCompat.getColor(
                        view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteCustomer).context,
                        android.R.color.transparent
                    )
                )
            }

            // With availbleCase at 0 the stepper layout is removed and the out-of-stock label
            // shown; the total is still computed below from the item's stored strings.
            if (data.availbleCase == 0) {
                view.findViewById<TextView>(R.id.tvOutOfStockRowCreateQuoteCustomer).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.llProductSelectorRowCreateQuoteCustomer).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.tvOutOfStockRowCreateQuoteCustomer).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llProductSelectorRowCreateQuoteCustomer).visibility =
                    View.VISIBLE
            }

            // Recalculate the row total when cases or packets are already selected
            if (data.selectedCase.toInt() != 0 && data.selectedPkt.toInt() != 0
                || data.selectedCase.toInt() != 0 && data.selectedPkt.toInt() == 0
                || data.selectedCase.toInt() == 0 && data.selectedPkt.toInt() != 0
            ) {
                // Compared as text, so only the exact string "0" skips this block; when both
                // quantities are nonzero, this block and the packet block below both run, and the
                // second writes the same values again.
                if (!data.selectedCase.equals("0",true)) {
                    // For "kg" in any letter case, pktSize is used as is; other types are divided
                    // by 1000 in the else branch.
                    if (data.pktSizeType.equals("kg",true)) {
                        // Parsing and writing back normalizes the case field, for example "03"
                        // becomes "3", and that text is later stored in data.selectedCase.
                        view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).setText("${view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString().toInt()}")
                        // Worked example: 2 cases with pktSize 0.5, pktPerCases 10 and price 100
                        // give 2 × 0.5 × 10 × 100 = "1000.00"; each part is rounded to two
                        // decimals as a string and parsed back below.
                        val qtyPrice =
                            String.format(
                                Locale.US, "%.2f",
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                                    .toInt() * data.pktSize.toFloat() * data.pktPerCases.toFloat() * data.price.toFloat()
                            )
                        // Packets are priced one by one: 3 packets at pktSize 0.5 and price 100
                        // give "150.00", so the subtotal in the example becomes 1150.0.
                        val pktPrice = String.format(
                            Locale.US, "%.2f",
                            view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                                .toFloat() * data.pktSize.toFloat() * data.price.toFloat()
                        )
                        // Adding the already rounded parts makes the subtotal a sum of two
                        // two-decimal values, not of the raw products.
                        val subTotal = qtyPrice.toDouble() + pktPrice.toDouble()
                        // A tax of "0" leaves the total at 0.0, so the untaxed amount is shown
                        val totalPrice = if (!data.tax.trim().toString().equals("0",true)) {
                            (data.tax.trim().toString()
                                .toDouble() * subTotal) / 100 + subTotal
                        } else {
                            0.0
                        }
                        // With tax "5" the example gives 1150 × 5 / 100 + 1150 = 1207.5, stored as
                        // "1207.50"; a total of exactly 0.0, whether from tax "0" or a zero
                        // subtotal, takes the subtotal branch, while a tax of "0.0" is computed
                        // and yields the subtotal.
                        if (totalPrice == 0.0) {
                            // This unformatted text is replaced a few lines down by the
                            // two-decimal string.
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(subTotal.toString())
                            // The fields still hold the item's strings, now normalized, so writing
                            // them back keeps the item and the row in step.
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", subTotal)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", subTotal))
                        } else {
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(totalPrice.toString())
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", totalPrice)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", totalPrice))
                        }
                    } else {
                        // Other pack types scale pktSize by 1/1000: 1 case of 12 packets with
                        // pktSize 250 and price 80 gives 1 × 12 × 250 / 1000 × 80 = "240.00";
                        // unlike the kg branch, the case field is parsed with toFloat and not
                        // rewritten.
                        val qtyPrice =
                            String.format(
                                Locale.US, "%.2f",
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                                    .toFloat() * data.pktPerCases.toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                            )
                        // 2 packets under the same values give 2 × 250 / 1000 × 80 = "40.00", for
                        // a subtotal of 280.0.
                        val pktPrice = String.format(
                            Locale.US, "%.2f",
                            view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                                .toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                        )

                        val subTotal = qtyPrice.toDouble() + pktPrice.toDouble()
                        // With tax "0" this yields 0.0, so that example row shows "280.00", the
                        // untaxed subtotal.
                        val totalPrice = if (!data.tax.trim().toString().equals("0",true)) {
                            (data.tax.trim().toString()
                                .toDouble() * subTotal) / 100 + subTotal
                        } else {
                            0.0
                        }

                        if (totalPrice == 0.0) {
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(subTotal.toString())
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", subTotal)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", subTotal))
                        } else {
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(totalPrice.toString())
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", totalPrice)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", totalPrice))
                        }
                    }
                }
                // Same calculation as above, keyed on the packet quantity; here the kg branch
                // normalizes the packet field instead of the case field.
                if (!data.selectedPkt.equals("0",true)) {
                    if (data.pktSizeType.equals("kg",true)) {
                        // A packet text such as "02" is rewritten as "2" before it is priced and
                        // stored.
                        view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).setText(
                            "${view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString().toInt()}")
                        // The case part is priced even when cases are zero, giving "0.00" and
                        // leaving the subtotal equal to the packet part.
                        val qtyPrice =
                            String.format(
                                Locale.US, "%.2f",
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                                    .toInt() * data.pktSize.toFloat() * data.pktPerCases.toFloat() * data.price.toFloat()
                            )
                        val pktPrice = String.format(
                            Locale.US, "%.2f",
                            view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                                .toFloat() * data.pktSize.toFloat() * data.price.toFloat()
                        )
                        val subTotal = qtyPrice.toDouble() + pktPrice.toDouble()
                        val totalPrice = if (!data.tax.trim().toString().equals("0",true)) {
                            (data.tax.trim().toString()
                                .toDouble() * subTotal) / 100 + subTotal
                        } else {
                            0.0
                        }

                        if (totalPrice == 0.0) {
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(subTotal.toString())
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", subTotal)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", subTotal))
                        } else {
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(totalPrice.toString())
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", totalPrice)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", totalPrice))
                        }

                    } else {
                        // The formula matches the non-kg one above, so a row with only packets
                        // gets the same total whichever block computes it.
                        val qtyPrice =
                            String.format(
                                Locale.US, "%.2f",
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                                    .toFloat() * data.pktPerCases.toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                            )
                        val pktPrice = String.format(
                            Locale.US, "%.2f",
                            view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                                .toFloat() * data.pktSize.toFloat() / 1000 * data.price.toFloat()
                        )
                        val subTotal = qtyPrice.toDouble() + pktPrice.toDouble()
                        val totalPrice = if (!data.tax.trim().toString().equals("0",true)) {
                            (data.tax.trim().toString()
                                .toDouble() * subTotal) / 100 + subTotal
                        } else {
                            0.0
                        }

                        if (totalPrice == 0.0) {
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(subTotal.toString())
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", subTotal)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", subTotal))
                        } else {
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(totalPrice.toString())
                            data.selectedCase =
                                view.findViewById<EditText>(R.id.edtQuantityCasesRowCreateQuoteCustomer).text.toString()
                            data.selectedPkt =
                                view.findViewById<EditText>(R.id.edtQuantityPktsRowCreateQuoteCustomer).text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", totalPrice)
                            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(String.format(Locale.US, "%.2f", totalPrice))
                        }
                    }
                }

                // Reached when at least one quantity is nonzero, after the item holds the
                // recalculated strings.
                adapter.onTextChanged(
                    position,
                    data.totalPrice,
                    data.selectedCase,
                    data.selectedPkt,
                    data.productname
                )
            } else {
                // With both quantities at 0 the row's total is 0, and the listener is told so
                data.totalPrice = "0.0"
                view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteCustomer).setText(data.totalPrice)
                adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)
            }


            // Quantity buttons update the selection and rebind the row
            view.findViewById<ImageView>(R.id.imgMinusCasesRowCreateQuoteCustomer).setOnClickListener {
                // The decrement stops at 0, so the minus buttons never store a negative quantity
                // and do nothing at 0.
                val selectedCase = data.selectedCase.toInt()
                if (selectedCase > 0) {
                    data.selectedCase = (selectedCase - 1).toString()
                    // Rebinding runs bind again, which recomputes the total and calls
                    // onTextChanged; the handler itself does no arithmetic.
                    adapter.notifyItemChanged(position)
                }
            }
            // Each tap adds one case and rebinds the same position, so the listener receives the
            // new total after every tap.
            view.findViewById<ImageView>(R.id.imgPlusCasesRowCreateQuoteCustomer).setOnClickListener {
                data.selectedCase = (data.selectedCase.toInt() + 1).toString()
                adapter.notifyItemChanged(position)
            }
            // The packet steppers mirror the case steppers, acting on selectedPkt.
            view.findViewById<ImageView>(R.id.imgMinusPktsRowCreateQuoteCustomer).setOnClickListener {
                val selectedPkt = data.selectedPkt.toInt()
                if (selectedPkt > 0) {
                    data.selectedPkt = (selectedPkt - 1).toString()
                    adapter.notifyItemChanged(position)
                }
            }
            view.findViewById<ImageView>(R.id.imgPlusPktsRowCreateQuoteCustomer).setOnClickListener {
                data.selectedPkt = (data.selectedPkt.toInt() + 1).toString()
                adapter.notifyItemChanged(position)
            }

            // Odd positions get the brown tint and even ones white; both are set because holders
            // are reused across positions.
            if (position % 2 == 1) {
                view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteCustomer).setBackgroundColor(
                    ContextCompat.getColor(
                        view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteCustomer).context,
                        R.color.brown_f3f0eb
                    )
                )
            } else {
                view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteCustomer).setBackgroundColor(
                    ContextCompat.getColor(
                        view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteCustomer).context,
                        R.color.white_ffffff
                    )
                )
            }
        }
    }

    /**
     * Sets the flag on the item rather than the view so the tint survives recycling; nothing in
     * this adapter sets highLight back to false, and an index outside dataArrayList makes the list
     * access throw.
     */
    fun highLightRow(index: Int) {
        dataArrayList[index].highLight = true
        notifyItemChanged(index)
    }

}

/** Sets each quantity field of a quote row that the user has emptied back to "0". */
internal fun zeroEmptiedQuantityFields(row: View) {
    // Checks the case and packet fields of the given row; fields holding any text, even spaces,
    // are left alone.
    for (id in intArrayOf(R.id.edtQuantityCasesRowCreateQuoteCustomer, R.id.edtQuantityPktsRowCreateQuoteCustomer))
        // isEmpty is true only for zero-length text, and "0" is a value that the toInt and toFloat
        // parses in bind accept.
        row.findViewById<EditText>(id).run { if (text.isEmpty()) setText("0") }
}
