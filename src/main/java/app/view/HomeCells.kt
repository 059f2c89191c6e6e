package app.view

import android.view.View
import com.lannonex.gzfc.databinding.ListHomeCellBinding
import common.bindCell

/**
 * Sets a home cell's first texts and its click.
 */
fun bindHomeCell(
    cell: ListHomeCellBinding,
    title: String,
    detail: String,
    time: String,
    showDot: Boolean,
    onClick: (View) -> Unit
) = cell.bindCell(title, detail, time, showDot, onClick)
