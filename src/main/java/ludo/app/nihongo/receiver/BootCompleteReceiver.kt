/*
 * Re-arms the daily alarms after boot. Each repository flag stream schedules its own alarm
 * whenever it emits true: first-run drives the kotoba alarm, review mode drives the grammar alarm,
 * and premium drives the kanji alarm. The three streams are merged so that one LoggingSubscriber
 * starts them all.
 */
package ludo.app.nihongo.receiver

import android.content.Context
import android.content.Intent
import android.util.Log

import javax.inject.Inject

import rx.Observable
import rx.functions.Action1
import ludo.app.nihongo.alarm.GrammarAlarm
import ludo.app.nihongo.alarm.KanjiAlarm
import ludo.app.nihongo.alarm.KotobaAlarm
import ludo.app.nihongo.data.ContentRepository
import ludo.app.nihongo.utils.LoggingSubscriber

class BootCompleteReceiver : BaseNotificationReceiver() {
    @Inject
    lateinit var mAppRepository: ContentRepository

    @Inject
    lateinit var kotobaAlarm: KotobaAlarm

    @Inject
    lateinit var grammarAlarm: GrammarAlarm

    @Inject
    lateinit var kanjiAlarm: KanjiAlarm


    override fun inject(component: ReceiverComponent) {
        component.injectBootComplete(this@BootCompleteReceiver)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // doOnNext only attaches the side effect. Nothing runs until the merged observable is
        // subscribed below.
        val kotoba = mAppRepository.observeFirstRun().doOnNext(Action1<Boolean> {
            if (it) {
                Log.d("LudoLog", "kotobaAlarm turnOn")
                kotobaAlarm.scheduleAlarm()
            }
        })

        val grammar = mAppRepository.observeReviewMode().doOnNext(Action1<Boolean> {
            if (it) {
                Log.d("LudoLog", "grammarAlarm turnOn")
                grammarAlarm.scheduleAlarm()
            }
        })

        val kanji = mAppRepository.observePremium().doOnNext(Action1<Boolean> {
            if (it) {
                Log.d("LudoLog", "kanjiAlarm turnOn")
                kanjiAlarm.scheduleAlarm()
            }
        })

        // merge subscribes to all three streams. An emitted false leaves that alarm as it is, and
        // scheduleAlarm on true replaces any existing alarm rather than adding another.
        Observable.merge(listOf(kotoba, grammar, kanji)).subscribe(LoggingSubscriber())
    }
}
