/*
 * Daily alarm whose first run is the next 20:00, repeating inexactly once a day. It broadcasts to
 * BasicKanjiNotificationReceiver under request code 333. FLAG_UPDATE_CURRENT returns a matching
 * PendingIntent, so the cancel call finds the one that scheduling registered.
 */
package ludo.app.nihongo.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ludo.app.nihongo.receiver.BasicKanjiNotificationReceiver

class KanjiAlarm @Inject constructor(private val appContext: Context) : AlarmScheduler(appContext) {

    override fun getFirstFireTime(): Long {
        return computeNextTriggerTime(20)
    }

    override fun getPendingIntent(): PendingIntent {
        return PendingIntent.getBroadcast(appContext, KANJI_REQUEST_CODE, Intent(appContext, BasicKanjiNotificationReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

    }

    companion object {
        private const val KANJI_REQUEST_CODE = 333
    }

}
