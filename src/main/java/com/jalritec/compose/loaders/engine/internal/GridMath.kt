package com.jalritec.compose.loaders.engine.internal

import androidx.compose.ui.geometry.Offset

/**
 * Places a grid of cols by rows cells, each width / cols by height / rows, on a canvas.
 */
object GridMath {

    /**
     * Half the smaller side of a cell, so each dot stays inside its cell.
     */
    fun calculateDotRadius(width: Float, height: Float, cols: Int, rows: Int): Float =
        minOf(width / cols, height / rows) / 2f

    /**
     * The centre of the cell in column [x] and row [y].
     */
    fun calculateCenterOffset(x: Int, y: Int, width: Float, height: Float, cols: Int, rows: Int): Offset =
        Offset((x + 0.5f) * width / cols, (y + 0.5f) * height / rows)
}
