/*
 * Base for broadcast receivers that post study notifications. onReceive builds a
 * ReceiverComponentImpl from the application's component and passes it to the subclass's inject,
 * which fills appRepository. Subclasses call super.onReceive first, so the field is set before
 * they use it. createNotificationBuilder applies the shared priority, sound, auto-cancel and icon,
 * and showNotification posts the result under the caller's id on one fixed channel id.
 */
package ludo.app.nihongo.receiver

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat

import javax.inject.Inject

import ludo.app.nihongo.NihongoApplication
import ludo.app.nihongo.R
import ludo.app.nihongo.data.ContentRepository

abstract class BaseNotificationReceiver : BroadcastReceiver() {

    @Inject
    protected lateinit var appRepository: ContentRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The application context must be a NihongoApplication, or this cast throws.
        val newContext = context.applicationContext as NihongoApplication
        ReceiverComponentImpl
                .builder()
                .setAppComponent(newContext.appComponent)
                .build()
                .also { inject(it) }
    }

    protected fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(context, "minnanonihongo_notification_channel_id")
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        notificationBuilder.setSound(alarmSound)
        notificationBuilder.setAutoCancel(true)
        val currentVersion = Build.VERSION.SDK_INT
        // API levels 21 to 23 get the white icon tinted with the primary color. Every other level,
        // including those below 21, uses the launcher mipmap.
        if (currentVersion in 21..23) {
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher_white)
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        }
        return notificationBuilder
    }

    @SuppressLint("NewApi")
    protected fun showNotification(context: Context, builder: NotificationCompat.Builder, id: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("minnanonihongo_notification_channel_id", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
        notificationManager!!.notify(id, builder.build())
    }


    protected fun getMinnaTitle(lessonId: Int, context: Context): String {
        // Lesson ids are 1-based, so lesson 1 reads index 0 of minna_list. An id of 0, or one past
        // the array's end, throws.
        return context.resources.getStringArray(R.array.minna_list)[lessonId - 1]
    }

    abstract fun inject(component: ReceiverComponent)

}
