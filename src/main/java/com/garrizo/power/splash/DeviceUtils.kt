/*
 * Hashes request signatures and device identifiers with MD5 and reads the device country.
 * getDeviceId feeds device fields through md5Hex, which returns only 16 of the 32 hex digits.
 */
package com.garrizo.power.splash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import util.HexUtil
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

//请求签名：MD5(应用标识 + 包名 + 密钥 + 时间戳)
fun buildRequestSign(activity: Context, timestamp: String): String {
    val md5 = "YOUR_APP_ID" + activity.packageName + "YOUR_APP_SECRET" + timestamp
    var sign: String? = null
    try {
        // The concatenated string is UTF-8 encoded before hashing, and an unsupported encoding is
        // rethrown as an unchecked exception.
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(md5.toByteArray(charset("utf-8")))
        sign = HexUtil.toHex(messageDigest.digest())
    } catch (e: NoSuchAlgorithmException) {
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException(e)
    }
    return sign!!
}

/**
 * API 24 and up read the first entry of the locale list, while older releases read the single
 * deprecated locale field.
 */
fun getCountryCode(context: Context): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0].country
    else context.resources.configuration.locale.country

@SuppressLint("HardwareIds")
fun getDeviceId(activity: Context): String {
    // Joins ANDROID_ID, the build serial and the build time in milliseconds as decimal text. If
    // hashing throws, the unhashed string is returned instead.
    var version = ""
    version += Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
    version += Build.SERIAL
    version += Build.TIME
    try {
        return md5Hex(version)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return version
}

@Throws(NoSuchAlgorithmException::class)
fun md5Hex(str: String): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    val bytes = messageDigest.digest((str.toByteArray()))
    val stringBuilder = StringBuilder()
    for (byte in bytes) {
        // Masking with 0xFF maps negative bytes to 0–255, and a single digit is zero-padded, so
        // 0x0A becomes "0a" and every byte gives exactly two characters.
        val temp = Integer.toHexString(byte.toInt() and 0xFF)
        if (temp.length < 2)
            stringBuilder.append(0)
        stringBuilder.append(temp)
    }
    // Keeps characters 8 through 23 of the 32-character digest, which gives a 16-character result.
    return stringBuilder.toString().substring(8, 24)
}
