/*
 * Renders a QR code into an ImageView; its payload is a JSON object holding the cached device and
 * user IDs, encoded as a 129 dp square bitmap.
 */
package unnamed

import android.widget.ImageView

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

object QrCodeGenerator {
    /**
     * 生成二维码
     * @param iv ImageView
     */
    fun generateQrCode(iv: ImageView) {
        // Any failure while building or encoding the payload is swallowed, leaving the ImageView
        // unchanged.
        try {
            //实例化编码器
            val qrEncoder = BarcodeEncoder()
            val gson = Gson()
            val map = mapOf(
                "SCAN_DEVICE_ID" to UserInfoCache.getDeviceId(),
                "SCAN_USER_ID" to UserInfoCache.getUserId()
            )
            val json = gson.toJson(map)
            val bitmap = qrEncoder.encodeBitmap(
                json,
                BarcodeFormat.QR_CODE,
                DensityUtils.dp2px(129),
                DensityUtils.dp2px(129)
            )
            iv.setImageBitmap(bitmap)
        } catch (_: Exception) {
        }
    }
}
