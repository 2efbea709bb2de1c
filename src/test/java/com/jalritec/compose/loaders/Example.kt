/*
 * Builds a small two-frame animation from text rows and renders each frame in each pixel shape
 * through PixelCanvasRenderer onto an offscreen bitmap. It then saves each bitmap as a PNG. The
 * frame and drawFrame helpers are also what the renderer tests use to produce and inspect pixels.
 */
package com.jalritec.compose.loaders

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.*
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.jalritec.compose.loaders.model.*
import com.jalritec.compose.loaders.render.internal.PixelCanvasRenderer
import java.io.File
import javax.imageio.ImageIO

/**
 * A frame whose rows are given as text, '#' for an active pixel.
 */
fun frame(vararg rows: String) = PixelFrame(PixelGrid(rows.map { row -> row.map { it == '#' } }))

/**
 * Draws the given frame of [animation] onto a new bitmap, active pixels green and the rest dark grey.
 */
fun drawFrame(animation: PixelAnimation, frameIndex: Int, shape: PixelShape, width: Int, height: Int): ImageBitmap {
    val bitmap = ImageBitmap(width, height)
    // Density 1 makes one drawing unit equal one bitmap pixel, so this Size covers exactly the
    // bitmap.
    CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(width.toFloat(), height.toFloat())) {
        PixelCanvasRenderer.drawPixelFrame(this, animation, frameIndex, Color.Green, Color.DarkGray, shape)
    }
    return bitmap
}

/**
 * Writes a PNG of every frame in every shape into the folder given as the first argument.
 */
fun main(args: Array<String>) {
    val animation = PixelAnimation(4, 3, listOf(frame("#...", ".#..", "..#."), frame(".#..", "..#.", "...#")))
    File(args[0]).mkdirs()
    for (shape in PixelShape.entries) {
        for (index in animation.frames.indices) {
            // 160 by 120 over the 4 by 3 grid gives square 40 by 40 cells.
            val image = drawFrame(animation, index, shape, 160, 120).toAwtImage()
            ImageIO.write(image, "png", File(args[0], "$shape-$index.png"))
        }
    }
}
