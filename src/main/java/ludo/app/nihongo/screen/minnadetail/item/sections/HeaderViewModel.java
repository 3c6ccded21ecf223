/*
 * Holds the observable fields that the kaiwa header row's layout binds to, refilled from one Hint
 * and the adapter's two flags on every bind.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import ludo.app.nihongo.data.model.Hint;

public class HeaderViewModel {
    private KaiwaAdapter adapter;

    public ObservableField<String> speakerName = new ObservableField<>();
    public ObservableField<String> japaneseText = new ObservableField<>();
    public ObservableField<String> translationText = new ObservableField<>();

    public ObservableBoolean furiganaVisible;
    public ObservableBoolean romajiVisible;

    public HeaderViewModel(KaiwaAdapter adapter) {
        this.adapter = adapter;
        furiganaVisible = new ObservableBoolean();
        romajiVisible = new ObservableBoolean();
    }

    /**
     * The prompt, hint text and extra fill the text fields, and both flags are read again from the
     * adapter, so a toggle followed by notifyDataSetChanged reaches the header on its next bind.
     */
    public void bind(Hint item) {
        speakerName.set(item.getPrompt());
        japaneseText.set(item.getHintText());
        translationText.set(item.getExtra());
        furiganaVisible.set(adapter.isFuriganaVisible());
        romajiVisible.set(adapter.isRomajiVisible());
    }
}
