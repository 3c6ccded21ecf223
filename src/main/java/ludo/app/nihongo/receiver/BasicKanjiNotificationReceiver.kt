/*
 * Handles the kanji alarm broadcast. After injection it does nothing for premium users. Otherwise
 * it loads the phrase set for a random lesson from 1 to 32 and shows one random Word2 in a
 * custom-layout notification. Tapping the notification opens KanjiDetailActivity, with the phrase
 * parcelled inside an "ExtrasArguments" bundle.
 */
package ludo.app.nihongo.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews

import java.util.Random

import ludo.app.nihongo.R
import ludo.app.nihongo.data.model.Word2
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity
import ludo.app.nihongo.utils.ErrorLogger
import rx.functions.Action1

class BasicKanjiNotificationReceiver : BaseNotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d("LudoLog", "BasicKanjiNotificationReceiver")
        if (appRepository.isPremium()) {
            return
        }
        val random = Random()
        // nextInt(32) yields 0 to 31, so lessonNumber runs from 1 to 32.
        val lessonNumber = random.nextInt(32).plus(1)
        appRepository.loadPhraseSet(lessonNumber, false).subscribe(Action1<List<Word2>> {
            // The index falls between 0 and size minus 1. For a list of 5, it is one of 0 to 4.
            val index = random.nextInt(it.size)
            buildAndShowNotification(context, it[index])
        }, ErrorLogger())
    }

    override fun inject(component: ReceiverComponent) {
        component.injectBasicKanji(this@BasicKanjiNotificationReceiver)
    }


    @SuppressLint("NewApi")
    private fun buildAndShowNotification(context: Context, phrase: Word2) {
        Log.d("LudoLog", "BasicKanjiNotificationReceiver showNotification")
        val kanjiDetailIntent = Intent(context, KanjiDetailActivity::class.java)
        // Both flags are set so the detail screen opens in a fresh task instead of on top of an
        // existing one.
        kanjiDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val args = Bundle()
        args.putBoolean("IsFromNotification", true)
        args.putParcelable("KanjiDetail", phrase)
        kanjiDetailIntent.putExtra("ExtrasArguments", args)
        // Request code = notification id, so each notification keeps its own extras; FLAG_ONE_SHOT: sent once.
        val pendingIntent = PendingIntent.getActivity(context, phrase.note.hashCode(), kanjiDetailIntent, PendingIntent.FLAG_ONE_SHOT)
        val notificationLayout = RemoteViews(context.packageName, R.layout.layout_daily_basic_kanji_notification)
        notificationLayout.setTextViewText(R.id.tv_kanji, phrase.kanji)
        notificationLayout.setTextViewText(R.id.tv_cn_meaning, phrase.kana)
        val notificationBuilder = createNotificationBuilder(context)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setContent(notificationLayout)
        // Phrases whose notes are equal strings hash alike and share this id, so a later
        // notification replaces an earlier one.
        showNotification(context, notificationBuilder, phrase.note.hashCode())
    }
}
