/*
 * Turns an inflated layout's root view into its generated binding object. A static table maps each
 * resource layout id to an internal number from 1 to 85. getDataBinder looks that number up and
 * splits the numbers into blocks of 50 to pick one of two switch methods. That method checks the
 * root view's tag string and then constructs the binding class tied to the number. The table is
 * filled once when the class loads and is only read afterwards; unknown layouts and every
 * multi-view call return null, and collectDependencies hands over one more library mapper.
 */
package ludo.app.nihongo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.binding.AdvancedKanjiBinding2;
import ludo.app.nihongo.binding.ActivityAlphabetBinding;
import ludo.app.nihongo.binding.KanjiBasicBinding;
import ludo.app.nihongo.binding.CombineBindingImpl;
import ludo.app.nihongo.binding.ItemFileDownloadBinding;
import ludo.app.nihongo.binding.FlashcardFragmentBinding;
import ludo.app.nihongo.binding.JlptBinding;
import ludo.app.nihongo.binding.KanjiDetailBinding4;
import ludo.app.nihongo.binding.MainMenuBinding;
import ludo.app.nihongo.binding.MarkedKanjiBinding;
import ludo.app.nihongo.binding.MinnaDetailBinding11;
import ludo.app.nihongo.binding.MinnaIntroBinding;
import ludo.app.nihongo.binding.MinnaDetailBinding13;
import ludo.app.nihongo.binding.PhraseFragmentBinding;
import ludo.app.nihongo.binding.ReferenceContentBinding;
import ludo.app.nihongo.binding.SearchBinding;
import ludo.app.nihongo.binding.SettingBindingImpl;
import ludo.app.nihongo.binding.TestFragmentBinding;
import ludo.app.nihongo.binding.WritingFragmentBinding;
import ludo.app.nihongo.binding.MinnaDetailBindingImpl;
import ludo.app.nihongo.binding.VerbalAspectDetailBinding;
import ludo.app.nihongo.binding.AdvancedKanjiItemBinding2;
import ludo.app.nihongo.binding.DeckItemBinding;
import ludo.app.nihongo.binding.FragmentFlashCardItemBinding;
import ludo.app.nihongo.binding.AlphabetBottomMenuBinding;
import ludo.app.nihongo.binding.KanjiBasicBinding3;
import ludo.app.nihongo.binding.PhrasePlaybackBinding;
import ludo.app.nihongo.binding.MinnaDetailBinding2;
import ludo.app.nihongo.binding.MinnaDetailBinding3;
import ludo.app.nihongo.binding.MinnaDetailBinding5;
import ludo.app.nihongo.binding.MinnaKotobaDetailBinding;
import ludo.app.nihongo.binding.MinnaDetailBinding7;
import ludo.app.nihongo.binding.ProgressListBindingImpl;
import ludo.app.nihongo.binding.MinnaDetailBinding10;
import ludo.app.nihongo.binding.ReferenceListBinding;
import ludo.app.nihongo.binding.TestItemBinding;
import ludo.app.nihongo.binding.FragmentTestResultBinding;
import ludo.app.nihongo.binding.ReferenceListBinding2;
import ludo.app.nihongo.binding.WritingBinding2;
import ludo.app.nihongo.binding.KanjiItemBinding;
import ludo.app.nihongo.binding.FavoriteItemBinding;
import ludo.app.nihongo.binding.AdvancedKanjiItemBinding;
import ludo.app.nihongo.binding.AlphabetItemBinding;
import ludo.app.nihongo.binding.KotobaItemBinding;
import ludo.app.nihongo.binding.ThreeTextBinding;
import ludo.app.nihongo.binding.KanjiBasicItemBindingImpl;
import ludo.app.nihongo.binding.RippleTextItemBinding;
import ludo.app.nihongo.binding.MinnaDetailItemBinding4;
import ludo.app.nihongo.binding.LessonItemBinding;
import ludo.app.nihongo.binding.FileItemBinding;
import ludo.app.nihongo.binding.MinnaDetailTextBinding;
import ludo.app.nihongo.binding.PhraseRowBinding;
import ludo.app.nihongo.binding.TestAnswerBinding;
import ludo.app.nihongo.binding.MinnaExampleBinding;
import ludo.app.nihongo.binding.MinnaDetailItemBinding;
import ludo.app.nihongo.binding.PhraseItemBinding2;
import ludo.app.nihongo.binding.KanjiDetailBinding3;
import ludo.app.nihongo.binding.VocabItemBinding;
import ludo.app.nihongo.binding.MinnaItemBindingImpl;
import ludo.app.nihongo.binding.MondaiNumberBinding;
import ludo.app.nihongo.binding.ChoiceGridBindingImpl;
import ludo.app.nihongo.binding.ResetCompleteBinding;
import ludo.app.nihongo.binding.QuestionBinding;
import ludo.app.nihongo.binding.QuestionEditBinding;
import ludo.app.nihongo.binding.PhraseItemBinding3;
import ludo.app.nihongo.binding.IconRowBinding;
import ludo.app.nihongo.binding.ItemProgressBinding;
import ludo.app.nihongo.binding.MinnaDetailInfoBinding;
import ludo.app.nihongo.binding.MinnaDetailItemBindingImpl;
import ludo.app.nihongo.binding.MinnaDetailItemBinding3;
import ludo.app.nihongo.binding.TextClickBinding;
import ludo.app.nihongo.binding.TestItemBindingImpl;
import ludo.app.nihongo.binding.TestTextBinding;
import ludo.app.nihongo.binding.WordItemBinding;
import ludo.app.nihongo.binding.ReferenceItemBinding;
import ludo.app.nihongo.binding.TextPairBinding;
import ludo.app.nihongo.binding.AlphabetMenuBinding;
import ludo.app.nihongo.binding.AlphabetListBinding2;
import ludo.app.nihongo.binding.BottomMenuBinding;
import ludo.app.nihongo.binding.LayoutKanjiAdvancedItemBottomMenuBinding;
import ludo.app.nihongo.binding.KanjiBasicMenuBinding;
import ludo.app.nihongo.binding.MarkedKotobaBottomMenuBindingImpl;
import ludo.app.nihongo.binding.BottomMenuBinding2;
import ludo.app.nihongo.binding.ItemAudioBinding;
import ludo.app.nihongo.binding.ListBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper, so the library, not application code, calls
 * these overrides with a layout id and the inflated views. Every supported layout needs three
 * matching pieces here: a constant, a put in the static block, and a case in the group method that
 * the constant's number selects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as not found; a constant set to 0 would make its layout unreachable.
     * Numbers must also stay unique, since each one selects exactly one switch case.
     */
    private static final int LAYOUT_ACTIVITYADVANCEDKANJI = 1;
    private static final int LAYOUT_ACTIVITYALPHABET = 2;
    private static final int LAYOUT_ACTIVITYBASICKANJI = 3;
    private static final int LAYOUT_ACTIVITYCOMBINE = 4;
    private static final int LAYOUT_ACTIVITYFILEMANAGEMENT = 5;
    private static final int LAYOUT_ACTIVITYFLASHCARD = 6;
    private static final int LAYOUT_ACTIVITYJLPT = 7;
    private static final int LAYOUT_ACTIVITYKANJIDETAIL = 8;
    private static final int LAYOUT_ACTIVITYMAIN = 9;
    private static final int LAYOUT_ACTIVITYMARKEDKANJI = 10;
    private static final int LAYOUT_ACTIVITYMARKEDKOTOBA = 11;
    private static final int LAYOUT_ACTIVITYMINNA = 12;
    private static final int LAYOUT_ACTIVITYMINNADETAIL = 13;
    private static final int LAYOUT_ACTIVITYPHRASE = 14;
    private static final int LAYOUT_ACTIVITYREFERENCE = 15;
    private static final int LAYOUT_ACTIVITYSEARCH = 16;
    private static final int LAYOUT_ACTIVITYSETTING = 17;
    private static final int LAYOUT_ACTIVITYTEST = 18;
    private static final int LAYOUT_ACTIVITYWRITING = 19;
    /**
     * Numbers 20 and 21 are dialog layouts; which method handles a layout depends only on its
     * number, not on whether it is an activity, dialog, fragment or item layout.
     */
    private static final int LAYOUT_DIALOGGRAMMARCONTENT = 20;
    private static final int LAYOUT_DIALOGVERBALASPECTDETAIL = 21;
    private static final int LAYOUT_FRAGMENTADVANCEDKANJIITEM = 22;
    private static final int LAYOUT_FRAGMENTBASEMONDAI = 23;
    private static final int LAYOUT_FRAGMENTFLASHCARDITEM = 24;
    private static final int LAYOUT_FRAGMENTITEMALPHABET = 25;
    private static final int LAYOUT_FRAGMENTITEMKANJIBASIC = 26;
    private static final int LAYOUT_FRAGMENTITEMPHRASE = 27;
    private static final int LAYOUT_FRAGMENTMINNABUNKEI = 28;
    private static final int LAYOUT_FRAGMENTMINNAGRAMMAR = 29;
    private static final int LAYOUT_FRAGMENTMINNAKAIWA = 30;
    private static final int LAYOUT_FRAGMENTMINNAKOTOBA = 31;
    private static final int LAYOUT_FRAGMENTMINNAMONDAI = 32;
    private static final int LAYOUT_FRAGMENTMINNAREFERENCE = 33;
    private static final int LAYOUT_FRAGMENTMINNAREIBUN = 34;
    private static final int LAYOUT_FRAGMENTREFERENCEVERBALASPECT = 35;
    private static final int LAYOUT_FRAGMENTTESTITEM = 36;
    private static final int LAYOUT_FRAGMENTTESTRESULT = 37;
    private static final int LAYOUT_FRAGMENTTUTHAVERB = 38;
    private static final int LAYOUT_FRAGMENTWRITINGITEM = 39;
    private static final int LAYOUT_ITEMADVANCEDKANJI = 40;
    private static final int LAYOUT_ITEMADVANCEDKANJIRESULT = 41;
    private static final int LAYOUT_ITEMADVANCEDKANJIVERTICAL = 42;
    private static final int LAYOUT_ITEMALPHABET = 43;
    private static final int LAYOUT_ITEMALPHABETEXAMPLE = 44;
    private static final int LAYOUT_ITEMALPHABETRESULT = 45;
    private static final int LAYOUT_ITEMBASICKANJI = 46;
    private static final int LAYOUT_ITEMBOTTOMMENU = 47;
    private static final int LAYOUT_ITEMBUNKEI = 48;
    private static final int LAYOUT_ITEMCOMBINE = 49;
    /**
     * Number 50 is the last one in the first block: (50 - 1) / 50 is 0, so its case lives in
     * createBindingFromFirstGroup.
     */
    private static final int LAYOUT_ITEMFILEDOWNLOAD = 50;
    /**
     * Number 51 starts the second block: (51 - 1) / 50 is 1, so this and every later constant
     * needs its case in createBindingFromSecondGroup rather than the first method.
     */
    private static final int LAYOUT_ITEMGRAMMAR = 51;
    private static final int LAYOUT_ITEMJLPT = 52;
    private static final int LAYOUT_ITEMJLPTRESULT = 53;
    private static final int LAYOUT_ITEMKAIWA = 54;
    private static final int LAYOUT_ITEMKAIWAHEADER = 55;
    private static final int LAYOUT_ITEMKANJIDETAILFOOTER = 56;
    private static final int LAYOUT_ITEMKANJIDETAILHEADER = 57;
    private static final int LAYOUT_ITEMKOTOBA = 58;
    private static final int LAYOUT_ITEMMINNA = 59;
    private static final int LAYOUT_ITEMMONDAI2HEADER = 60;
    private static final int LAYOUT_ITEMMONDAISELECT = 61;
    private static final int LAYOUT_ITEMMONDAISUBMIT = 62;
    private static final int LAYOUT_ITEMMONDAITRUEFALSE = 63;
    private static final int LAYOUT_ITEMMONDAIWRITE = 64;
    private static final int LAYOUT_ITEMPHRASE = 65;
    private static final int LAYOUT_ITEMPHRASECATEGORY = 66;
    private static final int LAYOUT_ITEMPROGRESS = 67;
    private static final int LAYOUT_ITEMREFERENCE = 68;
    private static final int LAYOUT_ITEMREIBUNMULTIPLE = 69;
    private static final int LAYOUT_ITEMREIBUNNORMAL = 70;
    private static final int LAYOUT_ITEMSELECTION = 71;
    private static final int LAYOUT_ITEMTESTRESULTHEADERCORRECT = 72;
    private static final int LAYOUT_ITEMTESTRESULTHEADERWRONG = 73;
    private static final int LAYOUT_ITEMTUTHAVERB = 74;
    private static final int LAYOUT_ITEMVERBALASPECT = 75;
    private static final int LAYOUT_ITEMVERBALASPECTDETAIL = 76;
    private static final int LAYOUT_LAYOUTALPHABETBOTTOMMENU = 77;
    private static final int LAYOUT_LAYOUTALPHABETDETAILDIALOG = 78;
    private static final int LAYOUT_LAYOUTCOMBINEKANJIBASICITEMBOTTOMMENU = 79;
    private static final int LAYOUT_LAYOUTKANJIADVANCEDITEMBOTTOMMENU = 80;
    private static final int LAYOUT_LAYOUTKANJIBASICITEMBOTTOMMENU = 81;
    private static final int LAYOUT_LAYOUTMARKEDKOTOBABOTTOMMENU = 82;
    private static final int LAYOUT_LAYOUTMINNAKOTOBABOTTOMMENU = 83;
    private static final int LAYOUT_LAYOUTSEEKBARPROGRESS = 84;
    /**
     * Highest number, giving 85 entries to match the table's initial capacity. A new constant of
     * 101 or more would compute a block index of 2, which getDataBinder has no branch for, so such
     * a layout would fall through to null.
     */
    private static final int LAYOUT_LAYOUTSELECTION = 85;

    /**
     * Keyed by R.layout resource id and holding the internal number for that layout; written only
     * in the static initializer below and read by both getDataBinder overloads.
     */
    private static final SparseIntArray layoutIds;

    static {
        // Initial capacity 85 equals the number of put calls that follow, so the backing arrays
        // need no growth while the table is filled.
        layoutIds = new SparseIntArray(85);
        // Each put keys on a generated resource id. If two puts used the same key, the later one
        // would replace the earlier, so every layout must appear once. Put order does not matter
        // for lookups, since SparseIntArray keeps its keys sorted itself.
        layoutIds.put(R.layout.activity_advanced_kanji, LAYOUT_ACTIVITYADVANCEDKANJI);
        layoutIds.put(R.layout.activity_alphabet, LAYOUT_ACTIVITYALPHABET);
        layoutIds.put(R.layout.activity_basic_kanji, LAYOUT_ACTIVITYBASICKANJI);
        layoutIds.put(R.layout.activity_combine, LAYOUT_ACTIVITYCOMBINE);
        layoutIds.put(R.layout.activity_file_management, LAYOUT_ACTIVITYFILEMANAGEMENT);
        layoutIds.put(R.layout.activity_flash_card, LAYOUT_ACTIVITYFLASHCARD);
        layoutIds.put(R.layout.activity_jlpt, LAYOUT_ACTIVITYJLPT);
        layoutIds.put(R.layout.activity_kanji_detail, LAYOUT_ACTIVITYKANJIDETAIL);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_marked_kanji, LAYOUT_ACTIVITYMARKEDKANJI);
        layoutIds.put(R.layout.activity_marked_kotoba, LAYOUT_ACTIVITYMARKEDKOTOBA);
        layoutIds.put(R.layout.activity_minna, LAYOUT_ACTIVITYMINNA);
        layoutIds.put(R.layout.activity_minna_detail, LAYOUT_ACTIVITYMINNADETAIL);
        layoutIds.put(R.layout.activity_phrase, LAYOUT_ACTIVITYPHRASE);
        layoutIds.put(R.layout.activity_reference, LAYOUT_ACTIVITYREFERENCE);
        layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        layoutIds.put(R.layout.activity_writing, LAYOUT_ACTIVITYWRITING);
        layoutIds.put(R.layout.dialog_grammar_content, LAYOUT_DIALOGGRAMMARCONTENT);
        layoutIds.put(R.layout.dialog_verbal_aspect_detail, LAYOUT_DIALOGVERBALASPECTDETAIL);
        layoutIds.put(R.layout.fragment_advanced_kanji_item, LAYOUT_FRAGMENTADVANCEDKANJIITEM);
        layoutIds.put(R.layout.fragment_base_mondai, LAYOUT_FRAGMENTBASEMONDAI);
        layoutIds.put(R.layout.fragment_flash_card_item, LAYOUT_FRAGMENTFLASHCARDITEM);
        layoutIds.put(R.layout.fragment_item_alphabet, LAYOUT_FRAGMENTITEMALPHABET);
        layoutIds.put(R.layout.fragment_item_kanji_basic, LAYOUT_FRAGMENTITEMKANJIBASIC);
        layoutIds.put(R.layout.fragment_item_phrase, LAYOUT_FRAGMENTITEMPHRASE);
        layoutIds.put(R.layout.fragment_minna_bunkei, LAYOUT_FRAGMENTMINNABUNKEI);
        layoutIds.put(R.layout.fragment_minna_grammar, LAYOUT_FRAGMENTMINNAGRAMMAR);
        layoutIds.put(R.layout.fragment_minna_kaiwa, LAYOUT_FRAGMENTMINNAKAIWA);
        layoutIds.put(R.layout.fragment_minna_kotoba, LAYOUT_FRAGMENTMINNAKOTOBA);
        layoutIds.put(R.layout.fragment_minna_mondai, LAYOUT_FRAGMENTMINNAMONDAI);
        layoutIds.put(R.layout.fragment_minna_reference, LAYOUT_FRAGMENTMINNAREFERENCE);
        layoutIds.put(R.layout.fragment_minna_reibun, LAYOUT_FRAGMENTMINNAREIBUN);
        layoutIds.put(R.layout.fragment_reference_verbal_aspect, LAYOUT_FRAGMENTREFERENCEVERBALASPECT);
        layoutIds.put(R.layout.fragment_test_item, LAYOUT_FRAGMENTTESTITEM);
        layoutIds.put(R.layout.fragment_test_result, LAYOUT_FRAGMENTTESTRESULT);
        layoutIds.put(R.layout.fragment_tu_tha_verb, LAYOUT_FRAGMENTTUTHAVERB);
        layoutIds.put(R.layout.fragment_writing_item, LAYOUT_FRAGMENTWRITINGITEM);
        layoutIds.put(R.layout.item_advanced_kanji, LAYOUT_ITEMADVANCEDKANJI);
        layoutIds.put(R.layout.item_advanced_kanji_result, LAYOUT_ITEMADVANCEDKANJIRESULT);
        layoutIds.put(R.layout.item_advanced_kanji_vertical, LAYOUT_ITEMADVANCEDKANJIVERTICAL);
        layoutIds.put(R.layout.item_alphabet, LAYOUT_ITEMALPHABET);
        layoutIds.put(R.layout.item_alphabet_example, LAYOUT_ITEMALPHABETEXAMPLE);
        layoutIds.put(R.layout.item_alphabet_result, LAYOUT_ITEMALPHABETRESULT);
        layoutIds.put(R.layout.item_basic_kanji, LAYOUT_ITEMBASICKANJI);
        layoutIds.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
        layoutIds.put(R.layout.item_bunkei, LAYOUT_ITEMBUNKEI);
        layoutIds.put(R.layout.item_combine, LAYOUT_ITEMCOMBINE);
        layoutIds.put(R.layout.item_file_download, LAYOUT_ITEMFILEDOWNLOAD);
        layoutIds.put(R.layout.item_grammar, LAYOUT_ITEMGRAMMAR);
        layoutIds.put(R.layout.item_jlpt, LAYOUT_ITEMJLPT);
        layoutIds.put(R.layout.item_jlpt_result, LAYOUT_ITEMJLPTRESULT);
        layoutIds.put(R.layout.item_kaiwa, LAYOUT_ITEMKAIWA);
        layoutIds.put(R.layout.item_kaiwa_header, LAYOUT_ITEMKAIWAHEADER);
        layoutIds.put(R.layout.item_kanji_detail_footer, LAYOUT_ITEMKANJIDETAILFOOTER);
        layoutIds.put(R.layout.item_kanji_detail_header, LAYOUT_ITEMKANJIDETAILHEADER);
        layoutIds.put(R.layout.item_kotoba, LAYOUT_ITEMKOTOBA);
        layoutIds.put(R.layout.item_minna, LAYOUT_ITEMMINNA);
        layoutIds.put(R.layout.item_mondai2_header, LAYOUT_ITEMMONDAI2HEADER);
        layoutIds.put(R.layout.item_mondai_select, LAYOUT_ITEMMONDAISELECT);
        layoutIds.put(R.layout.item_mondai_submit, LAYOUT_ITEMMONDAISUBMIT);
        layoutIds.put(R.layout.item_mondai_true_false, LAYOUT_ITEMMONDAITRUEFALSE);
        layoutIds.put(R.layout.item_mondai_write, LAYOUT_ITEMMONDAIWRITE);
        layoutIds.put(R.layout.item_phrase, LAYOUT_ITEMPHRASE);
        layoutIds.put(R.layout.item_phrase_category, LAYOUT_ITEMPHRASECATEGORY);
        layoutIds.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
        layoutIds.put(R.layout.item_reference, LAYOUT_ITEMREFERENCE);
        layoutIds.put(R.layout.item_reibun_multiple, LAYOUT_ITEMREIBUNMULTIPLE);
        layoutIds.put(R.layout.item_reibun_normal, LAYOUT_ITEMREIBUNNORMAL);
        layoutIds.put(R.layout.item_selection, LAYOUT_ITEMSELECTION);
        layoutIds.put(R.layout.item_test_result_header_correct, LAYOUT_ITEMTESTRESULTHEADERCORRECT);
        layoutIds.put(R.layout.item_test_result_header_wrong, LAYOUT_ITEMTESTRESULTHEADERWRONG);
        layoutIds.put(R.layout.item_tu_tha_verb, LAYOUT_ITEMTUTHAVERB);
        layoutIds.put(R.layout.item_verbal_aspect, LAYOUT_ITEMVERBALASPECT);
        layoutIds.put(R.layout.item_verbal_aspect_detail, LAYOUT_ITEMVERBALASPECTDETAIL);
        layoutIds.put(R.layout.layout_alphabet_bottom_menu, LAYOUT_LAYOUTALPHABETBOTTOMMENU);
        layoutIds.put(R.layout.layout_alphabet_detail_dialog, LAYOUT_LAYOUTALPHABETDETAILDIALOG);
        layoutIds.put(R.layout.layout_combine_kanji_basic_item_bottom_menu, LAYOUT_LAYOUTCOMBINEKANJIBASICITEMBOTTOMMENU);
        layoutIds.put(R.layout.layout_kanji_advanced_item_bottom_menu, LAYOUT_LAYOUTKANJIADVANCEDITEMBOTTOMMENU);
        layoutIds.put(R.layout.layout_kanji_basic_item_bottom_menu, LAYOUT_LAYOUTKANJIBASICITEMBOTTOMMENU);
        layoutIds.put(R.layout.layout_marked_kotoba_bottom_menu, LAYOUT_LAYOUTMARKEDKOTOBABOTTOMMENU);
        layoutIds.put(R.layout.layout_minna_kotoba_bottom_menu, LAYOUT_LAYOUTMINNAKOTOBABOTTOMMENU);
        layoutIds.put(R.layout.layout_seekbar_progress, LAYOUT_LAYOUTSEEKBARPROGRESS);
        // Last entry; nothing in this class writes to the table after this block, so the mapping
        // stays fixed for the life of the class.
        layoutIds.put(R.layout.layout_selection, LAYOUT_LAYOUTSELECTION);
    }

    /**
     * Builds the binding for a single root view. The layout id is first translated through
     * layoutIds, then the root view's tag must be present, and finally the internal number selects
     * the group method that constructs the binding. A layout absent from the table returns null
     * without its tag being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_main maps to 9 (LAYOUT_ACTIVITYMAIN); an id that was never
        // put returns SparseIntArray's default of 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers are known layouts, so 0 skips straight to the final return null
        // and the view is not touched.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down, so the group method compares it against
            // the expected layout string without reading it from the view again.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag fails before any group is chosen. It raises a plain RuntimeException,
                // unlike the IllegalArgumentException the group methods throw for a tag that is
                // present but does not match.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50 per helper method
            int groupIndex = (localizedLayoutId - 1) / 50;
            // Worked values: number 9 gives (9 - 1) / 50 = 0 and goes to the first method; 50
            // gives 49 / 50 = 0; 51 gives 50 / 50 = 1; 85 gives 84 / 50 = 1. Integer division
            // truncates, which is what puts the block edge between 50 and 51.
            if(groupIndex == 0) {
                // The component and view are handed through unchanged to the binding constructor
                // that the group method picks.
                return createBindingFromFirstGroup(component, view, localizedLayoutId, tag);
            }
            // Numbers 51 to 85 land here. With the current 85 constants no other index can occur,
            // so these two checks cover every positive number the table holds.
            if(groupIndex == 1) {
                return createBindingFromSecondGroup(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for layouts absent from the table, and also for a block index above 1, which no
        // current constant produces.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. It validates its input but
     * constructs no binding for any layout, so callers get null from it. The one exception is a
     * known layout whose first view has a null tag, which throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, which also keeps the
        // views[0] access below from failing on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; an unknown layout skips the tag check and
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of the remaining views are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Thrown only when the layout is in the table and views[0] has no tag; in every
                // other case execution reaches the null return.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, including known layouts with a valid tag,
        // because this overload calls no group method.
        return null;
    }

    /**
     * Supplies the mappers this one depends on. The list built here holds exactly one, from the
     * data binding library's baseAdapters package, for the library to consult alongside this
     * mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added next; a fresh list and a fresh mapper are
        // built on every call rather than cached.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because that class has the same simple name,
        // DataBinderMapperImpl, as the declaring class, so an import would clash.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles internal numbers 1 to 50. Each case accepts exactly one tag string of the form
     * layout/<layout name>_0 and builds the binding class listed for that layout. When the string
     * differs, it throws IllegalArgumentException naming the layout and the received tag. Every
     * case ends in a return or a throw, so none falls through to the next.
     */
    private ViewDataBinding createBindingFromFirstGroup(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case LAYOUT_ACTIVITYADVANCEDKANJI: {
                // The literal is the receiver of equals, so a tag that is not a String, or that
                // differs in any character, compares false and leads to the throw below. A null
                // tag never arrives here, because getDataBinder rejects it first.
                if ("layout/activity_advanced_kanji_0".equals(tag)) {
                    return new AdvancedKanjiBinding2(component, view);
                }
                // The received tag is joined into the message by string concatenation, so its
                // toString value appears in the exception text.
                throw new IllegalArgumentException("The tag for activity_advanced_kanji is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYALPHABET: {
                if ("layout/activity_alphabet_0".equals(tag)) {
                    return new ActivityAlphabetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_alphabet is invalid. Received: " + tag);
            }
            // activity_basic_kanji is bound by KanjiBasicBinding, while fragment_item_kanji_basic
            // (number 26) uses KanjiBasicBinding3; the class for each layout is fixed only by its
            // own case in this switch.
            case LAYOUT_ACTIVITYBASICKANJI: {
                if ("layout/activity_basic_kanji_0".equals(tag)) {
                    return new KanjiBasicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_basic_kanji is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCOMBINE: {
                if ("layout/activity_combine_0".equals(tag)) {
                    return new CombineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_combine is invalid. Received: " + tag);
            }
            // activity_file_management is bound by ItemFileDownloadBinding, and item_file_download
            // (number 50, further down) by FileItemBinding. Anyone changing either layout has to
            // follow the class named in that layout's own case.
            case LAYOUT_ACTIVITYFILEMANAGEMENT: {
                if ("layout/activity_file_management_0".equals(tag)) {
                    return new ItemFileDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_file_management is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFLASHCARD: {
                if ("layout/activity_flash_card_0".equals(tag)) {
                    return new FlashcardFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flash_card is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYJLPT: {
                if ("layout/activity_jlpt_0".equals(tag)) {
                    return new JlptBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_jlpt is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYKANJIDETAIL: {
                if ("layout/activity_kanji_detail_0".equals(tag)) {
                    return new KanjiDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_kanji_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMARKEDKANJI: {
                if ("layout/activity_marked_kanji_0".equals(tag)) {
                    return new MarkedKanjiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marked_kanji is invalid. Received: " + tag);
            }
            // activity_marked_kotoba constructs MinnaDetailBinding11. Several layouts in this
            // method and the next use classes from the MinnaDetailBinding family, each with its
            // own numeric suffix, so the suffix must be matched case by case.
            case LAYOUT_ACTIVITYMARKEDKOTOBA: {
                if ("layout/activity_marked_kotoba_0".equals(tag)) {
                    return new MinnaDetailBinding11(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marked_kotoba is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMINNA: {
                if ("layout/activity_minna_0".equals(tag)) {
                    return new MinnaIntroBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_minna is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMINNADETAIL: {
                if ("layout/activity_minna_detail_0".equals(tag)) {
                    return new MinnaDetailBinding13(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_minna_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPHRASE: {
                if ("layout/activity_phrase_0".equals(tag)) {
                    return new PhraseFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phrase is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYREFERENCE: {
                if ("layout/activity_reference_0".equals(tag)) {
                    return new ReferenceContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reference is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTEST: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new TestFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWRITING: {
                if ("layout/activity_writing_0".equals(tag)) {
                    return new WritingFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_writing is invalid. Received: " + tag);
            }
            // Number 20, the first dialog layout; dialog, fragment and item tags all begin with
            // layout/, the same as activity tags.
            case LAYOUT_DIALOGGRAMMARCONTENT: {
                if ("layout/dialog_grammar_content_0".equals(tag)) {
                    return new MinnaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_grammar_content is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGVERBALASPECTDETAIL: {
                if ("layout/dialog_verbal_aspect_detail_0".equals(tag)) {
                    return new VerbalAspectDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_verbal_aspect_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADVANCEDKANJIITEM: {
                if ("layout/fragment_advanced_kanji_item_0".equals(tag)) {
                    return new AdvancedKanjiItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_advanced_kanji_item is invalid. Received: " + tag);
            }
            // fragment_base_mondai constructs DeckItemBinding; the tag check still uses the layout
            // name, never the binding class name.
            case LAYOUT_FRAGMENTBASEMONDAI: {
                if ("layout/fragment_base_mondai_0".equals(tag)) {
                    return new DeckItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_mondai is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFLASHCARDITEM: {
                if ("layout/fragment_flash_card_item_0".equals(tag)) {
                    return new FragmentFlashCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_flash_card_item is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTITEMALPHABET: {
                if ("layout/fragment_item_alphabet_0".equals(tag)) {
                    return new AlphabetBottomMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_item_alphabet is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTITEMKANJIBASIC: {
                if ("layout/fragment_item_kanji_basic_0".equals(tag)) {
                    return new KanjiBasicBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_item_kanji_basic is invalid. Received: " + tag);
            }
            // Number 27: fragment_item_phrase builds PhrasePlaybackBinding. In the second method,
            // item_phrase (65) builds PhraseItemBinding3 and item_kanji_detail_footer (56) builds
            // PhraseItemBinding2.
            case LAYOUT_FRAGMENTITEMPHRASE: {
                if ("layout/fragment_item_phrase_0".equals(tag)) {
                    return new PhrasePlaybackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_item_phrase is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINNABUNKEI: {
                if ("layout/fragment_minna_bunkei_0".equals(tag)) {
                    return new MinnaDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_minna_bunkei is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINNAGRAMMAR: {
                if ("layout/fragment_minna_grammar_0".equals(tag)) {
                    return new MinnaDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_minna_grammar is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINNAKAIWA: {
                if ("layout/fragment_minna_kaiwa_0".equals(tag)) {
                    return new MinnaDetailBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_minna_kaiwa is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINNAKOTOBA: {
                if ("layout/fragment_minna_kotoba_0".equals(tag)) {
                    return new MinnaKotobaDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_minna_kotoba is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINNAMONDAI: {
                if ("layout/fragment_minna_mondai_0".equals(tag)) {
                    return new MinnaDetailBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_minna_mondai is invalid. Received: " + tag);
            }
            // fragment_minna_reference (number 33) constructs ProgressListBindingImpl, while
            // item_progress (67) in the second method constructs ItemProgressBinding.
            case LAYOUT_FRAGMENTMINNAREFERENCE: {
                if ("layout/fragment_minna_reference_0".equals(tag)) {
                    return new ProgressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_minna_reference is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINNAREIBUN: {
                if ("layout/fragment_minna_reibun_0".equals(tag)) {
                    return new MinnaDetailBinding10(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_minna_reibun is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREFERENCEVERBALASPECT: {
                if ("layout/fragment_reference_verbal_aspect_0".equals(tag)) {
                    return new ReferenceListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reference_verbal_aspect is invalid. Received: " + tag);
            }
            // fragment_test_item builds TestItemBinding, while item_test_result_header_correct
            // (72) builds TestItemBindingImpl in the second method; each class is chosen only by
            // its own case.
            case LAYOUT_FRAGMENTTESTITEM: {
                if ("layout/fragment_test_item_0".equals(tag)) {
                    return new TestItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test_item is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTESTRESULT: {
                if ("layout/fragment_test_result_0".equals(tag)) {
                    return new FragmentTestResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test_result is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTUTHAVERB: {
                if ("layout/fragment_tu_tha_verb_0".equals(tag)) {
                    return new ReferenceListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tu_tha_verb is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWRITINGITEM: {
                if ("layout/fragment_writing_item_0".equals(tag)) {
                    return new WritingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_writing_item is invalid. Received: " + tag);
            }
            // Number 40 starts the item layouts. Eleven of them (40 to 50) sit in this method, and
            // the rest continue in the second method because of the 50-per-block split.
            case LAYOUT_ITEMADVANCEDKANJI: {
                if ("layout/item_advanced_kanji_0".equals(tag)) {
                    return new KanjiItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advanced_kanji is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMADVANCEDKANJIRESULT: {
                if ("layout/item_advanced_kanji_result_0".equals(tag)) {
                    return new FavoriteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advanced_kanji_result is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMADVANCEDKANJIVERTICAL: {
                if ("layout/item_advanced_kanji_vertical_0".equals(tag)) {
                    return new AdvancedKanjiItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advanced_kanji_vertical is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMALPHABET: {
                if ("layout/item_alphabet_0".equals(tag)) {
                    return new AlphabetItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alphabet is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMALPHABETEXAMPLE: {
                if ("layout/item_alphabet_example_0".equals(tag)) {
                    return new KotobaItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alphabet_example is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMALPHABETRESULT: {
                if ("layout/item_alphabet_result_0".equals(tag)) {
                    return new ThreeTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alphabet_result is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBASICKANJI: {
                if ("layout/item_basic_kanji_0".equals(tag)) {
                    return new KanjiBasicItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_basic_kanji is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBOTTOMMENU: {
                if ("layout/item_bottom_menu_0".equals(tag)) {
                    return new RippleTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBUNKEI: {
                if ("layout/item_bunkei_0".equals(tag)) {
                    return new MinnaDetailItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bunkei is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCOMBINE: {
                if ("layout/item_combine_0".equals(tag)) {
                    return new LessonItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_combine is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFILEDOWNLOAD: {
                if ("layout/item_file_download_0".equals(tag)) {
                    return new FileItemBinding(component, view);
                }
                // Number 50, the last case in this method. Moving this case, or any other, to the
                // other method without changing its constant would make that layout unreachable
                // and return null.
                throw new IllegalArgumentException("The tag for item_file_download is invalid. Received: " + tag);
            }
        }
        // Reached only for a number in neither 1 to 50 nor this switch's cases. getDataBinder
        // sends only numbers 1 to 50 here, so every current layout either returns a binding or
        // throws before this point.
        return null;
    }

    /**
     * Handles internal numbers 51 to 85 with the same check-then-construct pattern as the first
     * method. It receives the tag already read and checked for null by getDataBinder.
     */
    private ViewDataBinding createBindingFromSecondGroup(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Number 51, the first case of this block; (51 - 1) / 50 = 1 is what routes it here.
            case LAYOUT_ITEMGRAMMAR: {
                if ("layout/item_grammar_0".equals(tag)) {
                    return new MinnaDetailTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grammar is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMJLPT: {
                if ("layout/item_jlpt_0".equals(tag)) {
                    return new PhraseRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_jlpt is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMJLPTRESULT: {
                if ("layout/item_jlpt_result_0".equals(tag)) {
                    return new TestAnswerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_jlpt_result is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMKAIWA: {
                if ("layout/item_kaiwa_0".equals(tag)) {
                    return new MinnaExampleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_kaiwa is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMKAIWAHEADER: {
                if ("layout/item_kaiwa_header_0".equals(tag)) {
                    return new MinnaDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_kaiwa_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMKANJIDETAILFOOTER: {
                if ("layout/item_kanji_detail_footer_0".equals(tag)) {
                    return new PhraseItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_kanji_detail_footer is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMKANJIDETAILHEADER: {
                if ("layout/item_kanji_detail_header_0".equals(tag)) {
                    return new KanjiDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_kanji_detail_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMKOTOBA: {
                if ("layout/item_kotoba_0".equals(tag)) {
                    return new VocabItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_kotoba is invalid. Received: " + tag);
            }
            // item_minna constructs MinnaItemBindingImpl, a different class from the
            // MinnaIntroBinding that activity_minna (number 12) gets in the first method.
            case LAYOUT_ITEMMINNA: {
                if ("layout/item_minna_0".equals(tag)) {
                    return new MinnaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_minna is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMONDAI2HEADER: {
                if ("layout/item_mondai2_header_0".equals(tag)) {
                    return new MondaiNumberBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mondai2_header is invalid. Received: " + tag);
            }
            // item_mondai_select builds ChoiceGridBindingImpl. The four mondai item layouts that
            // follow the header (61 to 64) each map to their own class, and none of those classes
            // is shared.
            case LAYOUT_ITEMMONDAISELECT: {
                if ("layout/item_mondai_select_0".equals(tag)) {
                    return new ChoiceGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mondai_select is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMONDAISUBMIT: {
                if ("layout/item_mondai_submit_0".equals(tag)) {
                    return new ResetCompleteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mondai_submit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMONDAITRUEFALSE: {
                if ("layout/item_mondai_true_false_0".equals(tag)) {
                    return new QuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mondai_true_false is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMONDAIWRITE: {
                if ("layout/item_mondai_write_0".equals(tag)) {
                    return new QuestionEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mondai_write is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPHRASE: {
                if ("layout/item_phrase_0".equals(tag)) {
                    return new PhraseItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_phrase is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPHRASECATEGORY: {
                if ("layout/item_phrase_category_0".equals(tag)) {
                    return new IconRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_phrase_category is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROGRESS: {
                if ("layout/item_progress_0".equals(tag)) {
                    return new ItemProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMREFERENCE: {
                if ("layout/item_reference_0".equals(tag)) {
                    return new MinnaDetailInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reference is invalid. Received: " + tag);
            }
            // The two reibun item layouts, 69 and 70, build MinnaDetailItemBindingImpl and
            // MinnaDetailItemBinding3 respectively. Their tags differ only in multiple versus
            // normal, and each must match exactly.
            case LAYOUT_ITEMREIBUNMULTIPLE: {
                if ("layout/item_reibun_multiple_0".equals(tag)) {
                    return new MinnaDetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reibun_multiple is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMREIBUNNORMAL: {
                if ("layout/item_reibun_normal_0".equals(tag)) {
                    return new MinnaDetailItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reibun_normal is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSELECTION: {
                if ("layout/item_selection_0".equals(tag)) {
                    return new TextClickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selection is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTESTRESULTHEADERCORRECT: {
                if ("layout/item_test_result_header_correct_0".equals(tag)) {
                    return new TestItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_test_result_header_correct is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTESTRESULTHEADERWRONG: {
                if ("layout/item_test_result_header_wrong_0".equals(tag)) {
                    return new TestTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_test_result_header_wrong is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTUTHAVERB: {
                if ("layout/item_tu_tha_verb_0".equals(tag)) {
                    return new WordItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tu_tha_verb is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVERBALASPECT: {
                if ("layout/item_verbal_aspect_0".equals(tag)) {
                    return new ReferenceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_verbal_aspect is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVERBALASPECTDETAIL: {
                if ("layout/item_verbal_aspect_detail_0".equals(tag)) {
                    return new TextPairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_verbal_aspect_detail is invalid. Received: " + tag);
            }
            // Number 77 begins the layout_ group. These tags keep the file name's own layout_
            // prefix after layout/, giving strings such as layout/layout_alphabet_bottom_menu_0.
            case LAYOUT_LAYOUTALPHABETBOTTOMMENU: {
                if ("layout/layout_alphabet_bottom_menu_0".equals(tag)) {
                    return new AlphabetMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_alphabet_bottom_menu is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALPHABETDETAILDIALOG: {
                if ("layout/layout_alphabet_detail_dialog_0".equals(tag)) {
                    return new AlphabetListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_alphabet_detail_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCOMBINEKANJIBASICITEMBOTTOMMENU: {
                if ("layout/layout_combine_kanji_basic_item_bottom_menu_0".equals(tag)) {
                    return new BottomMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_combine_kanji_basic_item_bottom_menu is invalid. Received: " + tag);
            }
            // layout_kanji_advanced_item_bottom_menu builds
            // LayoutKanjiAdvancedItemBottomMenuBinding. The other bottom-menu layouts, 79, 81 and
            // 83, build BottomMenuBinding, KanjiBasicMenuBinding and BottomMenuBinding2.
            case LAYOUT_LAYOUTKANJIADVANCEDITEMBOTTOMMENU: {
                if ("layout/layout_kanji_advanced_item_bottom_menu_0".equals(tag)) {
                    return new LayoutKanjiAdvancedItemBottomMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_kanji_advanced_item_bottom_menu is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTKANJIBASICITEMBOTTOMMENU: {
                if ("layout/layout_kanji_basic_item_bottom_menu_0".equals(tag)) {
                    return new KanjiBasicMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_kanji_basic_item_bottom_menu is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTMARKEDKOTOBABOTTOMMENU: {
                if ("layout/layout_marked_kotoba_bottom_menu_0".equals(tag)) {
                    return new MarkedKotobaBottomMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_marked_kotoba_bottom_menu is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTMINNAKOTOBABOTTOMMENU: {
                if ("layout/layout_minna_kotoba_bottom_menu_0".equals(tag)) {
                    return new BottomMenuBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_minna_kotoba_bottom_menu is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSEEKBARPROGRESS: {
                if ("layout/layout_seekbar_progress_0".equals(tag)) {
                    return new ItemAudioBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seekbar_progress is invalid. Received: " + tag);
            }
            // Number 85, the highest constant and the last case. A layout added after it can get
            // its case here only while its number stays at 100 or below.
            case LAYOUT_LAYOUTSELECTION: {
                if ("layout/layout_selection_0".equals(tag)) {
                    return new ListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_selection is invalid. Received: " + tag);
            }
        }
        // Reached only for a number outside 51 to 85, which getDataBinder never sends here. In
        // practice every call to this method ends in a returned binding or an
        // IllegalArgumentException.
        return null;
    }
}
