/*
 * Writes the bitmap as a timestamp-named PNG into memo_image under the app's external Pictures
 * directory, asks the media scanner to index it, and reports saveImageSuccess on the main thread;
 * any exception along the way reports saveImageFailure instead.
 */
package com.tools.countdown.ui.monitor.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger

internal suspend fun MonitorViewModel.saveImage(context: Context, bitmap: Bitmap) {
    try {
        // 2.图片保存目录
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "memo_image")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // 文件名称
        val file = File(dir, "sv_${System.currentTimeMillis()}.png")
        // 3.创建文件
        if (!file.exists()) {
            file.createNewFile()
        }
        // 4.保存bitmap到对应文件
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        }
        // 5.刷新相册数据
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png")) { path, uri ->
            Logger.d("SaveImage", "Scanned $path, uri=$uri")
        }
        withContext(Dispatchers.Main) {
            saveImageSuccess()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            saveImageFailure(e)
        }
    }
}
