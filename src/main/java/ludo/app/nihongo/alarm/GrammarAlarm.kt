/*
 * Daily alarm whose first run is the next 15:00, repeating inexactly once a day. It broadcasts to
 * GrammarNotificationReceiver under request code 222. FLAG_UPDATE_CURRENT returns a matching
 * PendingIntent, so the cancel call finds the one that scheduling registered.
 */
package ludo.app.nihongo.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ludo.app.nihongo.receiver.GrammarNotificationReceiver

class GrammarAlarm @Inject constructor(private val appContext: Context) : AlarmScheduler(appContext) {

    override fun getFirstFireTime(): Long {
        return computeNextTriggerTime(15)
    }

    override fun getPendingIntent(): PendingIntent {
        return PendingIntent.getBroadcast(appContext, GRAMMAR_REQUEST_CODE, Intent(appContext, GrammarNotificationReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        private const val GRAMMAR_REQUEST_CODE = 222
    }

}
