/*
 * Builds HakiNotificationService with Robolectric and hands it a RemoteMessage built from a Bundle
 * of gcm.n.* keys. It then reads the notification back from the shadow NotificationManager and
 * checks its channel, title, text and icon.
 */
package com.android.haki.system

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An FCM message with a notification block reaches the user as a notification on "news". */
@RunWith(RobolectricTestRunner::class)
class HakiNotificationServiceTest {

    @Test
    fun messageIsShownAsNotification() {
        // create() runs the service's onCreate before any message arrives.
        val service = Robolectric.buildService(HakiNotificationService::class.java).create().get()
        val payload = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Sale")
            putString("gcm.n.body", "New themes are out")
        }
        service.onMessageReceived(RemoteMessage(payload))

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() fails if no notification was posted, or if more than one was.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("news", notification.channelId)
        assertEquals("Sale", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("New themes are out", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // A non-zero resId means a drawable resource was set as the small icon.
        assertNotEquals(0, notification.smallIcon.resId)
    }
}
