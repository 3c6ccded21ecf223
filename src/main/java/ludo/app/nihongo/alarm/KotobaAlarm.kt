/*
 * Daily alarm whose first run is the next 10:00, repeating inexactly once a day. It broadcasts to
 * KotobaNotificationReceiver under request code 111. FLAG_UPDATE_CURRENT returns a matching
 * PendingIntent, so the cancel call finds the one that scheduling registered.
 */
package ludo.app.nihongo.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ludo.app.nihongo.receiver.KotobaNotificationReceiver

class KotobaAlarm @Inject constructor(private val appContext: Context) : AlarmScheduler(appContext) {

    override fun getFirstFireTime(): Long {
        return computeNextTriggerTime(10)
    }

    override fun getPendingIntent(): PendingIntent {
        return PendingIntent.getBroadcast(appContext, KOTOBA_REQUEST_CODE, Intent(appContext, KotobaNotificationReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        private const val KOTOBA_REQUEST_CODE = 111
    }

}
