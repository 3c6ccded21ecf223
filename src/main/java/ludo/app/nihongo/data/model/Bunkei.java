package ludo.app.nihongo.data.model;

/**
 * A sentence-pattern row. It is a Phrase (japanese, romaji, meaning; the lesson in level), apart
 * only so the database reads bunkei rows and kana rows with their own readers.
 */
public class Bunkei extends Phrase {
}
