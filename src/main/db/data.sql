-- Content database for the asset data.db (package ludo.app.nihongo).
-- Build: sqlite3 target/assets/data.db < src/main/db/data.sql
--
-- Every table and column below is one that cache/AppDatabaseHelper.java queries or reads by name.
-- Column types follow the reader: INTEGER where it calls getInt, TEXT where it calls getString.
-- All rows are made-up beginner material. favorite is 0 everywhere (the app writes 1 when starred).
-- Text columns are never NULL ('' when empty), because several screens call String methods on them.
-- Separators used inside packed values: "※" (U+203B) between items, "∴" (U+2234) between fields.

PRAGMA foreign_keys = OFF;
BEGIN TRANSACTION;

-- ---------------------------------------------------------------------------------------------
-- Schema
-- ---------------------------------------------------------------------------------------------

-- Dropping first lets the script run again over an existing data.db.
DROP TABLE IF EXISTS kotoba;
DROP TABLE IF EXISTS mondai;
DROP TABLE IF EXISTS phrase;
DROP TABLE IF EXISTS reference;
DROP TABLE IF EXISTS reibun;
DROP TABLE IF EXISTS jitadoushi;
DROP TABLE IF EXISTS kaiwa;
DROP TABLE IF EXISTS jlpt;
DROP TABLE IF EXISTS duoshi;
DROP TABLE IF EXISTS grammar;
DROP TABLE IF EXISTS bunkei;
DROP TABLE IF EXISTS kanji;
DROP TABLE IF EXISTS kana;
DROP TABLE IF EXISTS ikanji;

CREATE TABLE kotoba (
    id            INTEGER PRIMARY KEY,  -- also names the audio asset kotoba/<id+1000>.mp3
    lesson_id     INTEGER NOT NULL,
    hiragana      TEXT NOT NULL,        -- reading in kana (searched)
    kanji         TEXT NOT NULL,        -- written form; '' for kana-only words
    roumaji       TEXT NOT NULL,        -- searched
    mean          TEXT NOT NULL,        -- English meaning
    mean_unsigned TEXT NOT NULL,        -- lower-case ASCII copy of mean (searched)
    cn_mean       TEXT NOT NULL,        -- keyword of each kanji in the word; '' for kana-only words
    kanji_id      TEXT NOT NULL,        -- comma-separated ids in table kanji; '' when none
    tag           TEXT NOT NULL,        -- word class
    favorite      INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE mondai (
    id           INTEGER PRIMARY KEY,
    lesson_id    INTEGER NOT NULL,
    type         INTEGER NOT NULL,      -- 1 write, 2 select, 3 true/false: picks the packing of answer
    name         TEXT NOT NULL,         -- plain label
    answer       TEXT NOT NULL,         -- packed items (see the INSERT comment)
    question_num INTEGER NOT NULL       -- number of packed items
);

CREATE TABLE phrase (
    id            INTEGER PRIMARY KEY,
    category_id   INTEGER NOT NULL,     -- tile ids 1..18 of the phrase screen (1 greeting, 8 eating)
    japanese      TEXT NOT NULL,
    pinyin        TEXT NOT NULL,        -- romaji
    vietnamese    TEXT NOT NULL,        -- meaning (English here)
    vietnamese_un TEXT NOT NULL,        -- lower-case ASCII copy of the meaning (searched)
    voice         TEXT NOT NULL,        -- audio file name inside the phrase pack
    status        INTEGER NOT NULL DEFAULT 0,
    favorite      INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE reference (
    id         INTEGER PRIMARY KEY,
    lesson_id  INTEGER NOT NULL,
    japanese   TEXT NOT NULL,
    roumaji    TEXT NOT NULL,
    vietnamese TEXT NOT NULL            -- meaning (English here)
);

CREATE TABLE reibun (
    id        INTEGER PRIMARY KEY,
    lesson_id INTEGER NOT NULL,
    type      INTEGER NOT NULL,         -- 0 opens a group (question), 1 continues it (answer)
    reibun    TEXT NOT NULL,
    roumaji   TEXT NOT NULL,
    vi_mean   TEXT NOT NULL             -- meaning (English here); must not be '' for type 1
);

CREATE TABLE jitadoushi (
    id        INTEGER PRIMARY KEY,
    jidoushi  TEXT NOT NULL,            -- intransitive verb in a short phrase
    roumaji   TEXT NOT NULL,
    ji_mean   TEXT NOT NULL,
    ji_umean  TEXT NOT NULL,            -- lower-case ASCII copy (searched)
    tadoushi  TEXT NOT NULL,            -- transitive partner
    troumaji  TEXT NOT NULL,
    ta_mean   TEXT NOT NULL,
    ta_umean  TEXT NOT NULL,            -- lower-case ASCII copy (searched)
    favorite  INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE kaiwa (
    id        INTEGER PRIMARY KEY,
    lesson_id INTEGER NOT NULL,         -- the first row of a lesson is shown as the header
    character TEXT NOT NULL,            -- speaker
    c_roumaji TEXT NOT NULL,            -- speaker in romaji
    kaiwa     TEXT NOT NULL,            -- line in Japanese
    j_roumaji TEXT NOT NULL,            -- line in romaji
    vi_mean   TEXT NOT NULL             -- translation (English here)
);

CREATE TABLE jlpt (
    id       INTEGER PRIMARY KEY,
    category INTEGER NOT NULL,          -- key passed by the JLPT menu (N5: 2 lesson, 9 vocab, 12 review)
    question TEXT NOT NULL,
    answer   TEXT NOT NULL,             -- exactly 4 options separated by "※"
    correct  INTEGER NOT NULL           -- 0-based index of the right option in answer
);

CREATE TABLE duoshi (
    id        INTEGER PRIMARY KEY,
    type      INTEGER NOT NULL,         -- verb group: 0, 1 or 2 for groups 1, 2 and 3
    tei       TEXT NOT NULL,            -- polite ます form (searched)
    roumaji   TEXT NOT NULL,            -- romaji of tei (searched)
    mean      TEXT NOT NULL,
    umean     TEXT NOT NULL,            -- lower-case ASCII copy (searched)
    jishokei  TEXT NOT NULL,            -- dictionary form (searched)
    tekei     TEXT NOT NULL,            -- te form
    takei     TEXT NOT NULL,            -- ta form
    naikei    TEXT NOT NULL,            -- nai form
    kanokei   TEXT NOT NULL,            -- potential
    igoukei   TEXT NOT NULL,            -- volitional
    meireikei TEXT NOT NULL,            -- imperative
    shiekikei TEXT NOT NULL,            -- causative
    kinshikei TEXT NOT NULL,            -- prohibitive
    jokenkei  TEXT NOT NULL,            -- conditional (ba)
    ukeimikei TEXT NOT NULL,            -- passive
    favorite  INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE grammar (
    id        INTEGER PRIMARY KEY,
    lesson_id INTEGER NOT NULL,
    name      TEXT NOT NULL,            -- title in the list
    uname     TEXT NOT NULL,            -- lower-case ASCII title (searched)
    content   TEXT NOT NULL,            -- lines marked $H$ $C$ $E$ $T$ $R$, rendered to HTML
    tag       TEXT NOT NULL,
    favorite  INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE bunkei (
    id        INTEGER PRIMARY KEY,
    lesson_id INTEGER NOT NULL,
    bunkei    TEXT NOT NULL,
    roumaji   TEXT NOT NULL,
    vi_mean   TEXT NOT NULL             -- meaning (English here)
);

CREATE TABLE kanji (
    id        INTEGER PRIMARY KEY,      -- the advanced screen shows ids (n-1)*75+1 .. n*75 as block n
    word      TEXT NOT NULL,
    cn_mean   TEXT NOT NULL,            -- keyword
    ucn_mean  TEXT NOT NULL,            -- lower-case keyword (searched)
    vi_mean   TEXT NOT NULL,            -- meanings (English here)
    uvi_mean  TEXT NOT NULL,            -- lower-case ASCII meanings (searched)
    onjomi    TEXT NOT NULL,            -- on readings, katakana (searched)
    kunjomi   TEXT NOT NULL,            -- kun readings, hiragana (searched)
    r_onjomi  TEXT NOT NULL,            -- on readings, romaji (searched)
    r_kunjomi TEXT NOT NULL,            -- kun readings, romaji (searched)
    note      TEXT NOT NULL,            -- "short note※word∴reading∴meaning※..." (examples)
    numstroke INTEGER NOT NULL,
    favorite  INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE kana (
    id      INTEGER PRIMARY KEY,        -- grid order
    groupe  INTEGER NOT NULL,           -- 1 basic, 2 voiced (dakuten), 3 contracted (youon)
    hira    TEXT NOT NULL,              -- hiragana tab
    kata    TEXT NOT NULL,              -- katakana tab
    romaji  TEXT NOT NULL,              -- also drives the blank cells after ya, yu, wa, n
    example TEXT NOT NULL               -- lines "word∴romaji∴meaning" joined by a newline
);

CREATE TABLE ikanji (
    id        INTEGER PRIMARY KEY,
    lesson    INTEGER NOT NULL,         -- basic-kanji lesson 1..32 (column is lesson, not lesson_id)
    word      TEXT NOT NULL,
    cn_mean   TEXT NOT NULL,
    ucn_mean  TEXT NOT NULL,            -- searched
    vi_mean   TEXT NOT NULL,
    uvi_mean  TEXT NOT NULL,            -- searched
    onjomi    TEXT NOT NULL,            -- searched
    kunjomi   TEXT NOT NULL,            -- searched
    ronjomi   TEXT NOT NULL,            -- searched
    rkunjomi  TEXT NOT NULL,            -- searched
    note      TEXT NOT NULL,            -- same packing as kanji.note
    image     TEXT NOT NULL,            -- picture name (no picture assets ship with this data)
    remember  TEXT NOT NULL,            -- memory aid, small HTML
    numstroke INTEGER NOT NULL,
    write     INTEGER NOT NULL DEFAULT 1,
    favorite  INTEGER NOT NULL DEFAULT 0
);

-- ---------------------------------------------------------------------------------------------
-- kotoba: lesson screen, Kotoba tab (also kotoba flash cards, kotoba tests, kotoba search,
-- marked-kotoba list, daily kotoba notification)
-- ---------------------------------------------------------------------------------------------

INSERT INTO kotoba (id, lesson_id, hiragana, kanji, roumaji, mean, mean_unsigned, cn_mean, kanji_id, tag, favorite) VALUES
 (1,  1, 'わたし',       '私',     'watashi',   'I, me',                         'i, me',                         'PRIVATE',            '',     'pronoun',    0),
 (2,  1, 'あなた',       '',       'anata',     'you',                           'you',                           '',                   '',     'pronoun',    0),
 (3,  1, 'ひと',         '人',     'hito',      'person',                        'person',                        'PERSON',             '1',    'noun',       0),
 (4,  1, 'せんせい',     '先生',   'sensei',    'teacher',                       'teacher',                       'AHEAD LIFE',         '10,9', 'noun',       0),
 (5,  1, 'がくせい',     '学生',   'gakusei',   'student',                       'student',                       'STUDY LIFE',         '8,9',  'noun',       0),
 (6,  1, 'だいがく',     '大学',   'daigaku',   'university',                    'university',                    'BIG STUDY',          '2,8',  'noun',       0),
 (7,  1, 'かいしゃいん', '会社員', 'kaishain',  'company employee',              'company employee',              'MEET COMPANY MEMBER', '',    'noun',       0),
 (8,  1, 'なまえ',       '名前',   'namae',     'name',                          'name',                          'NAME FRONT',         '',     'noun',       0),
 (9,  1, '～さん',       '',       '-san',      'Mr./Ms. (polite, after a name)', 'mr./ms. (polite, after a name)', '',                  '',     'suffix',     0),
 (10, 1, '～じん',       '～人',   '-jin',      'person from (a country)',       'person from (a country)',       'PERSON',             '1',    'suffix',     0),

 (11, 2, 'これ',         '',       'kore',      'this (thing near me)',          'this (thing near me)',          '',                   '',     'pronoun',    0),
 (12, 2, 'それ',         '',       'sore',      'that (thing near you)',         'that (thing near you)',         '',                   '',     'pronoun',    0),
 (13, 2, 'あれ',         '',       'are',       'that (thing over there)',       'that (thing over there)',       '',                   '',     'pronoun',    0),
 (14, 2, 'ほん',         '本',     'hon',       'book',                          'book',                          'BOOK',               '7',    'noun',       0),
 (15, 2, 'じしょ',       '辞書',   'jisho',     'dictionary',                    'dictionary',                    'WORD WRITE',         '',     'noun',       0),
 (16, 2, 'かばん',       '',       'kaban',     'bag',                           'bag',                           '',                   '',     'noun',       0),
 (17, 2, 'かさ',         '傘',     'kasa',      'umbrella',                      'umbrella',                      'UMBRELLA',           '',     'noun',       0),
 (18, 2, 'とけい',       '時計',   'tokei',     'clock, watch',                  'clock, watch',                  'TIME MEASURE',       '',     'noun',       0),
 (19, 2, 'くるま',       '車',     'kuruma',    'car',                           'car',                           'VEHICLE',            '',     'noun',       0),
 (20, 2, 'えんぴつ',     '鉛筆',   'enpitsu',   'pencil',                        'pencil',                        'LEAD BRUSH',         '',     'noun',       0);

-- ---------------------------------------------------------------------------------------------
-- mondai: lesson screen, Mondai tab (one pager page per row, parsed by AppRepository)
--   type 1 (write):      "answer1※answer2※...∴translation1※translation2※..."  (one "∴", equal counts)
--   type 2 (select):     "2※3※1"  each item the right choice, an integer 1..3
--   type 3 (true/false): "t※f※t"  each item t (true) or f (false)
-- ---------------------------------------------------------------------------------------------

INSERT INTO mondai (id, lesson_id, type, name, answer, question_num) VALUES
 (1, 1, 1, 'もんだい 1 (write)',      'はい、がくせいです。※いいえ、せんせいじゃ ありません。※わたしは やまだです。∴Yes, I am a student.※No, I am not a teacher.※I am Yamada.', 3),
 (2, 1, 2, 'もんだい 2 (select)',     '2※3※1', 3),
 (3, 1, 3, 'もんだい 3 (true/false)', 't※f※t', 3),

 (4, 2, 1, 'もんだい 1 (write)',      'これは ほんです。※それは わたしの かさです。※あれは だれの くるまですか。∴This is a book.※That is my umbrella.※Whose car is that over there?', 3),
 (5, 2, 2, 'もんだい 2 (select)',     '1※3※2※2', 4),
 (6, 2, 3, 'もんだい 3 (true/false)', 'f※t※t※f', 4);

-- ---------------------------------------------------------------------------------------------
-- phrase: phrase screen (by category_id, favourites, phrase search)
-- ---------------------------------------------------------------------------------------------

INSERT INTO phrase (id, category_id, japanese, pinyin, vietnamese, vietnamese_un, voice, status, favorite) VALUES
 (1, 1, 'おはようございます。',     'Ohayou gozaimasu.',     'Good morning.',                              'good morning.',                              'phrase_1.mp3', 0, 0),
 (2, 1, 'こんにちは。',             'Konnichiwa.',           'Hello. / Good afternoon.',                   'hello. / good afternoon.',                   'phrase_2.mp3', 0, 0),
 (3, 1, 'こんばんは。',             'Konbanwa.',             'Good evening.',                              'good evening.',                              'phrase_3.mp3', 0, 0),
 (4, 1, 'ありがとうございます。',   'Arigatou gozaimasu.',   'Thank you very much.',                       'thank you very much.',                       'phrase_4.mp3', 0, 0),
 (5, 8, 'いただきます。',           'Itadakimasu.',          'Said before eating: thanks for the food.',   'said before eating: thanks for the food.',   'phrase_5.mp3', 0, 0),
 (6, 8, 'ごちそうさまでした。',     'Gochisousama deshita.', 'Said after eating: thank you for the meal.', 'said after eating: thank you for the meal.', 'phrase_6.mp3', 0, 0),
 (7, 2, 'お元気ですか。', 'Ogenki desu ka.', 'How are you?', 'how are you?', 'phrase_7.mp3', 0, 0),
 (8, 3, 'いくつですか。', 'Ikutsu desu ka.', 'How many are there?', 'how many are there?', 'phrase_8.mp3', 0, 0),
 (9, 4, 'きょうは何日ですか。', 'Kyou wa nannichi desu ka.', 'What is the date today?', 'what is the date today?', 'phrase_9.mp3', 0, 0),
 (10, 5, '駅はどこですか。', 'Eki wa doko desu ka.', 'Where is the station?', 'where is the station?', 'phrase_10.mp3', 0, 0),
 (11, 6, 'このバスは駅へ行きますか。', 'Kono basu wa eki e ikimasu ka.', 'Does this bus go to the station?', 'does this bus go to the station?', 'phrase_11.mp3', 0, 0),
 (12, 7, '予約してあります。', 'Yoyaku shite arimasu.', 'I have a reservation.', 'i have a reservation.', 'phrase_12.mp3', 0, 0),
 (13, 9, 'これはいくらですか。', 'Kore wa ikura desu ka.', 'How much is this?', 'how much is this?', 'phrase_13.mp3', 0, 0),
 (14, 10, '赤いのをください。', 'Akai no o kudasai.', 'The red one, please.', 'the red one, please.', 'phrase_14.mp3', 0, 0),
 (15, 11, 'この町は静かです。', 'Kono machi wa shizuka desu.', 'This town is quiet.', 'this town is quiet.', 'phrase_15.mp3', 0, 0),
 (16, 12, 'どちらの国からですか。', 'Dochira no kuni kara desu ka.', 'Which country are you from?', 'which country are you from?', 'phrase_16.mp3', 0, 0),
 (17, 13, '写真を撮ってもいいですか。', 'Shashin o tottemo ii desu ka.', 'May I take a photo?', 'may i take a photo?', 'phrase_17.mp3', 0, 0),
 (18, 14, '兄が一人います。', 'Ani ga hitori imasu.', 'I have one older brother.', 'i have one older brother.', 'phrase_18.mp3', 0, 0),
 (19, 15, '一緒に映画を見ませんか。', 'Issho ni eiga o mimasen ka.', 'Would you like to see a film together?', 'would you like to see a film together?', 'phrase_19.mp3', 0, 0),
 (20, 16, '助けてください。', 'Tasukete kudasai.', 'Please help me.', 'please help me.', 'phrase_20.mp3', 0, 0),
 (21, 17, '頭が痛いです。', 'Atama ga itai desu.', 'I have a headache.', 'i have a headache.', 'phrase_21.mp3', 0, 0),
 (22, 18, '猿も木から落ちる。', 'Saru mo ki kara ochiru.', 'Even monkeys fall from trees.', 'even monkeys fall from trees.', 'phrase_22.mp3', 0, 0);

-- ---------------------------------------------------------------------------------------------
-- reference: lesson screen, Reference tab (extra words for the lesson)
-- ---------------------------------------------------------------------------------------------

INSERT INTO reference (id, lesson_id, japanese, roumaji, vietnamese) VALUES
 (1, 1, 'アメリカ',         'amerika',  'the United States'),
 (2, 1, 'イギリス',         'igirisu',  'the United Kingdom'),
 (3, 1, 'ちゅうごく（中国）', 'chuugoku', 'China'),
 (4, 1, 'かんこく（韓国）',   'kankoku',  'South Korea'),

 (5, 2, 'この ほん',        'kono hon',   'this book'),
 (6, 2, 'その かばん',      'sono kaban', 'that bag (near you)'),
 (7, 2, 'あの くるま',      'ano kuruma', 'that car (over there)');

-- ---------------------------------------------------------------------------------------------
-- reibun: lesson screen, Reibun tab. Rows are grouped in id order: a type 0 row opens a group,
-- the following type 1 rows join it. Each lesson starts with type 0 and never has two type 0 rows
-- in a row. A group of 2 uses the single layout, a group of 3 the multiple layout.
-- ---------------------------------------------------------------------------------------------

INSERT INTO reibun (id, lesson_id, type, reibun, roumaji, vi_mean) VALUES
 (1,  1, 0, 'あなたは がくせいですか。',                         'Anata wa gakusei desu ka.',                       'Are you a student?'),
 (2,  1, 1, 'はい、がくせいです。',                               'Hai, gakusei desu.',                              'Yes, I am a student.'),
 (3,  1, 0, 'たなかさんは せんせいですか。',                     'Tanaka-san wa sensei desu ka.',                   'Is Mr. Tanaka a teacher?'),
 (4,  1, 1, 'いいえ、せんせいじゃ ありません。かいしゃいんです。', 'Iie, sensei ja arimasen. Kaishain desu.',         'No, he is not a teacher. He is a company employee.'),
 (5,  1, 0, 'おなまえは？',                                       'Onamae wa?',                                      'What is your name?'),
 (6,  1, 1, 'やまだです。',                                       'Yamada desu.',                                    'I am Yamada.'),
 (7,  1, 1, 'どうぞ よろしく おねがいします。',                   'Douzo yoroshiku onegaishimasu.',                  'Nice to meet you.'),

 (8,  2, 0, 'これは なんですか。',                               'Kore wa nan desu ka.',                            'What is this?'),
 (9,  2, 1, 'それは じしょです。',                               'Sore wa jisho desu.',                             'That is a dictionary.'),
 (10, 2, 0, 'それは だれの かさですか。',                         'Sore wa dare no kasa desu ka.',                   'Whose umbrella is that?'),
 (11, 2, 1, 'これは わたしの かさです。',                         'Kore wa watashi no kasa desu.',                   'This is my umbrella.'),
 (12, 2, 0, 'あれは あなたの くるまですか。',                     'Are wa anata no kuruma desu ka.',                 'Is that car over there yours?'),
 (13, 2, 1, 'いいえ、わたしの くるまじゃ ありません。',           'Iie, watashi no kuruma ja arimasen.',             'No, it is not my car.');

-- ---------------------------------------------------------------------------------------------
-- jitadoushi: reference screen, intransitive/transitive verb pairs (whole table; search)
-- ---------------------------------------------------------------------------------------------

INSERT INTO jitadoushi (id, jidoushi, roumaji, ji_mean, ji_umean, tadoushi, troumaji, ta_mean, ta_umean, favorite) VALUES
 (1, 'ドアが 開きます（あきます）',     'doa ga akimasu',       'The door opens.',      'the door opens.',      'ドアを 開けます（あけます）',     'doa o akemasu',       'I open the door.',      'i open the door.',      0),
 (2, 'まどが 閉まります（しまります）', 'mado ga shimarimasu',  'The window closes.',   'the window closes.',   'まどを 閉めます（しめます）',     'mado o shimemasu',    'I close the window.',   'i close the window.',   0),
 (3, 'でんきが つきます',              'denki ga tsukimasu',   'The light comes on.',  'the light comes on.',  'でんきを つけます',              'denki o tsukemasu',   'I turn on the light.',  'i turn on the light.',  0),
 (4, 'じゅぎょうが 始まります（はじまります）', 'jugyou ga hajimarimasu', 'The class begins.', 'the class begins.', 'じゅぎょうを 始めます（はじめます）', 'jugyou o hajimemasu', 'I begin the class.', 'i begin the class.', 0);

-- ---------------------------------------------------------------------------------------------
-- kaiwa: lesson screen, Kaiwa tab (first row of each lesson is the header)
-- ---------------------------------------------------------------------------------------------

INSERT INTO kaiwa (id, lesson_id, character, c_roumaji, kaiwa, j_roumaji, vi_mean) VALUES
 (1,  1, '会話',   'kaiwa',  'はじめまして',                                     'Hajimemashite',                                    'Nice to meet you'),
 (2,  1, 'やまだ', 'Yamada', 'おはようございます。',                               'Ohayou gozaimasu.',                                'Good morning.'),
 (3,  1, 'リー',   'Rii',    'おはようございます。はじめまして、リーです。',       'Ohayou gozaimasu. Hajimemashite, Rii desu.',        'Good morning. Nice to meet you, I am Lee.'),
 (4,  1, 'やまだ', 'Yamada', 'やまだです。リーさんは がくせいですか。',            'Yamada desu. Rii-san wa gakusei desu ka.',          'I am Yamada. Are you a student, Mr. Lee?'),
 (5,  1, 'リー',   'Rii',    'はい、だいがくの がくせいです。どうぞ よろしく。',   'Hai, daigaku no gakusei desu. Douzo yoroshiku.',    'Yes, I am a university student. Pleased to meet you.'),
 (6,  1, 'やまだ', 'Yamada', 'こちらこそ、よろしく おねがいします。',              'Kochira koso, yoroshiku onegaishimasu.',            'Pleased to meet you too.'),

 (7,  2, '会話',   'kaiwa',  'これは なんですか',                                 'Kore wa nan desu ka',                              'What is this?'),
 (8,  2, 'リー',   'Rii',    'すみません、これは なんですか。',                     'Sumimasen, kore wa nan desu ka.',                   'Excuse me, what is this?'),
 (9,  2, 'やまだ', 'Yamada', 'それは とけいです。',                                 'Sore wa tokei desu.',                               'That is a clock.'),
 (10, 2, 'リー',   'Rii',    'あの かさは やまださんのですか。',                    'Ano kasa wa Yamada-san no desu ka.',                'Is that umbrella over there yours, Ms. Yamada?'),
 (11, 2, 'やまだ', 'Yamada', 'いいえ、わたしのじゃ ありません。',                  'Iie, watashi no ja arimasen.',                      'No, it is not mine.');

-- ---------------------------------------------------------------------------------------------
-- jlpt: JLPT menu -> test screen. The reader shuffles a category and keeps 10 rows, so a category
-- must have 0 or at least 10 rows. Category 9 = N5 vocabulary button, category 2 = N5 lesson button.
-- answer holds 4 options separated by "※"; correct is the 0-based index of the right one.
-- ---------------------------------------------------------------------------------------------

INSERT INTO jlpt (id, category, question, answer, correct) VALUES
 (1,  9, '「山」の よみかたは どれですか。',          'やま※かわ※うみ※もり',                           0),
 (2,  9, '「川」の よみかたは どれですか。',          'みず※いけ※かわ※やま',                           2),
 (3,  9, '「本」の よみかたは どれですか。',          'はん※ほん※ぼん※ぽん',                           1),
 (4,  9, '「先生」の よみかたは どれですか。',        'せんせ※せんせい※せいせん※さきせい',             1),
 (5,  9, '「学生」の よみかたは どれですか。',        'がくせ※がっせい※がくせい※がくしょう',           2),
 (6,  9, '「水」を のみます。「水」の よみかたは？',  'みそ※みち※みず※みみ',                           2),
 (7,  9, '「たべます」の いみは どれですか。',        'eat※drink※see※go',                              0),
 (8,  9, '「くるま」の いみは どれですか。',          'train※car※bicycle※bus',                         1),
 (9,  9, '「とけい」の いみは どれですか。',          'key※umbrella※bag※clock, watch',                 3),
 (10, 9, '「おおきい」の はんたいの ことばは？',      'たかい※ちいさい※ながい※あたらしい',             1),
 (11, 9, '「月よう日」の よみかたは どれですか。',    'がつようび※つきようび※げつようび※かようび',     2),
 (12, 9, '「きのう」の いみは どれですか。',          'today※tomorrow※yesterday※every day',             2),

 (13, 2, 'わたし（　）がくせいです。',                       'は※を※に※で',                               0),
 (14, 2, 'これは わたし（　）ほんです。',                     'が※の※を※へ',                               1),
 (15, 2, 'まいあさ コーヒー（　）のみます。',                 'に※で※を※が',                               2),
 (16, 2, 'あした がっこう（　）いきます。',                   'を※へ※の※と',                               1),
 (17, 2, 'としょかん（　）べんきょうします。',                 'で※を※が※の',                               0),
 (18, 2, 'ともだち（　）いっしょに えいがを みます。',         'を※で※へ※と',                               3),
 (19, 2, 'つくえの うえに ねこ（　）います。',                 'を※が※で※へ',                               1),
 (20, 2, 'まいにち 7じ（　）おきます。',                       'に※で※を※の',                               0),
 (21, 2, '「これは なんですか。」「（　）は とけいです。」',   'これ※あれ※どれ※それ',                       3),
 (22, 2, 'きのうは さむく（　）。',                           'ないです※ありません※なかったです※でした',   2);

-- ---------------------------------------------------------------------------------------------
-- duoshi: reference screen, verb forms (whole table; detail dialog; search)
-- ---------------------------------------------------------------------------------------------

INSERT INTO duoshi (id, type, tei, roumaji, mean, umean, jishokei, tekei, takei, naikei, kanokei, igoukei, meireikei, shiekikei, kinshikei, jokenkei, ukeimikei, favorite) VALUES
 (1, 0, '書きます',   'kakimasu',  'to write', 'to write', '書く',   '書いて',   '書いた',   '書かない',   '書ける',     '書こう',   '書け',   '書かせる',   '書くな',   '書けば',   '書かれる',   0),
 (2, 0, '飲みます',   'nomimasu',  'to drink', 'to drink', '飲む',   '飲んで',   '飲んだ',   '飲まない',   '飲める',     '飲もう',   '飲め',   '飲ませる',   '飲むな',   '飲めば',   '飲まれる',   0),
 (3, 0, '行きます',   'ikimasu',   'to go',    'to go',    '行く',   '行って',   '行った',   '行かない',   '行ける',     '行こう',   '行け',   '行かせる',   '行くな',   '行けば',   '行かれる',   0),
 (4, 1, '食べます',   'tabemasu',  'to eat',   'to eat',   '食べる', '食べて',   '食べた',   '食べない',   '食べられる', '食べよう', '食べろ', '食べさせる', '食べるな', '食べれば', '食べられる', 0),
 (5, 1, '見ます',     'mimasu',    'to see, to watch', 'to see, to watch', '見る', '見て', '見た', '見ない', '見られる', '見よう', '見ろ', '見させる', '見るな', '見れば', '見られる', 0),
 (6, 2, 'します',     'shimasu',   'to do',    'to do',    'する',   'して',     'した',     'しない',     'できる',     'しよう',   'しろ',   'させる',     'するな',   'すれば',   'される',     0),
 (7, 2, 'きます',     'kimasu',    'to come',  'to come',  'くる',   'きて',     'きた',     'こない',     'こられる',   'こよう',   'こい',   'こさせる',   'くるな',   'くれば',   'こられる',   0);

-- ---------------------------------------------------------------------------------------------
-- grammar: lesson screen, Grammar tab (list shows name; the dialog renders content as HTML:
-- $H$ heading, $C$ explanation, $E$ example (opens a paragraph), $T$ translation (closes it),
-- $R$ remark). Also grammar search and the daily grammar notification.
-- ---------------------------------------------------------------------------------------------

INSERT INTO grammar (id, lesson_id, name, uname, content, tag, favorite) VALUES
 (1, 1, 'N1 は N2 です', 'n1 wa n2 desu',
'$H$N1 は N2 です
$C$Says that N1 is N2. は marks the topic of the sentence, and です makes the sentence polite.
$E$わたしは がくせいです。
$T$I am a student.
$R$The particle は is written with the kana は but read "wa".', 'N5', 0),
 (2, 1, 'N1 は N2 じゃ ありません', 'n1 wa n2 ja arimasen',
'$H$N1 は N2 じゃ ありません
$C$The negative of です. In careful speech and in writing では ありません is used instead of じゃ ありません.
$E$わたしは せんせいじゃ ありません。
$T$I am not a teacher.', 'N5', 0),
 (3, 1, '文 + か (questions)', 'sentence + ka (questions)',
'$H$Sentence + か
$C$Adding か to the end of a sentence turns it into a question. The word order does not change.
$E$あなたは がくせいですか。
$T$Are you a student?
$E$はい、がくせいです。／いいえ、がくせいじゃ ありません。
$T$Yes, I am. / No, I am not.', 'N5', 0),

 (4, 2, 'これ・それ・あれ', 'kore / sore / are',
'$H$これ・それ・あれ
$C$これ is a thing near the speaker, それ a thing near the listener, and あれ a thing far from both.
$E$これは ほんです。
$T$This is a book.
$R$These words stand alone. Before a noun use この・その・あの: この ほん (this book).', 'N5', 0),
 (5, 2, 'N1 の N2', 'n1 no n2',
'$H$N1 の N2
$C$の joins two nouns. N1 describes N2, often telling who owns it or what it is about.
$E$これは わたしの かさです。
$T$This is my umbrella.
$E$にほんごの ほん
$T$a Japanese-language book', 'N5', 0);

-- ---------------------------------------------------------------------------------------------
-- bunkei: lesson screen, Bunkei tab (sentence patterns)
-- ---------------------------------------------------------------------------------------------

INSERT INTO bunkei (id, lesson_id, bunkei, roumaji, vi_mean) VALUES
 (1, 1, 'わたしは やまだです。',             'Watashi wa Yamada desu.',            'I am Yamada.'),
 (2, 1, 'キムさんは せんせいじゃ ありません。', 'Kimu-san wa sensei ja arimasen.',   'Ms. Kim is not a teacher.'),
 (3, 1, 'あの ひとは だれですか。',           'Ano hito wa dare desu ka.',          'Who is that person?'),

 (4, 2, 'これは じしょです。',               'Kore wa jisho desu.',                'This is a dictionary.'),
 (5, 2, 'それは わたしの かばんです。',       'Sore wa watashi no kaban desu.',     'That is my bag.'),
 (6, 2, 'あれは なんの ほんですか。',         'Are wa nan no hon desu ka.',         'What kind of book is that?');

-- ---------------------------------------------------------------------------------------------
-- kanji: advanced-kanji screen (block 1 = ids 1..75), kanji detail, kanji flash cards/tests,
-- writing, kanji search. note = "short note※word∴reading∴meaning※..." (block 0 is the note).
-- ---------------------------------------------------------------------------------------------

INSERT INTO kanji (id, word, cn_mean, ucn_mean, vi_mean, uvi_mean, onjomi, kunjomi, r_onjomi, r_kunjomi, note, numstroke, favorite) VALUES
 (1,  '人', 'PERSON',  'person',  'person, people',              'person, people',              'ジン、ニン',   'ひと',                 'jin, nin',    'hito',                  'Two strokes leaning on each other, like a person walking.※人∴ひと∴person※日本人∴にほんじん∴Japanese person※三人∴さんにん∴three people', 2, 0),
 (2,  '大', 'BIG',     'big',     'big, large, great',           'big, large, great',           'ダイ、タイ',   'おお（きい）',         'dai, tai',    'oo(kii)',               'A person stretching both arms wide.※大きい∴おおきい∴big※大学∴だいがく∴university※大人∴おとな∴adult', 3, 0),
 (3,  '小', 'SMALL',   'small',   'small, little',               'small, little',               'ショウ',       'ちい（さい）、こ、お', 'shou',        'chii(sai), ko, o',      'A line with two small dots beside it.※小さい∴ちいさい∴small※小学校∴しょうがっこう∴elementary school※小鳥∴ことり∴little bird', 3, 0),
 (4,  '上', 'ABOVE',   'above',   'above, up, top',              'above, up, top',              'ジョウ',       'うえ、あ（がる）',     'jou',         'ue, a(garu)',           'A mark above the ground line.※上∴うえ∴above, on top※上手∴じょうず∴good at※上がる∴あがる∴to go up', 3, 0),
 (5,  '下', 'BELOW',   'below',   'below, down, under',          'below, down, under',          'カ、ゲ',       'した、さ（がる）',     'ka, ge',      'shita, sa(garu)',       'A mark below the line.※下∴した∴below, under※地下鉄∴ちかてつ∴subway※下手∴へた∴poor at', 3, 0),
 (6,  '中', 'MIDDLE',  'middle',  'middle, inside',              'middle, inside',              'チュウ',       'なか',                 'chuu',        'naka',                  'A line through the middle of a box.※中∴なか∴inside※中国∴ちゅうごく∴China※一日中∴いちにちじゅう∴all day long', 4, 0),
 (7,  '本', 'BOOK',    'book',    'book; origin; main',          'book; origin; main',          'ホン',         'もと',                 'hon',         'moto',                  'A tree with a mark at its root: the origin.※本∴ほん∴book※日本∴にほん∴Japan※本当∴ほんとう∴truth, real', 5, 0),
 (8,  '学', 'STUDY',   'study',   'study, learning',             'study, learning',             'ガク',         'まな（ぶ）',           'gaku',        'mana(bu)',              'A child under a roof, learning.※学生∴がくせい∴student※大学∴だいがく∴university※学ぶ∴まなぶ∴to learn', 8, 0),
 (9,  '生', 'LIFE',    'life',    'life, birth, raw',            'life, birth, raw',            'セイ、ショウ', 'い（きる）、う（まれる）、なま', 'sei, shou', 'i(kiru), u(mareru), nama', 'A plant growing out of the ground.※先生∴せんせい∴teacher※生まれる∴うまれる∴to be born※生きる∴いきる∴to live', 5, 0),
 (10, '先', 'AHEAD',   'ahead',   'ahead, previous, tip',        'ahead, previous, tip',        'セン',         'さき',                 'sen',         'saki',                  'A foot stepping out in front.※先生∴せんせい∴teacher※先週∴せんしゅう∴last week※先∴さき∴ahead, tip', 6, 0),
 (11, '年', 'YEAR',    'year',    'year, age',                   'year, age',                   'ネン',         'とし',                 'nen',         'toshi',                 'Counts the years.※今年∴ことし∴this year※去年∴きょねん∴last year※一年生∴いちねんせい∴first-year student', 6, 0),
 (12, '今', 'NOW',     'now',     'now, the present',            'now, the present',            'コン、キン',   'いま',                 'kon, kin',    'ima',                   'A roof over one moment: now.※今∴いま∴now※今日∴きょう∴today※今月∴こんげつ∴this month', 4, 0);

-- ---------------------------------------------------------------------------------------------
-- kana: alphabet screen (hiragana tab = hira, katakana tab = kata), kana flash cards, tests,
-- writing. Rows are laid out in id order on a 5-column grid.
-- example = "word∴romaji∴meaning" lines, joined by a newline (char(10)).
-- ---------------------------------------------------------------------------------------------

INSERT INTO kana (id, groupe, hira, kata, romaji, example) VALUES
 (1,  1, 'あ', 'ア', 'a',   'あめ∴ame∴rain'             || char(10) || 'アイス∴aisu∴ice cream'),
 (2,  1, 'い', 'イ', 'i',   'いぬ∴inu∴dog'              || char(10) || 'インク∴inku∴ink'),
 (3,  1, 'う', 'ウ', 'u',   'うみ∴umi∴sea'              || char(10) || 'ウール∴uuru∴wool'),
 (4,  1, 'え', 'エ', 'e',   'えき∴eki∴station'          || char(10) || 'エアコン∴eakon∴air conditioner'),
 (5,  1, 'お', 'オ', 'o',   'おちゃ∴ocha∴green tea'     || char(10) || 'オレンジ∴orenji∴orange'),
 (6,  1, 'か', 'カ', 'ka',  'かさ∴kasa∴umbrella'        || char(10) || 'カメラ∴kamera∴camera'),
 (7,  1, 'き', 'キ', 'ki',  'き∴ki∴tree'                || char(10) || 'キウイ∴kiui∴kiwi fruit'),
 (8,  1, 'く', 'ク', 'ku',  'くち∴kuchi∴mouth'          || char(10) || 'クラス∴kurasu∴class'),
 (9,  1, 'け', 'ケ', 'ke',  'けむり∴kemuri∴smoke'       || char(10) || 'ケーキ∴keeki∴cake'),
 (10, 1, 'こ', 'コ', 'ko',  'こども∴kodomo∴child'       || char(10) || 'コーヒー∴koohii∴coffee'),
 (11, 1, 'さ', 'サ', 'sa',  'さかな∴sakana∴fish'        || char(10) || 'サラダ∴sarada∴salad'),
 (12, 1, 'し', 'シ', 'shi', 'しお∴shio∴salt'            || char(10) || 'シャツ∴shatsu∴shirt'),
 (13, 1, 'す', 'ス', 'su',  'すし∴sushi∴sushi'          || char(10) || 'スープ∴suupu∴soup'),
 (14, 1, 'せ', 'セ', 'se',  'せんせい∴sensei∴teacher'   || char(10) || 'セーター∴seetaa∴sweater'),
 (15, 1, 'そ', 'ソ', 'so',  'そら∴sora∴sky'             || char(10) || 'ソファ∴sofa∴sofa'),
 (16, 1, 'た', 'タ', 'ta',  'たまご∴tamago∴egg'         || char(10) || 'タクシー∴takushii∴taxi'),
 (17, 1, 'ち', 'チ', 'chi', 'ちず∴chizu∴map'            || char(10) || 'チーズ∴chiizu∴cheese'),
 (18, 1, 'つ', 'ツ', 'tsu', 'つくえ∴tsukue∴desk'        || char(10) || 'ツアー∴tsuaa∴tour'),
 (19, 1, 'て', 'テ', 'te',  'て∴te∴hand'                || char(10) || 'テレビ∴terebi∴television'),
 (20, 1, 'と', 'ト', 'to',  'とり∴tori∴bird'            || char(10) || 'トマト∴tomato∴tomato'),
 (21, 1, 'な', 'ナ', 'na',  'なつ∴natsu∴summer'         || char(10) || 'ナイフ∴naifu∴knife'),
 (22, 1, 'に', 'ニ', 'ni',  'にく∴niku∴meat'            || char(10) || 'ニュース∴nyuusu∴news'),
 (23, 1, 'ぬ', 'ヌ', 'nu',  'いぬ∴inu∴dog'              || char(10) || 'ヌードル∴nuudoru∴noodles'),
 (24, 1, 'ね', 'ネ', 'ne',  'ねこ∴neko∴cat'             || char(10) || 'ネクタイ∴nekutai∴necktie'),
 (25, 1, 'の', 'ノ', 'no',  'のり∴nori∴dried seaweed'   || char(10) || 'ノート∴nooto∴notebook'),
 (26, 1, 'は', 'ハ', 'ha',  'はな∴hana∴flower'          || char(10) || 'ハンカチ∴hankachi∴handkerchief'),
 (27, 1, 'ひ', 'ヒ', 'hi',  'ひと∴hito∴person'          || char(10) || 'ヒーター∴hiitaa∴heater'),
 (28, 1, 'ふ', 'フ', 'fu',  'ふね∴fune∴ship'            || char(10) || 'フォーク∴fooku∴fork'),
 (29, 1, 'へ', 'ヘ', 'he',  'へや∴heya∴room'            || char(10) || 'ヘルメット∴herumetto∴helmet'),
 (30, 1, 'ほ', 'ホ', 'ho',  'ほし∴hoshi∴star'           || char(10) || 'ホテル∴hoteru∴hotel'),
 (31, 1, 'ま', 'マ', 'ma',  'まど∴mado∴window'          || char(10) || 'マスク∴masuku∴face mask'),
 (32, 1, 'み', 'ミ', 'mi',  'みみ∴mimi∴ear'             || char(10) || 'ミルク∴miruku∴milk'),
 (33, 1, 'む', 'ム', 'mu',  'むし∴mushi∴insect'         || char(10) || 'ゲーム∴geemu∴game'),
 (34, 1, 'め', 'メ', 'me',  'め∴me∴eye'                 || char(10) || 'メニュー∴menyuu∴menu'),
 (35, 1, 'も', 'モ', 'mo',  'もも∴momo∴peach'           || char(10) || 'メモ∴memo∴memo'),
 (36, 1, 'や', 'ヤ', 'ya',  'やま∴yama∴mountain'        || char(10) || 'タイヤ∴taiya∴tyre'),
 (37, 1, 'ゆ', 'ユ', 'yu',  'ゆき∴yuki∴snow'            || char(10) || 'ユニフォーム∴yunifoomu∴uniform'),
 (38, 1, 'よ', 'ヨ', 'yo',  'よる∴yoru∴night'           || char(10) || 'ヨーグルト∴yooguruto∴yogurt'),
 (39, 1, 'ら', 'ラ', 'ra',  'さくら∴sakura∴cherry blossom' || char(10) || 'ラジオ∴rajio∴radio'),
 (40, 1, 'り', 'リ', 'ri',  'りんご∴ringo∴apple'        || char(10) || 'リボン∴ribon∴ribbon'),
 (41, 1, 'る', 'ル', 'ru',  'くるま∴kuruma∴car'         || char(10) || 'ルール∴ruuru∴rule'),
 (42, 1, 'れ', 'レ', 're',  'れきし∴rekishi∴history'    || char(10) || 'レモン∴remon∴lemon'),
 (43, 1, 'ろ', 'ロ', 'ro',  'ろうか∴rouka∴corridor'     || char(10) || 'ロボット∴robotto∴robot'),
 (44, 1, 'わ', 'ワ', 'wa',  'わたし∴watashi∴I, me'      || char(10) || 'ワイン∴wain∴wine'),
 (45, 1, 'を', 'ヲ', 'wo',  'ほんを よむ∴hon o yomu∴to read a book (を marks the object)'),
 (46, 1, 'ん', 'ン', 'n',   'ほん∴hon∴book'             || char(10) || 'パン∴pan∴bread'),

 (47, 2, 'が', 'ガ', 'ga',  'がっこう∴gakkou∴school'    || char(10) || 'ガム∴gamu∴chewing gum'),
 (48, 2, 'ぎ', 'ギ', 'gi',  'ぎんこう∴ginkou∴bank'      || char(10) || 'ギター∴gitaa∴guitar'),
 (49, 2, 'ぐ', 'グ', 'gu',  'かぐ∴kagu∴furniture'       || char(10) || 'グラス∴gurasu∴glass (for drinks)'),
 (50, 2, 'げ', 'ゲ', 'ge',  'げんき∴genki∴healthy, well' || char(10) || 'ゲーム∴geemu∴game'),
 (51, 2, 'ご', 'ゴ', 'go',  'ごはん∴gohan∴cooked rice, meal' || char(10) || 'ゴルフ∴gorufu∴golf'),
 (52, 2, 'ざ', 'ザ', 'za',  'ざっし∴zasshi∴magazine'    || char(10) || 'ピザ∴piza∴pizza'),
 (53, 2, 'じ', 'ジ', 'ji',  'じしょ∴jisho∴dictionary'   || char(10) || 'ジュース∴juusu∴juice'),
 (54, 2, 'ず', 'ズ', 'zu',  'ずつう∴zutsuu∴headache'    || char(10) || 'ズボン∴zubon∴trousers'),
 (55, 2, 'ぜ', 'ゼ', 'ze',  'かぜ∴kaze∴wind; a cold'    || char(10) || 'ゼロ∴zero∴zero'),
 (56, 2, 'ぞ', 'ゾ', 'zo',  'ぞう∴zou∴elephant'         || char(10) || 'ゾーン∴zoon∴zone'),

 (57, 3, 'きゃ', 'キャ', 'kya', 'きゃく∴kyaku∴guest'     || char(10) || 'キャベツ∴kyabetsu∴cabbage'),
 (58, 3, 'きゅ', 'キュ', 'kyu', 'きゅうり∴kyuuri∴cucumber' || char(10) || 'バーベキュー∴baabekyuu∴barbecue'),
 (59, 3, 'きょ', 'キョ', 'kyo', 'きょう∴kyou∴today'      || char(10) || 'きょうしつ∴kyoushitsu∴classroom'),
 (60, 3, 'しゃ', 'シャ', 'sha', 'しゃしん∴shashin∴photograph' || char(10) || 'シャワー∴shawaa∴shower'),
 (61, 3, 'しゅ', 'シュ', 'shu', 'しゅくだい∴shukudai∴homework' || char(10) || 'シューズ∴shuuzu∴shoes'),
 (62, 3, 'しょ', 'ショ', 'sho', 'しょくどう∴shokudou∴cafeteria' || char(10) || 'ショッピング∴shoppingu∴shopping');

-- ---------------------------------------------------------------------------------------------
-- ikanji: basic-kanji screen (tabs = lesson 1..32), kanji detail, flash cards, tests, writing,
-- combine, search, daily kanji notification. note packing as in kanji.note.
-- ---------------------------------------------------------------------------------------------

INSERT INTO ikanji (id, lesson, word, cn_mean, ucn_mean, vi_mean, uvi_mean, onjomi, kunjomi, ronjomi, rkunjomi, note, image, remember, numstroke, write, favorite) VALUES
 (1,  1, '日', 'SUN',      'sun',      'sun, day',                'sun, day',                'ニチ、ジツ', 'ひ、か',   'nichi, jitsu', 'hi, ka',   'Used for days of the week and dates.※日よう日∴にちようび∴Sunday※毎日∴まいにち∴every day※日本∴にほん∴Japan', '1',  '<b>日</b> is the sun: a round shape drawn square, with a line across the middle.', 4, 1, 0),
 (2,  1, '月', 'MOON',     'moon',     'moon, month',             'moon, month',             'ゲツ、ガツ', 'つき',     'getsu, gatsu', 'tsuki',    'Also counts months.※月∴つき∴moon※月よう日∴げつようび∴Monday※一月∴いちがつ∴January', '2',  '<b>月</b> is a crescent moon standing upright.', 4, 1, 0),
 (3,  1, '火', 'FIRE',     'fire',     'fire',                    'fire',                    'カ',         'ひ',       'ka',           'hi',       'Tuesday is the fire day.※火∴ひ∴fire※火よう日∴かようび∴Tuesday※花火∴はなび∴fireworks', '3',  '<b>火</b> is a flame with sparks flying out on both sides.', 4, 1, 0),
 (4,  1, '水', 'WATER',    'water',    'water',                   'water',                   'スイ',       'みず',     'sui',          'mizu',     'Wednesday is the water day.※水∴みず∴water※水よう日∴すいようび∴Wednesday※水道∴すいどう∴water supply', '4',  '<b>水</b> is a stream in the middle with water splashing to the sides.', 4, 1, 0),
 (5,  1, '木', 'TREE',     'tree',     'tree, wood',              'tree, wood',              'ボク、モク', 'き、こ',   'boku, moku',   'ki, ko',   'Thursday is the tree day.※木∴き∴tree※木よう日∴もくようび∴Thursday※木村∴きむら∴Kimura (family name)', '5',  '<b>木</b> is a tree: a trunk, branches, and roots.', 4, 1, 0),

 (6,  2, '金', 'GOLD',     'gold',     'gold, money, metal',      'gold, money, metal',      'キン、コン', 'かね、かな', 'kin, kon',   'kane, kana', 'Friday is the gold day.※お金∴おかね∴money※金よう日∴きんようび∴Friday※金色∴きんいろ∴gold colour', '6',  '<b>金</b> is a roof over nuggets of gold in the ground.', 8, 1, 0),
 (7,  2, '土', 'SOIL',     'soil',     'soil, earth, ground',     'soil, earth, ground',     'ド、ト',     'つち',     'do, to',       'tsuchi',   'Saturday is the earth day.※土∴つち∴soil, earth※土よう日∴どようび∴Saturday※土地∴とち∴land', '7',  '<b>土</b> is a small plant sprouting from the ground line.', 3, 1, 0),
 (8,  2, '山', 'MOUNTAIN', 'mountain', 'mountain',                'mountain',                'サン',       'やま',     'san',          'yama',     'After the name of a mountain it is read さん.※山∴やま∴mountain※富士山∴ふじさん∴Mt. Fuji※火山∴かざん∴volcano', '8',  '<b>山</b> is three peaks, the middle one tallest.', 3, 1, 0),
 (9,  2, '川', 'RIVER',    'river',    'river',                   'river',                   'セン',       'かわ',     'sen',          'kawa',     'Often part of place and family names.※川∴かわ∴river※小川∴おがわ∴stream, brook※川上∴かわかみ∴upstream', '9',  '<b>川</b> is water flowing between two banks.', 3, 1, 0),
 (10, 2, '田', 'RICE FIELD', 'rice field', 'rice field, paddy',    'rice field, paddy',       'デン',       'た',       'den',          'ta',       'Often part of family names.※田んぼ∴たんぼ∴rice field※山田∴やまだ∴Yamada (family name)※水田∴すいでん∴paddy field', '10', '<b>田</b> is a field seen from above, divided into four plots.', 5, 1, 0);

-- ---------------------------------------------------------------------------------------------
-- One more row for each lesson the daily notifications draw from (kotoba and grammar lessons
-- 3..50, basic-kanji lessons 3..32), so every draw finds an item. Same conventions as above.
-- ---------------------------------------------------------------------------------------------

INSERT INTO kotoba (id, lesson_id, hiragana, kanji, roumaji, mean, mean_unsigned, cn_mean, kanji_id, tag, favorite) VALUES
 (21, 3, 'ここ', '', 'koko', 'here', 'here', '', '', 'pronoun', 0),
 (22, 4, 'いま', '今', 'ima', 'now', 'now', 'NOW', '', 'noun', 0),
 (23, 5, 'いきます', '行きます', 'ikimasu', 'go', 'go', 'GO', '', 'verb', 0),
 (24, 6, 'たべます', '食べます', 'tabemasu', 'eat', 'eat', 'EAT', '', 'verb', 0),
 (25, 7, 'きります', '切ります', 'kirimasu', 'cut', 'cut', 'CUT', '', 'verb', 0),
 (26, 8, 'たかい', '高い', 'takai', 'high, expensive', 'high, expensive', 'HIGH', '', 'i-adjective', 0),
 (27, 9, 'すき［な］', '好き［な］', 'suki[na]', 'fond of, like', 'fond of, like', 'LIKE', '', 'na-adjective', 0),
 (28, 10, 'あります', '', 'arimasu', 'be, exist (things)', 'be, exist (things)', '', '', 'verb', 0),
 (29, 11, 'ひとつ', '一つ', 'hitotsu', 'one (thing)', 'one (thing)', 'ONE', '', 'counter', 0),
 (30, 12, 'かんたん［な］', '簡単［な］', 'kantan[na]', 'easy, simple', 'easy, simple', 'SIMPLE SINGLE', '', 'na-adjective', 0),
 (31, 13, 'ほしい', '欲しい', 'hoshii', 'want (something)', 'want (something)', 'DESIRE', '', 'i-adjective', 0),
 (32, 14, 'つけます', '', 'tsukemasu', 'turn on (a light)', 'turn on (a light)', '', '', 'verb', 0),
 (33, 15, 'すみます', '住みます', 'sumimasu', 'live (in a place)', 'live (in a place)', 'DWELL', '', 'verb', 0),
 (34, 16, 'のります', '乗ります', 'norimasu', 'ride, get on', 'ride, get on', 'RIDE', '', 'verb', 0),
 (35, 17, 'わすれます', '忘れます', 'wasuremasu', 'forget', 'forget', 'FORGET', '', 'verb', 0),
 (36, 18, 'できます', '', 'dekimasu', 'can, be able to', 'can, be able to', '', '', 'verb', 0),
 (37, 19, 'のぼります', '登ります', 'noborimasu', 'climb', 'climb', 'CLIMB', '', 'verb', 0),
 (38, 20, 'いります', '要ります', 'irimasu', 'need', 'need', 'NEED', '', 'verb', 0),
 (39, 21, 'おもいます', '思います', 'omoimasu', 'think', 'think', 'THINK', '', 'verb', 0),
 (40, 22, 'きます', '着ます', 'kimasu', 'put on (a shirt)', 'put on (a shirt)', 'WEAR', '', 'verb', 0),
 (41, 23, 'ききます', '聞きます', 'kikimasu', 'ask, listen', 'ask, listen', 'HEAR', '', 'verb', 0),
 (42, 24, 'くれます', '', 'kuremasu', 'give (to me)', 'give (to me)', '', '', 'verb', 0),
 (43, 25, 'かんがえます', '考えます', 'kangaemasu', 'think about, consider', 'think about, consider', 'CONSIDER', '', 'verb', 0),
 (44, 26, 'みます', '見ます', 'mimasu', 'see, look at', 'see, look at', 'SEE', '', 'verb', 0),
 (45, 27, 'かいます', '飼います', 'kaimasu', 'keep (a pet)', 'keep (a pet)', 'KEEP', '', 'verb', 0),
 (46, 28, 'うれます', '売れます', 'uremasu', 'sell well', 'sell well', 'SELL', '', 'verb', 0),
 (47, 29, 'あきます', '開きます', 'akimasu', 'open (of itself)', 'open (of itself)', 'OPEN', '', 'verb', 0),
 (48, 30, 'はります', '貼ります', 'harimasu', 'stick, put up', 'stick, put up', 'PASTE', '', 'verb', 0),
 (49, 31, 'はじまります', '始まります', 'hajimarimasu', 'begin', 'begin', 'BEGIN', '', 'verb', 0),
 (50, 32, 'つかいかた', '使い方', 'tsukaikata', 'how to use', 'how to use', 'USE WAY', '', 'noun', 0),
 (51, 33, 'にげます', '逃げます', 'nigemasu', 'run away', 'run away', 'ESCAPE', '', 'verb', 0),
 (52, 34, 'みがきます', '磨きます', 'migakimasu', 'brush, polish', 'brush, polish', 'POLISH', '', 'verb', 0),
 (53, 35, 'しま', '島', 'shima', 'island', 'island', 'ISLAND', '', 'noun', 0),
 (54, 36, 'とどきます', '届きます', 'todokimasu', 'be delivered', 'be delivered', 'DELIVER', '', 'verb', 0),
 (55, 37, 'ほめます', '褒めます', 'homemasu', 'praise', 'praise', 'PRAISE', '', 'verb', 0),
 (56, 38, 'そだてます', '育てます', 'sodatemasu', 'bring up, raise', 'bring up, raise', 'RAISE', '', 'verb', 0),
 (57, 39, 'こたえます', '答えます', 'kotaemasu', 'answer', 'answer', 'ANSWER', '', 'verb', 0),
 (58, 40, 'かぞえます', '数えます', 'kazoemasu', 'count', 'count', 'NUMBER', '', 'verb', 0),
 (59, 41, 'いただきます', '', 'itadakimasu', 'receive (humble)', 'receive (humble)', '', '', 'verb', 0),
 (60, 42, 'つつみます', '包みます', 'tsutsumimasu', 'wrap', 'wrap', 'WRAP', '', 'verb', 0),
 (61, 43, 'ふえます', '増えます', 'fuemasu', 'increase', 'increase', 'INCREASE', '', 'verb', 0),
 (62, 44, 'なきます', '泣きます', 'nakimasu', 'cry', 'cry', 'CRY', '', 'verb', 0),
 (63, 45, 'しんじます', '信じます', 'shinjimasu', 'believe', 'believe', 'BELIEVE', '', 'verb', 0),
 (64, 46, 'わたします', '渡します', 'watashimasu', 'hand over', 'hand over', 'CROSS', '', 'verb', 0),
 (65, 47, 'ふきます', '吹きます', 'fukimasu', 'blow', 'blow', 'BLOW', '', 'verb', 0),
 (66, 48, 'おろします', '降ろします', 'oroshimasu', 'let off, unload', 'let off, unload', 'DESCEND', '', 'verb', 0),
 (67, 49, 'りようします', '利用します', 'riyoushimasu', 'use, make use of', 'use, make use of', 'PROFIT USE', '', 'verb', 0),
 (68, 50, 'こころから', '心から', 'kokorokara', 'sincerely, from the heart', 'sincerely, from the heart', 'HEART', '', 'adverb', 0);

INSERT INTO grammar (id, lesson_id, name, uname, content, tag, favorite) VALUES
 (6, 3, 'N は ここ／そこ／あそこ です', 'n wa koko / soko / asoko desu', '$H$N は ここ／そこ／あそこ です' || char(10) || '$C$Tells where a place or thing is: ここ here, そこ there (near you), あそこ over there.' || char(10) || '$E$トイレは あそこです。' || char(10) || '$T$The toilet is over there.', 'N5', 0),
 (7, 4, 'いま ～じ ～ふん です', 'ima ~ji ~fun desu', '$H$いま ～じ ～ふん です' || char(10) || '$C$Tells the time: じ after the hour, ふん or ぷん after the minutes.' || char(10) || '$E$いま 9じ はんです。' || char(10) || '$T$It is half past nine now.', 'N5', 0),
 (8, 5, 'N（ばしょ）へ いきます', 'n (place) e ikimasu', '$H$N（ばしょ）へ いきます' || char(10) || '$C$へ marks the place one goes to. It is written へ but read "e".' || char(10) || '$E$あした きょうとへ いきます。' || char(10) || '$T$I will go to Kyoto tomorrow.', 'N5', 0),
 (9, 6, 'N を V ます', 'n o v-masu', '$H$N を V ます' || char(10) || '$C$を marks the object of a verb.' || char(10) || '$E$パンを たべます。' || char(10) || '$T$I eat bread.', 'N5', 0),
 (10, 7, 'N（どうぐ）で V ます', 'n (tool) de v-masu', '$H$N（どうぐ）で V ます' || char(10) || '$C$で marks the tool or means by which something is done.' || char(10) || '$E$はしで たべます。' || char(10) || '$T$I eat with chopsticks.', 'N5', 0),
 (11, 8, 'N は い-adj です', 'n wa i-adjective desu', '$H$N は い-adj です' || char(10) || '$C$An い-adjective before です describes the topic.' || char(10) || '$E$この ほんは たかいです。' || char(10) || '$T$This book is expensive.', 'N5', 0),
 (12, 9, 'N が すきです', 'n ga suki desu', '$H$N が すきです' || char(10) || '$C$が marks what one likes, dislikes, is good at or understands.' || char(10) || '$E$わたしは すしが すきです。' || char(10) || '$T$I like sushi.', 'N5', 0),
 (13, 10, 'N が あります／います', 'n ga arimasu / imasu', '$H$N が あります／います' || char(10) || '$C$あります is for things and plants, います for people and animals.' || char(10) || '$E$あそこに ねこが います。' || char(10) || '$T$There is a cat over there.', 'N5', 0),
 (14, 11, 'かず + V', 'number + verb', '$H$かず + V' || char(10) || '$C$A number with its counter stands before the verb, with no particle.' || char(10) || '$E$りんごを ふたつ かいました。' || char(10) || '$T$I bought two apples.', 'N5', 0),
 (15, 12, 'N1 は N2 より adj です', 'n1 wa n2 yori adj desu', '$H$N1 は N2 より adj です' || char(10) || '$C$より marks what the topic is compared with.' || char(10) || '$E$でんしゃは バスより はやいです。' || char(10) || '$T$The train is faster than the bus.', 'N5', 0),
 (16, 13, 'N が ほしいです', 'n ga hoshii desu', '$H$N が ほしいです' || char(10) || '$C$Says what the speaker wants to have.' || char(10) || '$E$あたらしい くるまが ほしいです。' || char(10) || '$T$I want a new car.', 'N5', 0),
 (17, 14, 'V て ください', 'v-te kudasai', '$H$V て ください' || char(10) || '$C$The て-form with ください asks someone politely to do something.' || char(10) || '$E$ここに なまえを かいて ください。' || char(10) || '$T$Please write your name here.', 'N5', 0),
 (18, 15, 'V て も いいですか', 'v-te mo ii desu ka', '$H$V て も いいですか' || char(10) || '$C$Asks for permission to do something.' || char(10) || '$E$しゃしんを とっても いいですか。' || char(10) || '$T$May I take a photo?', 'N5', 0),
 (19, 16, 'V1 て、V2', 'v1-te, v2', '$H$V1 て、V2' || char(10) || '$C$Joins actions in the order they happen.' || char(10) || '$E$あさ おきて、シャワーを あびます。' || char(10) || '$T$I get up in the morning and take a shower.', 'N5', 0),
 (20, 17, 'V ないで ください', 'v-nai de kudasai', '$H$V ないで ください' || char(10) || '$C$Asks someone politely not to do something.' || char(10) || '$E$ここで たばこを すわないで ください。' || char(10) || '$T$Please do not smoke here.', 'N5', 0),
 (21, 18, 'V る ことが できます', 'v-ru koto ga dekimasu', '$H$V る ことが できます' || char(10) || '$C$Says that someone can do something.' || char(10) || '$E$わたしは ピアノを ひく ことが できます。' || char(10) || '$T$I can play the piano.', 'N5', 0),
 (22, 19, 'V た ことが あります', 'v-ta koto ga arimasu', '$H$V た ことが あります' || char(10) || '$C$Says that someone has done something before.' || char(10) || '$E$ふじさんに のぼった ことが あります。' || char(10) || '$T$I have climbed Mt. Fuji.', 'N5', 0),
 (23, 20, 'ふつうけい (plain style)', 'plain style', '$H$ふつうけい (plain style)' || char(10) || '$C$The plain style is used between friends and family.' || char(10) || '$E$あした うちに いる。' || char(10) || '$T$I will be at home tomorrow.', 'N5', 0),
 (24, 21, '～と おもいます', 'plain form + to omoimasu', '$H$～と おもいます' || char(10) || '$C$Gives the speaker''s opinion or guess.' || char(10) || '$E$あしたは あめが ふると おもいます。' || char(10) || '$T$I think it will rain tomorrow.', 'N5', 0),
 (25, 22, 'V（ふつうけい）+ N', 'verb (plain) + noun', '$H$V（ふつうけい）+ N' || char(10) || '$C$A clause in plain form before a noun describes it.' || char(10) || '$E$これは きのう かった ほんです。' || char(10) || '$T$This is the book I bought yesterday.', 'N5', 0),
 (26, 23, '～とき', 'plain form + toki', '$H$～とき' || char(10) || '$C$Says when something happens.' || char(10) || '$E$みちが わからない とき、ひとに ききます。' || char(10) || '$T$When I do not know the way, I ask someone.', 'N5', 0),
 (27, 24, 'N に N を くれます', 'n ni n o kuremasu', '$H$N に N を くれます' || char(10) || '$C$Someone gives something to the speaker.' || char(10) || '$E$ともだちが わたしに はなを くれました。' || char(10) || '$T$A friend gave me flowers.', 'N5', 0),
 (28, 25, '～たら', 'plain past + ra', '$H$～たら' || char(10) || '$C$If or when the first thing happens, the second follows.' || char(10) || '$E$あめが ふったら、いきません。' || char(10) || '$T$If it rains, I will not go.', 'N4', 0),
 (29, 26, '～んです', 'plain form + n desu', '$H$～んです' || char(10) || '$C$Asks for or gives an explanation.' || char(10) || '$E$どうして おくれたんですか。' || char(10) || '$T$Why were you late?', 'N4', 0),
 (30, 27, 'かのうけい (potential verbs)', 'potential verbs', '$H$かのうけい (potential verbs)' || char(10) || '$C$The potential form says what someone can do.' || char(10) || '$E$わたしは かんじが よめます。' || char(10) || '$T$I can read kanji.', 'N4', 0),
 (31, 28, 'V ます + ながら', 'v-masu stem + nagara', '$H$V ます + ながら' || char(10) || '$C$Two actions done at the same time.' || char(10) || '$E$おんがくを ききながら、べんきょうします。' || char(10) || '$T$I study while listening to music.', 'N4', 0),
 (32, 29, 'V て います（じょうたい）', 'v-te imasu (state)', '$H$V て います（じょうたい）' || char(10) || '$C$Describes a state that continues after a change.' || char(10) || '$E$まどが あいて います。' || char(10) || '$T$The window is open.', 'N4', 0),
 (33, 30, 'V て あります', 'v-te arimasu', '$H$V て あります' || char(10) || '$C$A state left on purpose by someone.' || char(10) || '$E$かべに ちずが はって あります。' || char(10) || '$T$A map has been put up on the wall.', 'N4', 0),
 (34, 31, 'V よう と おもって います', 'v-you to omotte imasu', '$H$V よう と おもって います' || char(10) || '$C$Tells a plan the speaker has had for some time.' || char(10) || '$E$らいねん にほんへ いこうと おもって います。' || char(10) || '$T$I am thinking of going to Japan next year.', 'N4', 0),
 (35, 32, 'V た ほうが いいです', 'v-ta hou ga ii desu', '$H$V た ほうが いいです' || char(10) || '$C$Gives advice.' || char(10) || '$E$まいにち うんどうした ほうが いいです。' || char(10) || '$T$You should exercise every day.', 'N4', 0),
 (36, 33, 'めいれいけい (imperative)', 'imperative form', '$H$めいれいけい (imperative)' || char(10) || '$C$A strong command, used by men or in signs.' || char(10) || '$E$はやく にげろ。' || char(10) || '$T$Run away, quickly!', 'N4', 0),
 (37, 34, 'V た とおりに', 'v-ta toori ni', '$H$V た とおりに' || char(10) || '$C$Do something in the same way as shown or said.' || char(10) || '$E$わたしが やった とおりに、やって ください。' || char(10) || '$T$Please do it the way I did.', 'N4', 0),
 (38, 35, '～ば', 'conditional ba', '$H$～ば' || char(10) || '$C$States a condition.' || char(10) || '$E$やすければ、かいます。' || char(10) || '$T$If it is cheap, I will buy it.', 'N4', 0),
 (39, 36, 'V る ように', 'v-ru you ni', '$H$V る ように' || char(10) || '$C$Says the aim of an action.' || char(10) || '$E$はやく およげる ように、まいにち れんしゅうします。' || char(10) || '$T$I practise every day so that I can swim fast.', 'N4', 0),
 (40, 37, 'うけみ (passive)', 'passive verbs', '$H$うけみ (passive)' || char(10) || '$C$Says what is done to someone.' || char(10) || '$E$わたしは せんせいに ほめられました。' || char(10) || '$T$I was praised by the teacher.', 'N4', 0),
 (41, 38, 'V る のは adj です', 'v-ru no wa adj desu', '$H$V る のは adj です' || char(10) || '$C$の makes a verb clause into a noun.' || char(10) || '$E$しゃしんを とるのは たのしいです。' || char(10) || '$T$Taking photos is fun.', 'N4', 0),
 (42, 39, 'V て（りゆう）', 'v-te (reason)', '$H$V て（りゆう）' || char(10) || '$C$The て-form gives the cause of a feeling.' || char(10) || '$E$ニュースを きいて、びっくりしました。' || char(10) || '$T$I was surprised to hear the news.', 'N4', 0),
 (43, 40, '～か どうか', 'plain form + ka dou ka', '$H$～か どうか' || char(10) || '$C$Means whether or not.' || char(10) || '$E$まちがいが ないか どうか、しらべて ください。' || char(10) || '$T$Please check whether there are any mistakes.', 'N4', 0),
 (44, 41, 'N に N を いただきます', 'n ni n o itadakimasu', '$H$N に N を いただきます' || char(10) || '$C$Receives something from a person of higher status.' || char(10) || '$E$せんせいに ほんを いただきました。' || char(10) || '$T$I received a book from my teacher.', 'N4', 0),
 (45, 42, 'V る ために', 'v-ru tame ni', '$H$V る ために' || char(10) || '$C$Says the purpose of an action.' || char(10) || '$E$いえを かう ために、ちょきんして います。' || char(10) || '$T$I am saving money to buy a house.', 'N4', 0),
 (46, 43, 'V ます + そうです', 'v-masu stem + sou desu', '$H$V ます + そうです' || char(10) || '$C$Says that something looks as if it will happen.' || char(10) || '$E$いまにも あめが ふりそうです。' || char(10) || '$T$It looks as if it will rain at any moment.', 'N4', 0),
 (47, 44, 'V ます + すぎます', 'v-masu stem + sugimasu', '$H$V ます + すぎます' || char(10) || '$C$Doing something too much.' || char(10) || '$E$ゆうべ おさけを のみすぎました。' || char(10) || '$T$I drank too much last night.', 'N4', 0),
 (48, 45, '～ばあいは', 'plain form + baai wa', '$H$～ばあいは' || char(10) || '$C$Says what to do in a given case.' || char(10) || '$E$かじの ばあいは、119ばんに でんわして ください。' || char(10) || '$T$In case of fire, please call 119.', 'N4', 0),
 (49, 46, 'V る ところです', 'v-ru tokoro desu', '$H$V る ところです' || char(10) || '$C$Someone is just about to do something.' || char(10) || '$E$いまから ひるごはんを たべる ところです。' || char(10) || '$T$I am just about to have lunch.', 'N4', 0),
 (50, 47, '～そうです（でんぶん）', 'plain form + sou desu (hearsay)', '$H$～そうです（でんぶん）' || char(10) || '$C$Passes on what the speaker heard or read.' || char(10) || '$E$よほうに よると、あしたは さむく なるそうです。' || char(10) || '$T$According to the forecast, it will be cold tomorrow.', 'N4', 0),
 (51, 48, 'しえき (causative)', 'causative verbs', '$H$しえき (causative)' || char(10) || '$C$Makes or lets someone do something.' || char(10) || '$E$むすこに へやを そうじさせます。' || char(10) || '$T$I make my son clean his room.', 'N4', 0),
 (52, 49, 'そんけいご (honorific)', 'honorific verbs', '$H$そんけいご (honorific)' || char(10) || '$C$Raises the person who acts, out of respect.' || char(10) || '$E$しゃちょうは もう おかえりに なりました。' || char(10) || '$T$The company president has already gone home.', 'N4', 0),
 (53, 50, 'けんじょうご (humble)', 'humble verbs', '$H$けんじょうご (humble)' || char(10) || '$C$Lowers the speaker, out of respect for the listener.' || char(10) || '$E$あしたの ごご、おうかがいします。' || char(10) || '$T$I will visit you tomorrow afternoon.', 'N4', 0);

INSERT INTO ikanji (id, lesson, word, cn_mean, ucn_mean, vi_mean, uvi_mean, onjomi, kunjomi, ronjomi, rkunjomi, note, image, remember, numstroke, write, favorite) VALUES
 (11, 3, '人', 'PERSON', 'person', 'person', 'person', 'ジン、ニン', 'ひと', 'jin, nin', 'hito', 'A basic kanji.※日本人∴にほんじん∴Japanese person', '11', '<b>人</b> means person.', 2, 1, 0),
 (12, 4, '大', 'BIG', 'big', 'big, large', 'big, large', 'ダイ、タイ', 'おお（きい）', 'dai, tai', 'ookii', 'A basic kanji.※大学∴だいがく∴university', '12', '<b>大</b> means big, large.', 3, 1, 0),
 (13, 5, '小', 'SMALL', 'small', 'small', 'small', 'ショウ', 'ちい（さい）、こ', 'shou', 'chiisai, ko', 'A basic kanji.※小学校∴しょうがっこう∴elementary school', '13', '<b>小</b> means small.', 3, 1, 0),
 (14, 6, '上', 'ABOVE', 'above', 'up, above', 'up, above', 'ジョウ', 'うえ、あ（がる）', 'jou', 'ue, agaru', 'A basic kanji.※上手∴じょうず∴skilful', '14', '<b>上</b> means up, above.', 3, 1, 0),
 (15, 7, '下', 'BELOW', 'below', 'down, below', 'down, below', 'カ、ゲ', 'した、さ（がる）', 'ka, ge', 'shita, sagaru', 'A basic kanji.※地下鉄∴ちかてつ∴subway', '15', '<b>下</b> means down, below.', 3, 1, 0),
 (16, 8, '中', 'MIDDLE', 'middle', 'middle, inside', 'middle, inside', 'チュウ', 'なか', 'chuu', 'naka', 'A basic kanji.※中国∴ちゅうごく∴China', '16', '<b>中</b> means middle, inside.', 4, 1, 0),
 (17, 9, '本', 'BOOK', 'book', 'book, origin', 'book, origin', 'ホン', 'もと', 'hon', 'moto', 'A basic kanji.※日本∴にほん∴Japan', '17', '<b>本</b> means book, origin.', 5, 1, 0),
 (18, 10, '学', 'STUDY', 'study', 'study, learning', 'study, learning', 'ガク', 'まな（ぶ）', 'gaku', 'manabu', 'A basic kanji.※学校∴がっこう∴school', '18', '<b>学</b> means study, learning.', 8, 1, 0),
 (19, 11, '生', 'LIFE', 'life', 'life, birth', 'life, birth', 'セイ、ショウ', 'い（きる）、う（まれる）', 'sei, shou', 'ikiru, umareru', 'A basic kanji.※先生∴せんせい∴teacher', '19', '<b>生</b> means life, birth.', 5, 1, 0),
 (20, 12, '先', 'AHEAD', 'ahead', 'ahead, previous', 'ahead, previous', 'セン', 'さき', 'sen', 'saki', 'A basic kanji.※先月∴せんげつ∴last month', '20', '<b>先</b> means ahead, previous.', 6, 1, 0),
 (21, 13, '年', 'YEAR', 'year', 'year', 'year', 'ネン', 'とし', 'nen', 'toshi', 'A basic kanji.※今年∴ことし∴this year', '21', '<b>年</b> means year.', 6, 1, 0),
 (22, 14, '今', 'NOW', 'now', 'now', 'now', 'コン、キン', 'いま', 'kon, kin', 'ima', 'A basic kanji.※今日∴きょう∴today', '22', '<b>今</b> means now.', 4, 1, 0),
 (23, 15, '一', 'ONE', 'one', 'one', 'one', 'イチ', 'ひと（つ）', 'ichi', 'hitotsu', 'A basic kanji.※一人∴ひとり∴one person', '23', '<b>一</b> means one.', 1, 1, 0),
 (24, 16, '二', 'TWO', 'two', 'two', 'two', 'ニ', 'ふた（つ）', 'ni', 'futatsu', 'A basic kanji.※二人∴ふたり∴two people', '24', '<b>二</b> means two.', 2, 1, 0),
 (25, 17, '三', 'THREE', 'three', 'three', 'three', 'サン', 'みっ（つ）', 'san', 'mittsu', 'A basic kanji.※三月∴さんがつ∴March', '25', '<b>三</b> means three.', 3, 1, 0),
 (26, 18, '四', 'FOUR', 'four', 'four', 'four', 'シ', 'よん、よっ（つ）', 'shi', 'yon, yottsu', 'A basic kanji.※四月∴しがつ∴April', '26', '<b>四</b> means four.', 5, 1, 0),
 (27, 19, '五', 'FIVE', 'five', 'five', 'five', 'ゴ', 'いつ（つ）', 'go', 'itsutsu', 'A basic kanji.※五日∴いつか∴the fifth day', '27', '<b>五</b> means five.', 4, 1, 0),
 (28, 20, '六', 'SIX', 'six', 'six', 'six', 'ロク', 'むっ（つ）', 'roku', 'muttsu', 'A basic kanji.※六月∴ろくがつ∴June', '28', '<b>六</b> means six.', 4, 1, 0),
 (29, 21, '七', 'SEVEN', 'seven', 'seven', 'seven', 'シチ', 'なな（つ）', 'shichi', 'nanatsu', 'A basic kanji.※七時∴しちじ∴seven o''clock', '29', '<b>七</b> means seven.', 2, 1, 0),
 (30, 22, '八', 'EIGHT', 'eight', 'eight', 'eight', 'ハチ', 'やっ（つ）', 'hachi', 'yattsu', 'A basic kanji.※八百屋∴やおや∴greengrocer', '30', '<b>八</b> means eight.', 2, 1, 0),
 (31, 23, '九', 'NINE', 'nine', 'nine', 'nine', 'キュウ、ク', 'ここの（つ）', 'kyuu, ku', 'kokonotsu', 'A basic kanji.※九月∴くがつ∴September', '31', '<b>九</b> means nine.', 2, 1, 0),
 (32, 24, '十', 'TEN', 'ten', 'ten', 'ten', 'ジュウ', 'とお', 'juu', 'too', 'A basic kanji.※十分∴じゅっぷん∴ten minutes', '32', '<b>十</b> means ten.', 2, 1, 0),
 (33, 25, '百', 'HUNDRED', 'hundred', 'hundred', 'hundred', 'ヒャク', '', 'hyaku', '', 'A basic kanji.※三百∴さんびゃく∴three hundred', '33', '<b>百</b> means hundred.', 6, 1, 0),
 (34, 26, '千', 'THOUSAND', 'thousand', 'thousand', 'thousand', 'セン', 'ち', 'sen', 'chi', 'A basic kanji.※千円∴せんえん∴a thousand yen', '34', '<b>千</b> means thousand.', 3, 1, 0),
 (35, 27, '万', 'TEN THOUSAND', 'ten thousand', 'ten thousand', 'ten thousand', 'マン、バン', '', 'man, ban', '', 'A basic kanji.※一万∴いちまん∴ten thousand', '35', '<b>万</b> means ten thousand.', 3, 1, 0),
 (36, 28, '円', 'CIRCLE', 'circle', 'yen, circle', 'yen, circle', 'エン', 'まる（い）', 'en', 'marui', 'A basic kanji.※百円∴ひゃくえん∴a hundred yen', '36', '<b>円</b> means yen, circle.', 4, 1, 0),
 (37, 29, '口', 'MOUTH', 'mouth', 'mouth', 'mouth', 'コウ', 'くち', 'kou', 'kuchi', 'A basic kanji.※入口∴いりぐち∴entrance', '37', '<b>口</b> means mouth.', 3, 1, 0),
 (38, 30, '目', 'EYE', 'eye', 'eye', 'eye', 'モク', 'め', 'moku', 'me', 'A basic kanji.※一つ目∴ひとつめ∴the first one', '38', '<b>目</b> means eye.', 5, 1, 0),
 (39, 31, '耳', 'EAR', 'ear', 'ear', 'ear', 'ジ', 'みみ', 'ji', 'mimi', 'A basic kanji.※耳∴みみ∴ear', '39', '<b>耳</b> means ear.', 6, 1, 0),
 (40, 32, '手', 'HAND', 'hand', 'hand', 'hand', 'シュ', 'て', 'shu', 'te', 'A basic kanji.※手紙∴てがみ∴letter', '40', '<b>手</b> means hand.', 4, 1, 0);

COMMIT;
