/*
 * Checks GridMath on a 60 by 20 canvas of two 30 by 20 cells: the radius 10 is half the shorter
 * side, and the centres fall at x 15 and 45.
 */
package com.jalritec.compose.loaders.engine.internal

import androidx.compose.ui.geometry.Offset
import kotlin.test.Test
import kotlin.test.assertEquals

class GridMathTest {

    @Test
    fun radiusFollowsTheSmallerSideAndCentresSitInTheirCells() {
        assertEquals(10f, GridMath.calculateDotRadius(60f, 20f, 2, 1))
        assertEquals(Offset(15f, 10f), GridMath.calculateCenterOffset(0, 0, 60f, 20f, 2, 1))
        assertEquals(Offset(45f, 10f), GridMath.calculateCenterOffset(1, 0, 60f, 20f, 2, 1))
    }
}
