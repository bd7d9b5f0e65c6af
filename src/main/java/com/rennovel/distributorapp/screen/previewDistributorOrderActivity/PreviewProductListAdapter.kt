package com.rennovel.distributorapp.screen.previewDistributorOrderActivity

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
 * Preview Product List Adapter
 * This adapter is used for previewing product items in a RecyclerView.
 *
 * @param dataArrayList List of product data to display.
 * @param listener Listener for handling click events.
 */
class PreviewProductListAdapter(
    var dataArrayList: List<Data>,
    val listener: OnClickPreviewOrderListener
) : RecyclerView.Adapter<PreviewProductListAdapter.PreviewProductListAdapterViewHolder>() {

    /**
     * Creates a new ViewHolder when there are no existing ViewHolders that can be reused.
     * This method inflates the item layout and returns a new PreviewProductListAdapterViewHolder.
     *
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View (useful if multiple view types are used).
     * @return A new PreviewProductListAdapterViewHolder instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewProductListAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_create_quote_distributor, parent, false
        )
        return PreviewProductListAdapterViewHolder(view, viewType, this)
    }

    /**
     * Called to bind data to the ViewHolder.
     * This method retrieves the data for the specific position and calls the bind method of the ViewHolder.
     *
     * @param holder The ViewHolder that will be updated to represent the contents of the item at the given position.
     * @param position The position of the item in the data set.
     */
    override fun onBindViewHolder(holder: PreviewProductListAdapterViewHolder, position: Int) {
        // position must be within dataArrayList. Reassigning dataArrayList without notifying the
        // adapter leaves its count out of step with what is shown.
        val data = dataArrayList[position]
        holder.bind(data, position)
    }

    /**
     * Returns the total number of items available in the data set.
     * This is used by the RecyclerView to determine how many items to display.
     *
     * @return The number of items in the data list.
     */
    override fun getItemCount(): Int {
        return dataArrayList.size
    }

    /**
     * Called when the text in an item is changed.
     * This method triggers the listener to notify of the text change event along with the updated data.
     *
     * @param position The position of the changed item in the data set.
     * @param totalPrice The new total price as a String.
     * @param selectedCase The new selected case as a String.
     * @param selectedPkt The new selected packet as a String.
     * @param productName The product name associated with the change.
     */
    internal fun onTextChanged(
        position: Int,
        totalPrice: String,
        selectedCase: String,
        selectedPkt: String,
        productName: String
    ) {
        listener.onTextChanged(position, totalPrice, selectedCase, selectedPkt, productName)
    }

    /**
     * Called when a click event occurs on a specific item view.
     * This method checks the ID of the clicked view and invokes the corresponding listener method.
     *
     * @param v The view that was clicked, can be null.
     * @param data The data object associated with the clicked item.
     * @param position The position of the clicked item in the data set.
     */
    private fun onClick(v: View?, data: Data, position: Int) {
        // v must be non-null or the !! throws. Each id is checked on its own, and a view matching
        // neither id triggers no callback.
        if (v!!.id == R.id.imgMinusRowCreateQuoteDistributor) {
            listener.onClickMinus(data, position)
        }
        if (v.id == R.id.imgPlusRowCreateQuoteDistributor) {
            listener.onClickPlus(data, position)
        }
    }

    /**
     * Highlights a specific row in the RecyclerView.
     * This method sets the highlight status of the item at the given index to true
     * and notifies the adapter to refresh that particular item in the RecyclerView.
     *
     * @param index The index of the item to be highlighted in the data set.
     */
    fun highLightRow(index: Int) {
        // index must lie within dataArrayList or the lookup throws. The flag is never cleared in
        // this adapter, so a highlighted row stays green on every later bind.
        dataArrayList[index].highLight = true
        notifyItemChanged(index)
    }

    /**
     * ViewHolder class for managing the item views in the RecyclerView.
     * This class binds the data to the views for each item in the product list.
     *
     * @param view The view associated with this ViewHolder.
     * @param viewType The type of the view (can be useful if different view types are used).
     * @param adapter The adapter that holds this ViewHolder.
     */
    inner class PreviewProductListAdapterViewHolder(
        val view: View,
        viewType: Int,
        val adapter: PreviewProductListAdapter
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Binds the provided data to the views in the ViewHolder.
         * This method sets up the UI elements based on the properties of the Data object
         * and handles user interactions such as increasing or decreasing the selected case quantity.
         *
         * @param data The data object containing product information to bind to the views.
         * @param position The position of the item in the data set being bound.
         */
        fun bind(data: Data, position: Int) {
            // Set default background color
            view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteDistributor)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteDistributor).context,
                        android.R.color.transparent
                    )
                )
            // Highlight the row by setting a different background color
            if (data.highLight) {
                // The green highlight replaces the transparent default set just above. Resetting
                // first keeps a recycled row from staying green when its new item has highLight
                // false.
                view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteDistributor)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            view.findViewById<LinearLayout>(R.id.llProductHeaderRowCreateQuoteDistributor).context,
                            R.color.green_90ee90
                        )
                    )
            }
            // The placeholders are written first and then replaced by the model's selectedCase and
            // totalPrice. A recycled row therefore shows this item's saved values, not the
            // previous item's.
            view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).setText("0")
            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "0.0"
            view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor)
                .setText(data.selectedCase)
            // When selectedCase is "0", the recompute below is skipped. This stored totalPrice is
            // then what the row shows.
            view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor)
                .setText(data.totalPrice)

            // Set product details in the views
            view.findViewById<TextView>(R.id.tvProductNameRowCreateQuoteDistributor).text = data.productname
            view.findViewById<TextView>(R.id.tvPriceRowCreateQuoteDistributor).text = data.price
            view.findViewById<TextView>(R.id.tvTaxesRowCreateQuoteDistributor).text = data.tax
            // Handle out-of-stock scenarios
            if (data.availbleCase == 0) {
                view.findViewById<TextView>(R.id.tvOutOfStockRowCreateQuoteDistributor).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.llProductSelectorRowCreateQuoteDistributor).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.tvOutOfStockRowCreateQuoteDistributor).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llProductSelectorRowCreateQuoteDistributor).visibility = View.VISIBLE
            }

            // Check selected case and update totals accordingly
            if (!data.selectedCase.equals("0", true)) {
                // The pktSizeType comparison ignores case, so "KG" and "Kg" also take the kg
                // formula.
                if (data.pktSizeType.equals("kg", true)) {
                    // The quantity field must hold a whole number here. toInt() throws on empty
                    // text or a decimal such as "1.5", and the field was just filled from
                    // data.selectedCase.
                    var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toInt()

                    // Write the parsed quantity back into the field
                    view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).setText(caseSelected.toString())
                    // calculating without weights
                    var total = "%.2f".format(Locale.US, 
                        caseSelected.toInt()
                            .times(data.pktSize.toFloat())
                            .times(data.pktPerCases.toFloat())
                            .times(data.price.toFloat())
                    )
                    // This term multiplies by zero, so it always adds 0.00 to finalTotal.
                    var totalWithoutKg = "%.2f".format(Locale.US, 
                        "0".toFloat()
                            .times(data.pktSize.toFloat())
                            .times(data.price.toFloat())
                    )
                    // Adding both amounts with and without weight fields
                    var finalTotal = total.toDouble() + totalWithoutKg.toDouble()
                    // Calculating the tax amount with amount with and without weights
                    // Adding tax amount and doing -0 check
                    var finalTaxAdded = if (!data.tax.trim().toString().equals("0", true)) {
                        finalTotal.plus(data.tax.trim().toString().toDouble().times(finalTotal) / 100)
                    } else {
                        var newPrice = 0.0
                        newPrice
                    }
                    // An exact 0.0 selects the untaxed total. This covers tax "0", and also a zero
                    // finalTotal, where both totals are 0.0 anyway.
                    if (finalTaxAdded == 0.00) {
                        // Setting the tax final = to finalTotal (which is without tax
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTotal.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        // On these paths selectedPkt is always "0". Only selectedCase and
                        // totalPrice carry the row's amount to the listener.
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTotal)).toString()
                        // This two-decimal write replaces the unformatted setText above, so the
                        // row shows "472.00" rather than "472.0". The formatted string is also
                        // what goes into data.totalPrice.
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTotal))
                    } else {
                        //Setting the tax final = to finalTaxAdded (we need to display with tax)
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTaxAdded.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTaxAdded)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTaxAdded))
                    }
                    // This runs on every bind where the quantity is not "0", including rebinds
                    // while scrolling. The listener therefore receives the same position and
                    // values repeatedly and must treat each call as a replacement, not an
                    // increment.
                    adapter.onTextChanged(
                        position,
                        data.totalPrice,
                        data.selectedCase,
                        data.selectedPkt,
                        data.productname,
                    )
                } else {
                    // logic when kg is not packet size type
                    var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toFloat()
                    // The non-kg total divides by 1000 before applying price. For example, 2 cases
                    // × 12 pktPerCases × 500 pktSize = 12000, /1000 = 12, × price 50 = "600.00".
                    var total = (caseSelected * data.pktPerCases.toFloat() * data.pktSize.toFloat()).let { "%.2f".format(Locale.US, it/1000 * data.price.toFloat()) }
                    var totalKgs = ("0".toFloat() * data.pktSize.toFloat() /1000* data.price.toFloat()).let { "%.2f".format(Locale.US, it) }

                    // Adding final total amount with and without weights
                    var finalTotal = total.toDouble() + totalKgs.toDouble()
                    // Calculating the tax amount with amount with and without weights
                    // Adding tax amount and doing -0 check
                    var finalTaxAdded = if (!data.tax.trim().toString().equals("0", true)) {
                        finalTotal.plus(data.tax.trim().toString().toDouble().times(finalTotal) / 100)
                    } else {
                        var newPrice = 0.0
                        newPrice
                    }
                    if (finalTaxAdded == 0.00) {
                        // Setting the tax final = to finalTotal (which is without tax
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTotal.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTotal)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTotal))
                    } else {
                        //Setting the tax final = to finalTaxAdded (we need to display with tax)
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTaxAdded.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTaxAdded)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTaxAdded))
                    }

                    adapter.onTextChanged(
                        position,
                        data.totalPrice,
                        data.selectedCase,
                        data.selectedPkt,
                        data.productname,
                    )
                }
            }

            // The lambda set next captures this bind's data and position. Rebinding replaces it,
            // so a recycled row changes only the item it currently shows.
            view.findViewById<ImageView>(R.id.imgMinusRowCreateQuoteDistributor).setOnClickListener(null)
            view.findViewById<ImageView>(R.id.imgMinusRowCreateQuoteDistributor).setOnClickListener {
                // An emptied field counts as 0.
                var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toIntOrNull() ?: 0
                caseSelected = caseSelected - 1
                // A result of -1 means the field already held 0. The quantity is clamped back to
                // 0, so minus never produces a negative count.
                if (caseSelected == -1) {
                    data.selectedCase = 0.toString()
                    data.totalPrice = 0.toDouble().toString()
                    view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).setText(0.toString())
                    caseSelected = 0
                }
                // Before recomputing, totalPrice is reset to "0.0". The branch below then
                // overwrites it with the formatted total for the new quantity; at 0 cases that is
                // "0.00".
                if (caseSelected >= 0) {
                    data.selectedCase = caseSelected.toString()
                    data.totalPrice = 0.toDouble().toString()
                    view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).setText(caseSelected.toString())
                }
                if (data.pktSizeType.equals("kg", true)) {
                    view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).setText(caseSelected.toString())
                    // The quantity is parsed again from the field that was just written, so the
                    // total below matches what the row shows.
                    var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toInt()


                    var total = "%.2f".format(Locale.US, 
                        caseSelected.toInt()
                            .times(data.pktSize.toFloat())
                            .times(data.pktPerCases.toFloat())
                            .times(data.price.toFloat())
                    )
                    var totalKgs = "%.2f".format(Locale.US, 
                        "0".toFloat()
                            .times(data.pktSize.toFloat())
                            .times(data.price.toFloat())
                    )

                    // Adding final total amount with and without weights
                    var finalTotal = total.toDouble() + totalKgs.toDouble()
                    // Calculating the tax amount with amount with and without weights
                    // Adding tax amount and doing -0 check
                    var finalTaxAdded = if (!data.tax.trim().toString().equals("0", true)) {
                        finalTotal.plus(data.tax.trim().toString().toDouble().times(finalTotal) / 100)
                    } else {
                        var newPrice = 0.0
                        newPrice
                    }
                    if (finalTaxAdded == 0.00) {
                        // Setting the tax final = to finalTotal (which is without tax
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTotal.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTotal)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTotal))
                    } else {
                        //Setting the tax final = to finalTaxAdded (we need to display with tax)
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTaxAdded.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTaxAdded)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTaxAdded))
                    }
                    adapter.onTextChanged(
                        position,
                        data.totalPrice,
                        data.selectedCase,
                        data.selectedPkt,
                        data.productname,
                    )
                } else {
                    // logic when kg is not packet size type
                    var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toFloat()
                    var total = (caseSelected * data.pktPerCases.toFloat() * data.pktSize.toFloat()).let { "%.2f".format(Locale.US, it /1000 * data.price.toFloat()) }
                    var totalKgs = ("0".toFloat() * data.pktSize.toFloat() /1000* data.price.toFloat()).let { "%.2f".format(Locale.US, it) }

                    // Adding final total amount with and without weights
                    var finalTotal = total.toDouble() + totalKgs.toDouble()
                    // Calculating the tax amount with amount with and without weights
                    // Adding tax amount and doing -0 check
                    var finalTaxAdded = if (!data.tax.trim().toString().equals("0", true)) {
                        finalTotal.plus(data.tax.trim().toString().toDouble().times(finalTotal) / 100)
                    } else {
                        var newPrice = 0.0
                        newPrice
                    }
                    if (finalTaxAdded == 0.00) {
                        // Setting the tax final = to finalTotal (which is without tax
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTotal.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTotal)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTotal))
                    } else {
                        //Setting the tax final = to finalTaxAdded (we need to display with tax)
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTaxAdded.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTaxAdded)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTaxAdded))
                    }

                    adapter.onTextChanged(
                        position,
                        data.totalPrice,
                        data.selectedCase,
                        data.selectedPkt,
                        data.productname,
                    )
                }
            }

            // Like the minus button, the plus listener is replaced on each bind so that it acts on
            // the current data and position.
            view.findViewById<ImageView>(R.id.imgPlusRowCreateQuoteDistributor).setOnClickListener(null)
            view.findViewById<ImageView>(R.id.imgPlusRowCreateQuoteDistributor).setOnClickListener {
                var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toIntOrNull() ?: 0
                caseSelected = caseSelected + 1
                // If the next quantity would exceed availbleCase, the field keeps its current
                // value. The total below is still recomputed from the field and the listener still
                // fires. For example, availbleCase 3 with 3 shown stays at 3.
                if (caseSelected > data.availbleCase) {
                    //do nothing
                } else {
                    view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).setText(caseSelected.toString())
                }

                if (data.pktSizeType.equals("kg", true)) {
                    // This path parses the quantity with toFloat(), while the bind and minus kg
                    // paths use toInt(). Any numeric text is accepted here.
                    var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toFloat()
                    var total = "%.2f".format(Locale.US, caseSelected.times(data.pktSize.toFloat()).times(data.pktPerCases.toFloat()).times(data.price.toFloat()))
                    var totalKgs = "%.2f".format(Locale.US, "0".toFloat().times(data.pktSize.toFloat()).times(data.price.toFloat()))

                    // Adding final total amount with and without weights
                    var finalTotal = total.toDouble() + totalKgs.toDouble()
                    // Calculating the tax amount with amount with and without weights
                    // Adding tax amount and doing -0 check
                    var finalTaxAdded = if (!data.tax.trim().toString().equals("0", true)) {
                        finalTotal.plus(data.tax.trim().toString().toDouble().times(finalTotal) / 100)
                    } else {
                        var newPrice = 0.0
                        newPrice
                    }
                    if (finalTaxAdded == 0.00) {
                        // Setting the tax final = to finalTotal (which is without tax
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTotal.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTotal)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTotal))
                    } else {
                        //Setting the tax final = to finalTaxAdded (we need to display with tax)
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTaxAdded.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTaxAdded)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTaxAdded))
                    }

                    adapter.onTextChanged(
                        position,
                        data.totalPrice,
                        data.selectedCase,
                        data.selectedPkt,
                        data.productname,
                    )
                } else {
                    // logic when kg is not packet size type
                    var caseSelected = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString().toFloat()
                    var total = (caseSelected * data.pktPerCases.toFloat() * data.pktSize.toFloat()).let { "%.2f".format(Locale.US, it /1000 * data.price.toFloat()) }
                    var totalKgs = ("0".toFloat() * data.pktSize.toFloat() /1000* data.price.toFloat()).let { "%.2f".format(Locale.US, it) }

                    // Adding final total amount with and without weights
                    var finalTotal = total.toDouble() + totalKgs.toDouble()
                    // Calculating the tax amount with amount with and without weights
                    // Adding tax amount and doing -0 check
                    var finalTaxAdded = if (!data.tax.trim().toString().equals("0", true)) {
                        finalTotal.plus(data.tax.trim().toString().toDouble().times(finalTotal) / 100)
                    } else {
                        var newPrice = 0.0
                        newPrice
                    }
                    if (finalTaxAdded == 0.00) {
                        // Setting the tax final = to finalTotal (which is without tax
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTotal.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTotal)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTotal))
                    } else {
                        //Setting the tax final = to finalTaxAdded (we need to display with tax)
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).setText(finalTaxAdded.toString())
                        // Setting the corresponding values to model for calculation and displaying in Preview screen
                        data.selectedCase = view.findViewById<EditText>(R.id.edtQuantityRowCreateQuoteDistributor).text.toString()
                        data.selectedPkt = "0"
                        data.totalPrice = "%.2f".format(Locale.US, (finalTaxAdded)).toString()
                        view.findViewById<TextView>(R.id.tvTotalRowCreateQuoteDistributor).text = "%.2f".format(Locale.US, (finalTaxAdded))
                    }

                    adapter.onTextChanged(
                        position,
                        data.totalPrice,
                        data.selectedCase,
                        data.selectedPkt,
                        data.productname,
                    )
                }
            }

            // Set row background color based on position
            if (position % 2 == 1) {
                // Both branches set a colour, so a recycled row never keeps the previous
                // position's shade. Odd positions get brown and even positions get white.
                view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteDistributor).setBackgroundColor(
                    ContextCompat.getColor(view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteDistributor).context, R.color.brown_f3f0eb))

            } else
                view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteDistributor).setBackgroundColor(
                    ContextCompat.getColor(view.findViewById<LinearLayout>(R.id.llRootRowCreateQuoteDistributor).context, R.color.white_ffffff))
        }
    }

    /**
     * Interface defining the callback methods for user interactions with the product list.
     * Implementers of this interface will handle user actions such as increasing or decreasing
     * the quantity of products and responding to changes in text input.
     */
    interface OnClickPreviewOrderListener {
        /**
         * Called when the plus button is clicked for a specific product.
         * This method allows the user to increase the quantity of the selected product.
         *
         * @param data The data object representing the product for which the quantity is increased.
         * @param position The position of the product in the RecyclerView.
         */
        fun onClickPlus(data: Data?, position: Int)

        /**
         * Called when the minus button is clicked for a specific product.
         * This method allows the user to decrease the quantity of the selected product.
         *
         * @param orderData The data object representing the product for which the quantity is decreased.
         * @param position The position of the product in the RecyclerView.
         */
        fun onClickMinus(orderData: Data?, position: Int)

        /**
         * Called when the text in an item is changed, providing the updated data.
         * This method allows the implementer to handle changes in the total price, selected case,
         * selected packet, and product name.
         *
         * @param position The position of the changed item in the data set.
         * @param totalPrice The new total price as a String.
         * @param selectedCase The new selected case as a String.
         * @param selectedPkt The new selected packet as a String.
         * @param productName The product name associated with the change.
         */
        fun onTextChanged(
            position: Int,
            totalPrice: String,
            selectedCase: String,
            selectedPkt: String,
            productName: String
        )
}}
