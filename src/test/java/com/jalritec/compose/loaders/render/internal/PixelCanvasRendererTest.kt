/*
 * Draws tiny frames with the shared drawFrame helper and reads the pixels back to check three
 * things: each cell's colour, each shape's footprint, and that an index past the last frame leaves
 * the bitmap blank.
 */
package com.jalritec.compose.loaders.render.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import com.jalritec.compose.loaders.drawFrame
import com.jalritec.compose.loaders.frame
import com.jalritec.compose.loaders.model.PixelAnimation
import com.jalritec.compose.loaders.model.PixelShape
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class PixelCanvasRendererTest {

    private val rows = arrayOf("##.", "..#")
    private val animation = PixelAnimation(3, 2, listOf(frame(*rows)))

    @Test
    fun drawsEveryCellInItsColour() {
        val pixels = drawFrame(animation, 0, PixelShape.Circle, 30, 20).toPixelMap()
        for (y in 0 until 2) {
            for (x in 0 until 3) {
                val expected = if (rows[y][x] == '#') Color.Green else Color.DarkGray
                // 30 by 20 over 3 by 2 cells makes 10-pixel cells, so x*10+5, y*10+5 samples each
                // centre, e.g. (25, 15) for cell 2, 1.
                assertEquals(expected, pixels[x * 10 + 5, y * 10 + 5], "cell $x, $y")
            }
        }
    }

    @Test
    fun eachShapeFillsItsOwnPixels() {
        // On one 40 by 40 cell, a circle covers neither the corner nor (4, 4), a square covers
        // both, and a rounded square covers only (4, 4).
        val filled = mapOf(PixelShape.Circle to listOf(false, false), PixelShape.Square to listOf(true, true),
            PixelShape.RoundedSquare to listOf(false, true))
        for ((shape, expected) in filled) {
            val pixels = drawFrame(PixelAnimation(1, 1, listOf(frame("#"))), 0, shape, 40, 40).toPixelMap()
            // The corner, and a point 80% of the way from the centre to the corner.
            assertEquals(expected, listOf(pixels[0, 0], pixels[4, 4]).map { it == Color.Green }, "$shape")
        }
    }

    @Test
    fun drawsNothingPastTheLastFrame() {
        val pixels = drawFrame(animation, 1, PixelShape.Square, 30, 20).toPixelMap()
        assertTrue(pixels.buffer.all { it == 0 })
    }
}
