/*
 * Supplies spinner rows that pair an image resource with a label by the same index, each row built
 * from spinner_row.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.cm.help.R

class SpinnerAdapter(
    context: Context,
    private val images: IntArray,
    private val fruit: Array<out String?>
) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The count comes from images alone, so fruit needs at least as many entries, or getView
     * throws for the extra positions.
     */
    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    @SuppressLint("InflateParams", "ViewHolder")
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // A fresh row is inflated on every call, and the recycled view argument is ignored.
        val view2 = inflater.inflate(R.layout.spinner_row, null)
        val imageView = view2.findViewById<ImageView>(R.id.imageView)
        val textView = view2.findViewById<TextView>(R.id.textView)
        imageView.setImageResource(images[i])
        textView.text = fruit[i]
        return view2
    }

}
