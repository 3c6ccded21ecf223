/*
 * Observable fields for one kaiwa message row, refilled from a Hint and the adapter's two flags on
 * every bind; each MessageHolder keeps one instance.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import ludo.app.nihongo.data.model.Hint;

public class MessageViewModel {
    private KaiwaAdapter adapter;

    public ObservableField<String> speakerName = new ObservableField<>();
    public ObservableField<String> japaneseText = new ObservableField<>();
    public ObservableField<String> romajiText = new ObservableField<>();
    public ObservableField<String> furiganaText = new ObservableField<>();
    public ObservableField<String> translationText = new ObservableField<>();

    public ObservableBoolean furiganaVisible;
    public ObservableBoolean romajiVisible;

    public MessageViewModel(KaiwaAdapter adapter) {
        this.adapter = adapter;
        furiganaVisible = new ObservableBoolean();
        romajiVisible = new ObservableBoolean();
    }

    /**
     * Prompt goes to speakerName, answer to japaneseText, hint text to romajiText, note to
     * furiganaText and extra to translationText. The header row instead shows the hint text as its
     * Japanese text.
     */
    public void bind(Hint item) {
        speakerName.set(item.getPrompt());
        japaneseText.set(item.getAnswer());
        romajiText.set(item.getHintText());
        furiganaText.set(item.getNote());
        translationText.set(item.getExtra());
        furiganaVisible.set(adapter.isFuriganaVisible());
        romajiVisible.set(adapter.isRomajiVisible());
    }
}
