/*
 * Backs a spinner with a fixed array of strings: each position gets its own inflated row, whose
 * text view shows the matching entry. getPosition maps a string back to its index, so a caller can
 * preselect a stored value.
 */
package com.rennovel.distributorapp.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.rennovel.distributorapp.R

/*
*
* adapter for spinner
* */
class SpinnerTextAdapter (context: Context, internal var mText: Array<String>): BaseAdapter() {

    internal var context: Context = context
    internal var inflater: LayoutInflater = LayoutInflater.from(this.context)

    override fun getCount(): Int {
        return mText.size
    }

    override fun getItem(i: Int): Any {
        return mText[i]
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {

        val view: View = inflater.inflate(R.layout.custom_spinner_items, null)

        val names: TextView = view.findViewById(R.id.textView)

        names.text = mText[i]

        return view
    }

    fun getPosition(value: String): Int {
        val length = mText.size
        var i = 0
        while (i < length){
            // The match ignores case, so "kg" finds "KG". A value that is not found returns 0, the
            // same result as a match on the first entry.
            if (value.equals(mText[i], ignoreCase = true)) return i
            i++
        }

        return 0
    }
}
