package com.android.haki.system

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.IconCompat

import com.ct3.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
open class HakiNotificationService : FirebaseMessagingService() {

    /**
     * This is final, so subclasses cannot change the handling: every message produces the same
     * notification. Title and body are null when the payload has no notification block, and
     * fallbacks are applied in the builder.
     */
    final override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title =
            remoteMessage.notification?.title // Nếu không có tiêu đề trong payload, sử dụng giá trị mặc định
        val body =
            remoteMessage.notification?.body // Nếu không có nội dung trong payload, sử dụng giá trị mặc định

        try {
            // Tạo NotificationManager
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val channelId = "news"

            // Tạo Notification Channel (chỉ cần thiết lập cho Android 8.0 trở lên)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = "News"
                val channelDescription = "Channel for news notifications"

                // Tạo và cấu hình Notification Channel
                val channel =
                    NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        description = channelDescription
                    }

                // Đăng ký kênh với hệ thống
                notificationManager.createNotificationChannel(channel)
            }

            // Lấy applicationInfo và biểu tượng ứng dụng
            val applicationInfo = applicationContext.applicationInfo
            val packageManager = applicationContext.packageManager
            val applicationIcon: Drawable = packageManager.getApplicationIcon(applicationInfo)

            // Chuyển đổi Drawable thành Bitmap
            val applicationIconBitmap = if (applicationIcon is BitmapDrawable) {
                (applicationIcon as BitmapDrawable).bitmap
            } else {
                // Trường hợp Drawable không phải là BitmapDrawable, chuyển đổi thành Bitmap thủ công
                val width = applicationIcon.intrinsicWidth
                val height = applicationIcon.intrinsicHeight
                // Intrinsic size is -1 for drawables without one. In that case createBitmap
                // throws, and the catch below drops the notification.
                val bitmap = createBitmap(width, height)
                val canvas = Canvas(bitmap)
                applicationIcon.setBounds(0, 0, canvas.width, canvas.height)
                applicationIcon.draw(canvas)
                bitmap
            }

            // Xây dựng thông báo
            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setLargeIcon(IconCompat.createWithBitmap(applicationIconBitmap).toIcon(this))
                    .setContentTitle(title ?: "New Notification")
                    .setContentText(body ?: "You have a new message.")
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)

            // Hiển thị thông báo
            notificationManager.notify(0, notificationBuilder.build())
        } catch (e: Exception) {
            // Any failure only prints the stack trace, and the message is not shown.
            e.printStackTrace()
        }
    }
}
