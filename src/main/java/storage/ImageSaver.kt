/*
 * saveImage localizes the text with the gender read from Koin's global container. It paints the
 * background and then the fitted text onto one ARGB bitmap, and picks where to store it by SDK
 * level. The MediaStore path inserts a pending entry, writes the PNG and then publishes it. The
 * older path writes a file and asks the media scanner to index it.
 */
package storage

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import app.preferences.PreferenceStore
import com.kk.grow.affirmation.R
import fonts.FontResources
import motivation.display.DisplayMotivation
import org.koin.core.context.GlobalContext
import theme.BackgroundTheme
import theme.FontTheme
import java.io.File
import java.io.OutputStream

/**
 * Draws a motivation's text, as the user sees it, on a background into a PNG and saves it among the
 * device's pictures: through MediaStore from Q on, in the public Pictures directory below Q (which
 * needs WRITE_EXTERNAL_STORAGE).
 */
object ImageSaver {
    /**
     * Output size in pixels, a 9:16 portrait image; the background is scaled to cover it.
     */
    private const val WIDTH = 1080
    private const val HEIGHT = 1920
    /**
     * This margin on each side leaves a text column 888 px wide and 1728 px of height to fit the
     * text into.
     */
    private const val PADDING = 96
    /**
     * Text starts at 72 px and shrinks in 4 px steps. The loop stops once the size is no longer
     * above 24, so text still too tall at 24 px is drawn at that size.
     */
    private const val TEXT_SIZE = 72f
    private const val MIN_TEXT_SIZE = 24f

    /** Returns where the image was saved, or null when MediaStore gave no place for it. */
    fun saveImage(context: Context, background: BackgroundTheme, motivation: DisplayMotivation, font: FontTheme, textColor: Int): Uri? {
        val text = motivation.localizedText(context, GlobalContext.get().get<PreferenceStore>().userGender)
        // An ARGB_8888 bitmap starts fully transparent, so wherever the background draws nothing,
        // the PNG keeps transparent pixels.
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawBackground(context, canvas, background)
        drawText(context, canvas, text, font, textColor)
        // The name carries the current time in milliseconds, so successive saves get distinct
        // names.
        val name = "motivation_${System.currentTimeMillis()}.png"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveToMediaStore(context, bitmap, name) else saveToPictures(context, bitmap, name)
    }

    /** 1: a drawable, scaled to cover the image; 2: a colour resource; 3: the app's background colour. */
    private fun drawBackground(context: Context, canvas: Canvas, background: BackgroundTheme) {
        when (background.type) {
            // Cover scaling example: a 1000×1000 drawable gets scale max(1.08, 1.92) = 1.92,
            // giving 1920×1920 placed at left −420, top 0, so its sides are cropped. A drawable
            // with no intrinsic size gets scale 0 and is stretched to the full image. A null
            // drawable draws nothing.
            1 -> ContextCompat.getDrawable(context, background.resourceId)?.let { drawable ->
                val scale = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0)
                    maxOf(WIDTH.toFloat() / drawable.intrinsicWidth, HEIGHT.toFloat() / drawable.intrinsicHeight) else 0f
                val width = if (scale > 0f) (drawable.intrinsicWidth * scale).toInt() else WIDTH
                val height = if (scale > 0f) (drawable.intrinsicHeight * scale).toInt() else HEIGHT
                val left = (WIDTH - width) / 2
                val top = (HEIGHT - height) / 2
                drawable.setBounds(left, top, left + width, top + height)
                drawable.draw(canvas)
            }
            2 -> canvas.drawColor(context.getColor(background.resourceId))
            else -> canvas.drawColor(context.getColor(R.color.background_color))
        }
    }

    /** The text centred in the image, made smaller until it fits inside the padding. */
    private fun drawText(context: Context, canvas: Canvas, text: String, font: FontTheme, textColor: Int) {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.typeface = FontResources.getTypeface(context, font.fontFamily)
        paint.textSize = TEXT_SIZE
        val width = WIDTH - 2 * PADDING
        var layout = textLayout(text, paint, width)
        // Each pass rebuilds the layout, because a StaticLayout's height is fixed when it is
        // built. From 72 px the loop tries 68, 64 and so on.
        while (layout.height > HEIGHT - 2 * PADDING && paint.textSize > MIN_TEXT_SIZE) {
            paint.textSize -= 4f
            layout = textLayout(text, paint, width)
        }
        canvas.save()
        // Places the layout at the left margin and centres it vertically: a 600 px tall layout
        // starts at (1920 − 600) / 2 = 660.
        canvas.translate(PADDING.toFloat(), (HEIGHT - layout.height) / 2f)
        layout.draw(canvas)
        canvas.restore()
    }

    private fun textLayout(text: String, paint: TextPaint, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()

    private fun saveToMediaStore(context: Context, bitmap: Bitmap, name: String): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // With IS_PENDING set to 1, the entry stays hidden from other apps until it is set
            // back to 0 after the write.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        // A null insert returns null before anything is written.
        val uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values) ?: return null
        // When no stream opens, nothing is written, yet the entry is still published and its uri
        // returned.
        resolver.openOutputStream(uri)?.use { writePng(bitmap, it) }
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }

    private fun saveToPictures(context: Context, bitmap: Bitmap, name: String): Uri {
        @Suppress("DEPRECATION")
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        directory.mkdirs()
        val file = File(directory, name)
        file.outputStream().use { writePng(bitmap, it) }
        // Lets the gallery see the new file.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        return Uri.fromFile(file)
    }

    private fun writePng(bitmap: Bitmap, out: OutputStream) {
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
}
