/*
 * Shows a list of products for a customer order preview, each row holding case and packet quantity
 * fields, a price, a tax, a total and plus/minus buttons. The adapter binds each Data item through
 * its view holder. bind writes the item's stored quantities into the fields and recomputes the row
 * total whenever either quantity is nonzero. It then writes the results back into the same Data
 * object and reports them to the OnClickOrderListener through onTextChanged. Button clicks go to
 * listener objects built fresh on every bind, and highLightRow flags an item so that its next bind
 * colours its header.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.productListResponse.Data
import kotlinx.android.synthetic.main.row_create_quote_customer.view.*
import java.util.Locale

/**
 * Holds the list by reference and changes its Data items during bind, so the caller's list sees
 * the updated quantities and totals. Assigning a new dataArrayList shows nothing new until a
 * notify call.
 */
class PreviewCustomerProductListAdapter(
    var dataArrayList: List<Data>,
    val listener: OnClickOrderListener
) :
    RecyclerView.Adapter<PreviewCustomerProductListAdapter.ProductListAdapterViewHolder>() {
    /**
     * Inflates without attaching to the parent, since RecyclerView adds the row itself. The holder
     * gets this adapter so that bind can report totals through it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_create_quote_customer, parent, false)
        return ProductListAdapterViewHolder(view, viewType, this)
    }

    override fun onBindViewHolder(holder: ProductListAdapterViewHolder, position: Int) {
        // Passes the adapter position along so bind can pick the stripe colour and tell the
        // listener which row changed.
        holder.bind(dataArrayList[position], position)
    }

    override fun getItemCount(): Int {
        return dataArrayList.size
    }

    /**
     * Inner so its click listeners can reach the adapter. Quantities are not kept on the holder;
     * bind reads and writes them on the Data item.
     */
    inner class ProductListAdapterViewHolder(
        val view: View,
        viewType: Int,
        val adapter: PreviewCustomerProductListAdapter
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Every field is written on each call, so a recycled row never shows values left over from
         * another item. The fields are first set to zeros and then overwritten by the item's
         * stored strings.
         */
        fun bind(data: Data, position: Int) {
            view.edtQuantityCasesRowCreateQuoteCustomer.setText("0")
            view.edtQuantityPktsRowCreateQuoteCustomer.setText("0")
            view.tvTotalRowCreateQuoteCustomer.text = "0.0"
            view.edtQuantityCasesRowCreateQuoteCustomer.setText(data.selectedCase)
            view.edtQuantityPktsRowCreateQuoteCustomer.setText(data.selectedPkt)
            view.tvTotalRowCreateQuoteCustomer.text = data.totalPrice
            view.tvProductNameRowCreateQuoteCustomer.text = data.productname
            view.tvPriceRowCreateQuoteCustomer.text = data.price
            view.tvTaxesRowCreateQuoteCustomer.text = data.tax
            // A highlighted item's header is green. Both cases set a colour, for recycled rows.
            view.llProductHeaderRowCreateQuoteCustomer.setBackgroundColor(ContextCompat.getColor(view.context,
                if (data.highLight) R.color.green_90ee90 else android.R.color.transparent))

            // An item with zero available cases shows the out-of-stock label in place of the
            // quantity selector. Both branches set both views because rows are recycled.
            if (data.availbleCase == 0){
                view.tvOutOfStockRowCreateQuoteCustomer.visibility = View.VISIBLE
                view.llProductSelectorRowCreateQuoteCustomer.visibility = View.GONE
            } else{
                view.tvOutOfStockRowCreateQuoteCustomer.visibility = View.GONE
                view.llProductSelectorRowCreateQuoteCustomer.visibility = View.VISIBLE
            }

            // condition to calculate total price
            if (data.selectedCase.toInt() != 0 && data.selectedPkt.toInt() != 0 || data.selectedCase.toInt() != 0 && data.selectedPkt.toInt() == 0 || data.selectedCase.toInt() == 0 && data.selectedPkt.toInt() != 0) {
                // calculation for cases price
                var cases: Double
                // The guard above is true whenever either quantity is nonzero, so a row with both
                // at zero skips the maths and keeps its stored total. Both strings must parse as
                // whole numbers, since toInt throws on anything else, such as an empty string.
                var totalAmountForCases = 0.0
                // Only a case string other than "0" runs this block. This is a plain string check,
                // so "00" still enters it.
                if (!data.selectedCase.equals("0", true)) {
                    // A packet size in kg is used as is. Any other unit is read as grams and
                    // divided by 1000 in the else branch.
                    if (data.pktSizeType.equals("kg", true)) {
                        // Parsing the case text as an Int and writing it back normalises it, so
                        // "03" becomes "3".
                        view.edtQuantityCasesRowCreateQuoteCustomer.setText(
                            view.edtQuantityCasesRowCreateQuoteCustomer.text.toString().toInt()
                                .toString()
                        )
                        totalAmountForCases = String.format(
                            Locale.US, "%.2f", view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                                .toInt() * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat()
                        ).toDouble()
                        // Price if case selected and pkt size is in kg
                        val totalPktsPriceWithQuantityOfPackets = String.format(
                            Locale.US, "%.2f", view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                                .toFloat() * data.pktSize.toFloat() * data.price.toFloat()
                        ).toDouble()
                        // Loose packets are added to the cases. With 3 packets on the example
                        // above, 3 × 0.5 × 100 = 150, so cases holds 1150.0.
                        cases = totalAmountForCases + totalPktsPriceWithQuantityOfPackets
                        val percentageValue: Double
                        // A nonzero tax percentage gives the taxed total, so a tax of 5 on 1150
                        // gives 1207.5. A tax of exactly "0" yields 0.0, which the check below
                        // reads as no tax. A tax string that is not a number throws.
                        val taxValue: Double =
                            if (!data.tax.trim().equals("0", true)) {
                                percentageValue = data.tax.trim().toDouble()
                                percentageValue * cases / 100 + cases
                            } else {
                                0.0
                            }
                        // Both branches store the quantities and a two-decimal total on the Data
                        // item and show that same total. The unformatted text set first is
                        // replaced straight away.
                        if (taxValue == 0.0) {
                            view.tvTotalRowCreateQuoteCustomer.text = cases.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", cases)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", cases)
                        } else {
                            view.tvTotalRowCreateQuoteCustomer.text = taxValue.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", taxValue)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", taxValue)
                        }
                    } else {
                        // Here pktSize is read as grams. One case of 12 packets at 500 g is 6000
                        // g, or 6 kg, which at price 80 gives 480.00. The case text is parsed as a
                        // Float here, so a decimal count is accepted.
                        val packetSizeInGRams =
                            view.edtQuantityCasesRowCreateQuoteCustomer.text.toString().toFloat() * data.pktPerCases * data.pktSize.toFloat()
                        val packetSizeInKG = packetSizeInGRams / 1000
                        totalAmountForCases = String.format(
                            Locale.US, "%.2f", packetSizeInKG * data.price.toFloat()
                        ).toDouble()
                        // Loose packets use the same grams-to-kg step. Four packets of 500 g are 2
                        // kg, which is 160.00 at price 80, for a sum of 640.0.
                        val packetSizeInGRams1 =
                            view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                                .toFloat() * data.pktSize.toFloat()
                        val packetSizeInKG1 = packetSizeInGRams1 / 1000
                        val totalAmountForPkts = String.format(
                            Locale.US, "%.2f", packetSizeInKG1 * data.price.toFloat()
                        ).toDouble()
                        cases = totalAmountForCases + totalAmountForPkts
                        val percentageValue: Double
                        val taxValue: Double =
                            if (!data.tax.trim().equals("0", true)) {
                                percentageValue = data.tax.trim().toDouble()
                                percentageValue * cases / 100 + cases
                            } else {
                                0.0
                            }
                        // The same storing rule as in the kg branch applies, so both unit types
                        // leave data.totalPrice as a two-decimal string.
                        if (taxValue == 0.0) {
                            view.tvTotalRowCreateQuoteCustomer.text = cases.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", cases)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", cases)
                        } else {
                            view.tvTotalRowCreateQuoteCustomer.text = taxValue.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", taxValue)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", taxValue)
                        }
                    }

                }
                // The packet block repeats the whole calculation for both cases and packets. When
                // both counts are nonzero, it recomputes the same total and overwrites the case
                // block's stored values with equal ones. When only packets are set, this block
                // alone fills in the total.
                var totalAmountToPkts = 0.0
                if (!data.selectedPkt.equals("0", true)) {
                    if (data.pktSizeType.equals("kg", true)) {
                        // Normalises the packet text as an Int in the kg case. The case text must
                        // also be a whole number here, since it is parsed with toInt just below.
                        view.edtQuantityPktsRowCreateQuoteCustomer.setText(
                            view.edtQuantityPktsRowCreateQuoteCustomer.text.toString().toInt()
                                .toString()
                        )
                        totalAmountForCases = String.format(
                            Locale.US, "%.2f", view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                                .toInt() * data.pktSize.toFloat() * data.pktPerCases * data.price.toFloat()
                        ).toDouble()
                        // Price if pkt selected and pkt size is in kg
                        totalAmountToPkts = String.format(
                            Locale.US, "%.2f", view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                                .toFloat() * data.pktSize.toFloat() * data.price.toFloat()
                        ).toDouble()
                        cases = totalAmountForCases + totalAmountToPkts
                        val percentageValue: Double
                        val taxValue: Double =
                            if (!data.tax.trim().equals("0", true)) {
                                percentageValue = data.tax.trim().toDouble()
                                percentageValue * cases / 100 + cases
                            } else {
                                0.0
                            }
                        if (taxValue == 0.0) {
                            view.tvTotalRowCreateQuoteCustomer.text = cases.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", cases)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", cases)
                        } else {
                            view.tvTotalRowCreateQuoteCustomer.text = taxValue.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", taxValue)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", taxValue)
                        }
                    } else {
                        // Applies the same grams-to-kg conversion as the case block to both
                        // counts.
                        val packetSizeInGRams2 =
                            view.edtQuantityCasesRowCreateQuoteCustomer.text.toString().toFloat() * data.pktPerCases * data.pktSize.toFloat()
                        val packetSizeInKG2 = packetSizeInGRams2 / 1000
                        totalAmountForCases = String.format(
                            Locale.US, "%.2f", packetSizeInKG2 * data.price.toFloat()
                        ).toDouble()

                        // price if pkt selected and pkt size is not in kg
                        val packetSizeInGRams3 =
                            view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                                .toFloat() * data.pktSize.toFloat()
                        val packetSizeInKG3 = packetSizeInGRams3 / 1000
                        totalAmountToPkts = String.format(
                            Locale.US, "%.2f", packetSizeInKG3 * data.price.toFloat()
                        ).toDouble()
                        cases = totalAmountForCases + totalAmountToPkts
                        val percentageValue: Double
                        val taxValue: Double =
                            if (!data.tax.trim().equals("0", true)) {
                                percentageValue = data.tax.trim().toDouble()
                                percentageValue * cases / 100 + cases
                            } else {
                                0.0
                            }
                        if (taxValue == 0.0) {
                            view.tvTotalRowCreateQuoteCustomer.text = cases.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", cases)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", cases)
                        } else {
                            view.tvTotalRowCreateQuoteCustomer.text = taxValue.toString()
                            data.selectedCase =
                                view.edtQuantityCasesRowCreateQuoteCustomer.text.toString()
                            data.selectedPkt =
                                view.edtQuantityPktsRowCreateQuoteCustomer.text.toString()
                            data.totalPrice = String.format(Locale.US, "%.2f", taxValue)
                            view.tvTotalRowCreateQuoteCustomer.text =
                                String.format(Locale.US, "%.2f", taxValue)
                        }
                    }
                }
                // Reported on every bind where a quantity is nonzero, using the values just
                // written to the Data item, so the listener gets the row's latest total.
                adapter.onTextChanged(
                    position,
                    data.totalPrice,
                    data.selectedCase,
                    data.selectedPkt,
                    data.productname
                )
            }

            // minus button click event of Cases
            view.imgMinusCasesRowCreateQuoteCustomer.setOnClickListener(null)
            // Each bind replaces the listener with one that captures the current item and
            // position, so a recycled row never acts on the item it showed before.
            view.imgMinusCasesRowCreateQuoteCustomer.setOnClickListener(
                ProductListClickListener(
                    this,
                    data,
                    position
                )
            )

            // plus button click event of Cases
            view.imgPlusCasesRowCreateQuoteCustomer.setOnClickListener(null)
            view.imgPlusCasesRowCreateQuoteCustomer.setOnClickListener(
                BindOnClickListener(
                    this,
                    data,
                    position
                )
            )

            // minus button click event of Pkts
            view.imgMinusPktsRowCreateQuoteCustomer.setOnClickListener(null)
            view.imgMinusPktsRowCreateQuoteCustomer.setOnClickListener(
                BindQuantityClickListener(
                    this,
                    data,
                    position
                )
            )

            // plus button click event of Pkts
            view.imgPlusPktsRowCreateQuoteCustomer.setOnClickListener(null)
            view.imgPlusPktsRowCreateQuoteCustomer.setOnClickListener(
                PktIncrementClickListener(
                    this,
                    data,
                    position
                )
            )

            // Odd positions get the brown stripe and even ones white. Both colours are set
            // explicitly because a recycled view keeps its last colour.
            if (position % 2 == 1) {
                view.llRootRowCreateQuoteCustomer.setBackgroundColor(ContextCompat.getColor(view.llRootRowCreateQuoteCustomer.context,
                    R.color.brown_f3f0eb))
            } else {
                view.llRootRowCreateQuoteCustomer.setBackgroundColor(ContextCompat.getColor(view.llRootRowCreateQuoteCustomer.context,
                    R.color.white_ffffff))
            }
        }
    }

    /**
     * Callbacks for the hosting screen. The two click callbacks receive the Data item and its
     * adapter position, and onTextChanged receives the row's new total and quantities as strings.
     */
    interface OnClickOrderListener {
        fun onClickMinus(orderData: Data, position: Int)
        fun onClickPlus(data: Data, position: Int)
        fun onTextChanged(
            position: Int,
            totalPrice: String,
            selectedCase: String,
            selectedPkt: String,
            productname:String
        )
    }

    /**
     * Dispatches by the clicked view's id. The case minus button calls onClickMinus and the case
     * plus button calls onClickPlus; any other id does nothing.
     */
    private fun onClick(view: View, data: Data, position: Int) {
        if (view.id == R.id.imgMinusCasesRowCreateQuoteCustomer) {
            listener.onClickMinus(data, position)
        }
        if (view.id == R.id.imgPlusCasesRowCreateQuoteCustomer) {
            listener.onClickPlus(data, position)
        }
    }

    /**
     * Lets the view holder reach the listener through the adapter, passing the values on
     * unchanged.
     */
    fun onTextChanged(
        position: Int,
        totalPrice: String,
        selectedCase: String,
        selectedPkt: String,
        productname: String
    ) {
        listener.onTextChanged(position, totalPrice, selectedCase, selectedPkt,productname)
    }

    /**
     * Keeps the item and position given at creation and hands them, with the clicked view, to the
     * adapter's onClick. The holder argument is not stored.
     */
    inner class MinusCasesClickListener(
        productListAdapterViewHolder: ProductListAdapterViewHolder?,
        data: Data,
        pos: Int
    ) : View.OnClickListener {
        private val data: Data
        private val pos: Int

        init {
            this.data = data
            this.pos = pos
        }

        override fun onClick(v: View) {
            onClick(v, data, pos)
        }
    }

    /**
     * Forwards in the same way as MinusCasesClickListener. The adapter picks the callback from the
     * view's id, not from which of these classes handled the click.
     */
    inner class PlusCasesClickListener(
        productListAdapterViewHolder: ProductListAdapterViewHolder?,
        data: Data,
        pos: Int,
    ) : View.OnClickListener {
        private val data: Data
        private val pos: Int

        init {
            this.data = data
            this.pos = pos
        }

        override fun onClick(v: View) {
            onClick(v, data, pos)
        }
    }

    /**
     * Forwards through the same onClick, which reacts only to the two case button ids, so a click
     * on any other view reaches no callback.
     */
    inner class MinusPktsClickListener(
        productListAdapterViewHolder: ProductListAdapterViewHolder?,
        data: Data,
        pos: Int
    ) : View.OnClickListener {
        private val data: Data
        private val pos: Int

        init {
            this.data = data
            this.pos = pos
        }

        override fun onClick(v: View) {
            onClick(v, data, pos)
        }
    }

    /**
     * Forwards through the shared onClick in the same way, so only the view's id decides whether a
     * callback runs.
     */
    inner class PlusPktsClickListener(
        productListAdapterViewHolder: ProductListAdapterViewHolder?,
        data: Data,
        pos: Int
    ) : View.OnClickListener {
        private val data: Data
        private val pos: Int

        init {
            this.data = data
            this.pos = pos
        }

        override fun onClick(v: View) {
            onClick(v, data, pos)
        }
    }

    /**
     * Sets the flag on the item at index and rebinds only that row, which turns its header green.
     * Nothing here clears the flag, and an index outside the list throws.
     */
    fun highLightRow(index: Int) {
        // flag the row as highlighted and redraw it
        dataArrayList[index].highLight= true
        notifyItemChanged(index)
    }
}
