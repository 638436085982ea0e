package com.cm.help.puzzle

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.cm.help.R

/**
 * Grid of the bundled puzzle pictures in assets/puzzles, in the same order as the file list that
 * PuzzleItemClickListener gets.
 */
class ImageAdapter(private val context: Context) : BaseAdapter() {
    private val files: Array<String> = context.assets.list("puzzles") ?: arrayOf()

    override fun getCount() = files.size

    override fun getItem(position: Int): Any = files[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.puzzle_grid_element, parent, false)
        // A quarter of the size is plenty for a grid cell.
        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
        context.assets.open("puzzles/${files[position]}").use {
            view.findViewById<ImageView>(R.id.gridImageview).setImageBitmap(BitmapFactory.decodeStream(it, null, options))
        }
        return view
    }
}
