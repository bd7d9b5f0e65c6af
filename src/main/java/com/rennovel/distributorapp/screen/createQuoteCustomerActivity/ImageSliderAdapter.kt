/*
 * Builds one ViewPager page per Data item, loading the URL formed by appending the item's image to
 * imgUrl. Tapping a slide passes that item's products, plus the dialog stored by setDialog, to the
 * listener. The dialog must be set before the first tap.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.bannerDetailResponse.Data
import com.rennovel.distributorapp.util.OnPopUpSliderClickedListener

class ImageSliderAdapter(private val context: Context, val imgUrl : String, val data : List< Data>, val onPopUpSliderClickedListener: OnPopUpSliderClickedListener) : PagerAdapter() {

    private var inflater: LayoutInflater? = null
    /**
     * Reading this before setDialog stores a non-null dialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAlertDialog : AlertDialog
    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key is the view that instantiateItem returns, so only that same view
        // matches.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater!!.inflate(R.layout.image_slider_item, null)
        // For example, imgUrl "a/" and image "b.jpg" give "a/b.jpg"; no separator is added.
        view.findViewById<SimpleDraweeView>(R.id.imageView_slide).setImageURI(imgUrl+data.get(position).image)

        view.findViewById<SimpleDraweeView>(R.id.imageView_slide).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onPopUpSliderClickedListener.onClickImage(
                    data.get(position).products,
                    mAlertDialog
                )
            }

        })
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    fun setDialog(mAlertDialog: AlertDialog?) {
        // A null argument keeps any earlier dialog, or leaves the field unset.
        if (mAlertDialog != null) {
            this.mAlertDialog=mAlertDialog
        }
    }

}
