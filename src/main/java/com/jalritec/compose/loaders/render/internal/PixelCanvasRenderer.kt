package com.jalritec.compose.loaders.render.internal

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.jalritec.compose.loaders.engine.internal.GridMath
import com.jalritec.compose.loaders.model.PixelAnimation
import com.jalritec.compose.loaders.model.PixelShape

/**
 * Utility to render a PixelAnimation frame onto a Compose Canvas.
 */
object PixelCanvasRenderer {

    /**
     * Draws the given frame of the [animation] onto the DrawScope.
     *
     * @param drawScope the Compose DrawScope.
     * @param animation the PixelAnimation model.
     * @param frameIndex the current frame index.
     * @param activeColor the color for active pixels.
     * @param inactiveColor the color for inactive pixels.
     * @param shape the shape used to draw each pixel.
     */
    fun drawPixelFrame(
        drawScope: DrawScope,
        animation: PixelAnimation,
        frameIndex: Int,
        activeColor: Color,
        inactiveColor: Color,
        shape: PixelShape = PixelShape.Circle
    ) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        val cols = animation.columns
        val rows = animation.rows
        // Nothing is drawn for an out-of-range frame index
        val frame = animation.frames.getOrNull(frameIndex) ?: return
        val grid = frame.grid
        
        // Computed once per frame because it depends only on canvas size and grid dimensions, not
        // on the cell.
        val dotRadius = GridMath.calculateDotRadius(width, height, cols, rows)
        val pixelSize = dotRadius * 2f

        for (y in 0 until rows) {
            for (x in 0 until cols) {
                // Every cell is drawn, and inactive ones still get inactiveColor, so the whole
                // grid stays visible.
                val isActive = grid.isPixelActive(x, y)
                val fillColor = if (isActive) activeColor else inactiveColor
                
                // x is the column and y the row.
                val center = GridMath.calculateCenterOffset(x, y, width, height, cols, rows)

                when (shape) {
                    PixelShape.Circle -> {
                        drawScope.drawCircle(
                            color = fillColor,
                            radius = dotRadius,
                            center = center
                        )
                    }
                    // The top-left corner is shifted back by the radius, so the square shares the
                    // circle's center and spans its diameter.
                    PixelShape.Square -> {
                        drawScope.drawRect(
                            color = fillColor,
                            topLeft = Offset(center.x - dotRadius, center.y - dotRadius),
                            size = Size(pixelSize, pixelSize)
                        )
                    }
                    PixelShape.RoundedSquare -> {
                        // Corner radius is 40% of the dot radius, so a dot radius of 10 gives
                        // corners of 4 on a 20 by 20 square.
                        drawScope.drawRoundRect(
                            color = fillColor,
                            topLeft = Offset(center.x - dotRadius, center.y - dotRadius),
                            size = Size(pixelSize, pixelSize),
                            cornerRadius = CornerRadius(dotRadius * 0.4f, dotRadius * 0.4f)
                        )
                    }
                }
            }
        }
    }
}
