/*
 * Shows products as rows for building a quote, each with a case-quantity field, minus and plus
 * buttons and a computed total. On every bind the row's views are reset and refilled from its Data
 * item. When a quantity is already selected, the total is recomputed and written back into the
 * item. The minus and plus handlers change the quantity, run the same price and tax calculation,
 * store selectedCase, selectedPkt and totalPrice on the item, and pass them to
 * OnClickOrderListener.onTextChanged. Rows are striped by position, and highLightRow flags an item
 * and rebinds it so its header turns green.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data

import kotlinx.android.synthetic.main.row_create_quote_distributor.view.*
import java.util.Locale

/**
 * Holds the product list and the callback target. Row handlers change the Data objects in this
 * list in place, so a quantity and total set on a row survive when the row is recycled and bound
 * again.
 */
class ProductListAdapter(var dataArrayList: List<Data>, val listener: OnClickOrderListener) : RecyclerView.Adapter<ProductListAdapter.ProductListAdapterViewHolder>() {

    /**
     * Callbacks to the screen hosting the list. onTextChanged carries the position, formatted
     * total, case count, packet count and product name after each recalculation.
     */
    interface OnClickOrderListener {

        fun onClickMinus(orderData: Data, position: Int)
        fun onClickPlus(data: Data, position: Int)
        fun onTextChanged(position: Int, totalPrice: String, selectedCase: String, selectedPkt: String, productName: String)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_create_quote_distributor, parent, false)
        // The holder gets this adapter so its bind code can send totals back through onTextChanged
        // below.
        return ProductListAdapterViewHolder(view, viewType, this)
    }

    override fun onBindViewHolder(holder: ProductListAdapterViewHolder, position: Int) {
        // The bound position is captured by the click handlers set up in bind, and they report it
        // to the listener.
        holder.bind(dataArrayList[position], position)
    }

    override fun getItemCount(): Int {
        return dataArrayList.size
    }


    /**
     * Relay from a row holder to the listener, so holders need only their adapter reference to
     * report a new total.
     */
    fun onTextChanged(position: Int, totalPrice: String, selectedCase: String, selectedPkt: String, productName: String) {
        listener.onTextChanged(position, totalPrice, selectedCase, selectedPkt, productName)
    }


    /**
     * Sends a click to the listener by the clicked view's id. Ids other than the two buttons are
     * ignored, and the view must not be null.
     */
    private fun onClick(view: View?, data: Data, position: Int) {
        when (view!!.id) {

            R.id.imgMinusRowCreateQuoteDistributor -> {
                listener.onClickMinus(data, position)
            }
            R.id.imgPlusRowCreateQuoteDistributor -> {
                listener.onClickPlus(data, position)
            }
        }
    }

    /**
     * Binding rewrites every view it touches, because a holder can be reused for a different
     * product or position.
     */
    inner class ProductListAdapterViewHolder(val view: View, viewType: Int, val adapter: ProductListAdapter) : RecyclerView.ViewHolder(view) {

        fun bind(data: Data, position: Int) {

            // Clearing to transparent first keeps a recycled holder from showing the green
            // highlight of a product it held before.
            view.llProductHeaderRowCreateQuoteDistributor.setBackgroundColor(ContextCompat.getColor(view.llProductHeaderRowCreateQuoteDistributor.context, android.R.color.transparent))

            if (data.highLight) {
                view.llProductHeaderRowCreateQuoteDistributor.setBackgroundColor(ContextCompat.getColor(view.llProductHeaderRowCreateQuoteDistributor.context, R.color.green_90ee90))
            }

            // These zero placeholders are replaced at once by the item's stored quantity and total
            // on the next two lines.
            view.edtQuantityRowCreateQuoteDistributor.setText("0")
            view.tvTotalRowCreateQuoteDistributor.text = "0.0"

            view.edtQuantityRowCreateQuoteDistributor.setText(data.selectedCase)
            view.tvTotalRowCreateQuoteDistributor.text = data.totalPrice

            view.tvProductNameRowCreateQuoteDistributor.text = data.productname
            view.tvPriceRowCreateQuoteDistributor.text = data.price
            view.tvTaxesRowCreateQuoteDistributor.text = data.tax

            // Zero available cases shows the out-of-stock label and hides the selector, so minus
            // and plus cannot be pressed for that product.
            if (data.availbleCase == 0) {
                view.tvOutOfStockRowCreateQuoteDistributor.visibility = View.VISIBLE
                view.llProductSelectorRowCreateQuoteDistributor.visibility = View.GONE
            } else {
                view.tvOutOfStockRowCreateQuoteDistributor.visibility = View.GONE
                view.llProductSelectorRowCreateQuoteDistributor.visibility = View.VISIBLE
            }

            // Only rows with a selected quantity are recalculated on bind, and the listener is
            // notified during binding as well as on clicks. A row at "0" keeps its stored
            // totalPrice text.
            if (!data.selectedCase.equals("0", true)) {
                if (data.pktSizeType.equals("kg", true)) {

                    // Reading the field back as an Int and writing it again normalises it, e.g.
                    // "05" becomes "5".
                    val prCas = view.edtQuantityRowCreateQuoteDistributor.text.toString().toInt()
                    view.edtQuantityRowCreateQuoteDistributor.setText("$prCas")
                    // Kg pricing is cases × pktSize × pktPerCases × price. Example: 2 cases,
                    // pktSize 0.5, 10 packets per case, price 100 gives "1000.00".
                    val rawValCas = "%.2f".format(Locale.US, (view.edtQuantityRowCreateQuoteDistributor.text.toString().toInt()) * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat())
                    // The packet count is fixed at "0" here, so this term is always "0.00" and the
                    // total comes from whole cases only.
                    val rawValPack = "%.2f".format(Locale.US, ("0".toFloat()) * data.pktSize.toFloat() * data.price.toFloat())

                    // Each part is rounded to two decimals as a string before the two are added.
                    val orderTotalCal = rawValCas.toDouble() + rawValPack.toDouble()

                    // total including the tax percentage, or 0.0 when the tax is "0"
                    val taxAmt = if (!data.tax.trim().equals("0", true)) {
                        (data.tax.trim().toDouble() * orderTotalCal / 100) + orderTotalCal
                    } else {
                        0.0
                    }

                    // A zero result covers both a tax of "0" and a zero pre-tax total, and either
                    // way the pre-tax total is shown. Example: 1000.00 with tax "5" gives 5 × 1000
                    // / 100 + 1000 = 1050.0, stored and shown as "1050.00".
                    if (taxAmt == 0.0) {
                        // This unformatted text is overwritten four lines below, so only the
                        // two-decimal string stays visible.
                        view.tvTotalRowCreateQuoteDistributor.text = orderTotalCal.toString()
                        // Writing the results into the item lets a later bind or scroll restore
                        // the same quantity and total.
                        data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, orderTotalCal)
                        view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, orderTotalCal)
                    } else {
                        view.tvTotalRowCreateQuoteDistributor.text = taxAmt.toString()
                        data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, taxAmt)
                        view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, taxAmt)
                    }

                    // Passes the values just stored on the item, so the listener sees the same
                    // strings the row shows.
                    adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)

                } else {

                    // non-kg packet sizes are divided by 1000 before pricing
                    val rawValCas = "%.2f".format(Locale.US, ((view.edtQuantityRowCreateQuoteDistributor.text.toString().toFloat()) * data.pktPerCases * data.pktSize.toFloat()) / 1000 * data.price.toFloat())
                    // As in the kg branch, the zero packet count makes this part add nothing.
                    val rawValPack = "%.2f".format(Locale.US, (("0".toFloat()) * data.pktSize.toFloat()) / 1000 * data.price.toFloat())

                    // Example: 2 cases × 10 packets × pktSize 500 / 1000 × price 100 gives 1000.00
                    // before tax.
                    val orderTotalCal = rawValCas.toDouble() + rawValPack.toDouble()

                    val taxAmt = if (!data.tax.trim().equals("0", true)) {
                        (data.tax.trim().toDouble() * orderTotalCal / 100) + orderTotalCal
                    } else {
                        0.0
                    }

                    if (taxAmt == 0.0) {
                        view.tvTotalRowCreateQuoteDistributor.text = orderTotalCal.toString()
                        data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, orderTotalCal)
                        view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, orderTotalCal)
                    } else {
                        view.tvTotalRowCreateQuoteDistributor.text = taxAmt.toString()
                        data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, taxAmt)
                        view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, taxAmt)
                    }
                    adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)
                }

            }

            // Each bind replaces the handler so it closes over the current item and position and
            // not those of an earlier bind.
            view.imgMinusRowCreateQuoteDistributor.setOnClickListener(null)
            view.imgMinusRowCreateQuoteDistributor.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view1: View?) {

                    // Minus stops at zero: a quantity of 0 gives -1, which is clamped back to 0.
                    // totalPrice is then recomputed below rather than left at "0.0".
                    // An emptied field counts as 0.
                    var selCaseVal = (view.edtQuantityRowCreateQuoteDistributor.text.toString().toIntOrNull() ?: 0) - 1
                    if (selCaseVal == -1) {
                        data.selectedCase = 0.toString()
                        data.totalPrice = "0.0"
                        view.edtQuantityRowCreateQuoteDistributor.setText(0.toString())
                        selCaseVal = 0
                    }
                    // After the clamp above this also covers a count of 0, storing "0" and showing
                    // it in the field.
                    if (selCaseVal >= 0) {
                        data.selectedCase = selCaseVal.toString()
                        data.totalPrice = "0.0"
                        view.edtQuantityRowCreateQuoteDistributor.setText(selCaseVal.toString())
                    }

                    // The new count is priced the same way as in bind, so the stored total follows
                    // the field after every press.
                    if (data.pktSizeType.equals("kg", true)) {

                        view.edtQuantityRowCreateQuoteDistributor.setText(selCaseVal.toString())
                        // The kg path here parses the field as an Int, while the non-kg path
                        // parses it as a Float.
                        val rawValCas = "%.2f".format(Locale.US, (view.edtQuantityRowCreateQuoteDistributor.text.toString().toInt()) * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat())

                        val rawValPack = "%.2f".format(Locale.US, ("0".toFloat()) * data.pktSize.toFloat() * data.price.toFloat())

                        val orderTotalCal = rawValCas.toDouble() + rawValPack.toDouble()

                        val taxAmt = if (!data.tax.trim().equals("0", true)) {
                            (data.tax.trim().toDouble() * orderTotalCal / 100) + orderTotalCal
                        } else {
                            0.0
                        }

                        if (taxAmt == 0.0) {
                            view.tvTotalRowCreateQuoteDistributor.text = orderTotalCal.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, orderTotalCal)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, orderTotalCal)
                        } else {
                            view.tvTotalRowCreateQuoteDistributor.text = taxAmt.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, taxAmt)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, taxAmt)
                        }

                        // The listener is called on every press, including one that leaves the
                        // count at zero.
                        adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)

                    } else {

                        val rawValCas = "%.2f".format(Locale.US, ((view.edtQuantityRowCreateQuoteDistributor.text.toString().toFloat()) * data.pktPerCases * data.pktSize.toFloat()) / 1000 * data.price.toFloat())
                        val rawValPack = "%.2f".format(Locale.US, (("0".toFloat()) * data.pktSize.toFloat()) / 1000 * data.price.toFloat())

                        val orderTotalCal = rawValCas.toDouble() + rawValPack.toDouble()

                        val taxAmt = if (!data.tax.trim().equals("0", true)) {
                            (data.tax.trim().toDouble() * orderTotalCal / 100) + orderTotalCal
                        } else {
                            0.0
                        }

                        if (taxAmt == 0.0) {
                            view.tvTotalRowCreateQuoteDistributor.text = orderTotalCal.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, orderTotalCal)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, orderTotalCal)
                        } else {
                            view.tvTotalRowCreateQuoteDistributor.text = taxAmt.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, taxAmt)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, taxAmt)
                        }
                        adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)
                    }

                }
            })

            // Cleared and set again for the same reason as the minus button: the handler must see
            // this bind's item and position.
            view.imgPlusRowCreateQuoteDistributor.setOnClickListener(null)
            view.imgPlusRowCreateQuoteDistributor.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // An emptied field counts as 0, so a press makes it 1 if a case is available.
                    val selCas = (view.edtQuantityRowCreateQuoteDistributor.text.toString().toIntOrNull() ?: 0) + 1
                    // never go above the available number of cases
                    if (selCas <= data.availbleCase) {
                        // At the limit the field keeps its old value, but the code below still
                        // reprices and reports that unchanged count.
                        view.edtQuantityRowCreateQuoteDistributor.setText(selCas.toString())
                    }

                    if (data.pktSizeType.equals("kg", true)) {

                        // Same kg formula as in bind. Example: going from 1 to 2 cases with
                        // pktSize 0.5, 10 packets and price 100 gives 1000.00 before tax.
                        val rawValCas = "%.2f".format(Locale.US, (view.edtQuantityRowCreateQuoteDistributor.text.toString().toFloat()) * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat())

                        val rawValPack = "%.2f".format(Locale.US, ("0".toFloat()) * data.pktSize.toFloat() * data.price.toFloat())

                        val orderTotalCal = rawValCas.toDouble() + rawValPack.toDouble()

                        val taxAmt = if (!data.tax.trim().equals("0", true)) {
                            (data.tax.trim().toDouble() * orderTotalCal / 100) + orderTotalCal
                        } else {
                            0.0
                        }

                        if (taxAmt == 0.0) {
                            view.tvTotalRowCreateQuoteDistributor.text = orderTotalCal.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, orderTotalCal)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, orderTotalCal)
                        } else {
                            view.tvTotalRowCreateQuoteDistributor.text = taxAmt.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, taxAmt)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, taxAmt)
                        }

                        // Passes the updated values, or at the stock limit the repriced old
                        // values, to the listener.
                        adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)
                    } else {

                        val rawValCas = "%.2f".format(Locale.US, ((view.edtQuantityRowCreateQuoteDistributor.text.toString().toFloat()) * data.pktPerCases * data.pktSize.toFloat()) / 1000 * data.price.toFloat())
                        val rawValPack = "%.2f".format(Locale.US, (("0".toFloat()) * data.pktSize.toFloat()) / 1000 * data.price.toFloat())

                        // Same sum of two rounded parts as in bind, with the packet part always
                        // zero.
                        val orderTotalCal = rawValCas.toDouble() + rawValPack.toDouble()

                        val taxAmt = if (!data.tax.trim().equals("0", true)) {
                            (data.tax.trim().toDouble() * orderTotalCal / 100) + orderTotalCal
                        } else {
                            0.0
                        }

                        if (taxAmt == 0.0) {
                            view.tvTotalRowCreateQuoteDistributor.text = orderTotalCal.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, orderTotalCal)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, orderTotalCal)
                        } else {
                            view.tvTotalRowCreateQuoteDistributor.text = taxAmt.toString()
                            data.selectedCase = view.edtQuantityRowCreateQuoteDistributor.text.toString()
                            data.selectedPkt = "0"
                            data.totalPrice = "%.2f".format(Locale.US, taxAmt)
                            view.tvTotalRowCreateQuoteDistributor.text = "%.2f".format(Locale.US, taxAmt)
                        }

                        // Runs on every press, whether or not the count went up.
                        adapter.onTextChanged(position, data.totalPrice, data.selectedCase, data.selectedPkt, data.productname)
                    }

                }
            })

            // Stripes alternate by adapter position: position 0 is white, 1 brown, 2 white. Every
            // bind sets one colour or the other, so a recycled holder never keeps its old stripe.
            if (position % 2 == 1) {
                view.llRootRowCreateQuoteDistributor.setBackgroundColor(ContextCompat.getColor(view.llRootRowCreateQuoteDistributor.context, R.color.brown_f3f0eb))
            } else {
                view.llRootRowCreateQuoteDistributor.setBackgroundColor(ContextCompat.getColor(view.llRootRowCreateQuoteDistributor.context, R.color.white_ffffff))
            }

        }
    }

    /**
     * Sets the flag and asks for a rebind of that row, so bind paints the header green. The index
     * must lie inside the list, and nothing in this adapter clears the flag.
     */
    fun highLightRow(index: Int) {
        dataArrayList[index].highLight = true
        notifyItemChanged(index)
    }


}
