/*
 * Checks BitmapUtils' byte count for each bitmap config and its size check.
 */
package app.util2

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapUtilsTest {

    @Test
    fun bytesPerPixelFollowTheConfig() {
        // A null config counts as four bytes a pixel, the same as ARGB_8888: 10 × 20 × 4 = 800.
        assertEquals(10 * 20 * 4, BitmapUtils.getBitmapSizeInBytes(10, 20, null))
        assertEquals(10 * 20 * 2, BitmapUtils.getBitmapSizeInBytes(10, 20, Bitmap.Config.RGB_565))
        assertEquals(10 * 20, BitmapUtils.getBitmapSizeInBytes(10, 20, Bitmap.Config.ALPHA_8))
    }

    @Test
    fun sizeIsValidOnlyWhenPositiveOrOriginal() {
        // A width of 1 passes even with Int.MIN_VALUE as the height, while a width of 0 fails with
        // a height of 5.
        assertTrue(BitmapUtils.isValidSize(1, Int.MIN_VALUE))
        assertFalse(BitmapUtils.isValidSize(0, 5))
    }
}
