package com.jalritec.compose.loaders.model

/**
 * The shape used to draw each pixel.
 */
enum class PixelShape { Circle, Square, RoundedSquare }

/**
 * A loading animation on a grid of [columns] by [rows] pixels, played as [frames].
 */
class PixelAnimation(val columns: Int, val rows: Int, val frames: List<PixelFrame>)

/**
 * One frame of a PixelAnimation.
 */
class PixelFrame(val grid: PixelGrid)

/**
 * Which pixels of a frame are active, as rows of cells.
 */
class PixelGrid(val cells: List<List<Boolean>>) {

    /**
     * Whether the pixel in column [x] and row [y] is active.
     */
    fun isPixelActive(x: Int, y: Int): Boolean = cells[y][x]
}
