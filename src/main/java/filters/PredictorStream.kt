/*
 * Collects written bytes into image rows and encodes each row as soon as it fills; close first
 * encodes whatever partial row remains, then closes the wrapped stream.
 */
package filters

import java.io.FilterOutputStream
import java.io.OutputStream

/**
 * Encodes rows with a PDF stream predictor before writing them: 2 is the TIFF predictor (each sample minus the one to its
 * left), 10 and up are PNG predictors, written here as PNG "Sub" rows (filter byte 1, each byte minus the byte one pixel
 * to its left).
 */
class PredictorStream(
    out: OutputStream,
    private val predictor: Int,
    colors: Int,
    private val bitsPerComponent: Int,
    columns: Int,
) : FilterOutputStream(out) {
    /**
     * One pixel's width in bytes, never below 1. With 3 colors at 8 bits, (24 + 7) / 8 = 3, so
     * byte 5 is diffed against byte 2 and the first pixel's bytes subtract 0; pixels smaller than
     * a byte count as 1.
     */
    private val bytesPerPixel = maxOf(1, (colors * bitsPerComponent + 7) / 8)
    private val rowLength = (colors * bitsPerComponent * columns + 7) / 8
    private val row = ByteArray(rowLength)
    private var filled = 0

    override fun write(b: Int) {
        row[filled++] = b.toByte()
        if (filled == rowLength) flushRow()
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        for (i in off until off + len) write(b[i].toInt())
    }

    override fun close() {
        if (filled > 0) flushRow()
        super.close()
    }

    private fun flushRow() {
        val encoded = ByteArray(filled)
        if (predictor >= 10) out.write(1)
        // Bytes are diffed only for the TIFF predictor at 8 bits and for the PNG predictors; every
        // other case copies the row unchanged.
        if ((predictor == 2 && bitsPerComponent == 8) || predictor >= 10) {
            for (i in 0 until filled) {
                val left = if (i >= bytesPerPixel) row[i - bytesPerPixel].toInt() else 0
                encoded[i] = (row[i] - left).toByte()
            }
        } else {
            System.arraycopy(row, 0, encoded, 0, filled)
        }
        out.write(encoded)
        filled = 0
    }
}
