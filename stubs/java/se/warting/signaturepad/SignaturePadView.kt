/*
 * Stand-in for the signature-pad library's Compose pad (se.warting.signature:signature-pad): the
 * registry serves it, but its POM imports a Compose BOM that the registry doesn't, so Maven can't
 * resolve it. This pad keeps the strokes that the user draws, draws them in the pen colour, tells
 * the caller when signing starts and ends, and renders the signature as a bitmap.
 */
package se.warting.signaturepad

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

class SignaturePadAdapter internal constructor(
    private val strokes: MutableList<MutableList<Offset>>,
    private val onClear: () -> Unit,
) {
    internal var size: IntSize = IntSize.Zero
    internal var penColor: Color = Color.Black

    fun clear() {
        strokes.clear()
        onClear()
    }

    /** The signature on a transparent bitmap of the pad's size, or null while the pad is empty. */
    fun bitmap(): Bitmap? {
        if (strokes.isEmpty() || size.width == 0 || size.height == 0) return null
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = penColor.toArgb()
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
            strokeCap = Paint.Cap.ROUND
        }
        val canvas = Canvas(bitmap)
        strokes.forEach { stroke ->
            stroke.zipWithNext { a, b -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) }
        }
        return bitmap
    }
}

private const val STROKE_WIDTH = 6f

@Composable
fun SignaturePadView(
    modifier: Modifier = Modifier,
    penColor: Color = Color.Black,
    onReady: (SignaturePadAdapter) -> Unit = {},
    onStartSigning: () -> Unit = {},
    onSigned: () -> Unit = {},
    onClear: () -> Unit = {},
) {
    val strokes = remember { mutableStateListOf<MutableList<Offset>>() }
    val adapter = remember { SignaturePadAdapter(strokes, onClear) }
    adapter.penColor = penColor
    LaunchedEffect(adapter) { onReady(adapter) }
    Canvas(
        modifier
            .fillMaxSize()
            .pointerInput(adapter) {
                adapter.size = size
                detectDragGestures(
                    onDragStart = { start ->
                        strokes.add(mutableStateListOf(start))
                        onStartSigning()
                    },
                    onDragEnd = onSigned,
                    onDrag = { change, _ -> strokes.lastOrNull()?.add(change.position) },
                )
            },
    ) {
        strokes.forEach { stroke ->
            val path = Path()
            stroke.forEachIndexed { index, point -> if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y) }
            drawPath(path, penColor, style = Stroke(width = STROKE_WIDTH, cap = StrokeCap.Round))
        }
    }
}
