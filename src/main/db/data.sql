-- Content database for the asset data.db (package ludo.app.nihongo).
-- Build: sqlite3 target/assets/data.db < src/main/db/data.sql
--
-- Every table and column below is one that cache/AppDatabaseHelper.java queries or reads by name.
-- Column types follow the reader: INTEGER where it calls getInt, TEXT where it calls getString.
-- All rows are made-up learning material. favorite is 0 everywhere (the app writes 1 when starred).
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
    image     TEXT NOT NULL,            -- picture name: asset basic_kanji/<image>.png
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
-- must have 0 or at least 10 rows. Buttons N1..N5: lesson 14, 5, 3, 15, 2; review 7, 8, 6, 4, 12;
-- vocabulary 1, 11, 13, 10, 9.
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
 (11, 3, '人', 'PERSON', 'person', 'person', 'person', 'ジン、ニン', 'ひと', 'jin, nin', 'hito', 'After a country name it is read じん.※日本人∴にほんじん∴Japanese person※人∴ひと∴person※三人∴さんにん∴three people', '11', '<b>人</b> means person.', 2, 1, 0),
 (12, 4, '大', 'BIG', 'big', 'big, large', 'big, large', 'ダイ、タイ', 'おお（きい）', 'dai, tai', 'ookii', 'Read だい or たい in compound words.※大学∴だいがく∴university※大きい∴おおきい∴big※大人∴おとな∴adult', '12', '<b>大</b> means big, large.', 3, 1, 0),
 (13, 5, '小', 'SMALL', 'small', 'small', 'small', 'ショウ', 'ちい（さい）、こ', 'shou', 'chiisai, ko', 'Opposite of 大.※小学校∴しょうがっこう∴elementary school※小さい∴ちいさい∴small※小鳥∴ことり∴little bird', '13', '<b>小</b> means small.', 3, 1, 0),
 (14, 6, '上', 'ABOVE', 'above', 'up, above', 'up, above', 'ジョウ', 'うえ、あ（がる）', 'jou', 'ue, agaru', 'Opposite of 下.※上手∴じょうず∴skilful※上∴うえ∴above, on top※屋上∴おくじょう∴rooftop', '14', '<b>上</b> means up, above.', 3, 1, 0),
 (15, 7, '下', 'BELOW', 'below', 'down, below', 'down, below', 'カ、ゲ', 'した、さ（がる）', 'ka, ge', 'shita, sagaru', 'Opposite of 上.※地下鉄∴ちかてつ∴subway※下∴した∴below, under※下手∴へた∴unskilful', '15', '<b>下</b> means down, below.', 3, 1, 0),
 (16, 8, '中', 'MIDDLE', 'middle', 'middle, inside', 'middle, inside', 'チュウ', 'なか', 'chuu', 'naka', 'After a word it can also mean during or throughout.※中国∴ちゅうごく∴China※中∴なか∴inside※一日中∴いちにちじゅう∴all day long', '16', '<b>中</b> means middle, inside.', 4, 1, 0),
 (17, 9, '本', 'BOOK', 'book', 'book, origin', 'book, origin', 'ホン', 'もと', 'hon', 'moto', 'Also a counter for long, thin things.※日本∴にほん∴Japan※本∴ほん∴book※本当∴ほんとう∴truth, really', '17', '<b>本</b> means book, origin.', 5, 1, 0),
 (18, 10, '学', 'STUDY', 'study', 'study, learning', 'study, learning', 'ガク', 'まな（ぶ）', 'gaku', 'manabu', 'Found in many school words.※学校∴がっこう∴school※学生∴がくせい∴student※大学∴だいがく∴university', '18', '<b>学</b> means study, learning.', 8, 1, 0),
 (19, 11, '生', 'LIFE', 'life', 'life, birth', 'life, birth', 'セイ、ショウ', 'い（きる）、う（まれる）', 'sei, shou', 'ikiru, umareru', 'Has many readings; せい is the common one in compounds.※先生∴せんせい∴teacher※学生∴がくせい∴student※生まれる∴うまれる∴to be born', '19', '<b>生</b> means life, birth.', 5, 1, 0),
 (20, 12, '先', 'AHEAD', 'ahead', 'ahead, previous', 'ahead, previous', 'セン', 'さき', 'sen', 'saki', 'Used for what comes before or ahead.※先月∴せんげつ∴last month※先生∴せんせい∴teacher※先週∴せんしゅう∴last week', '20', '<b>先</b> means ahead, previous.', 6, 1, 0),
 (21, 13, '年', 'YEAR', 'year', 'year', 'year', 'ネン', 'とし', 'nen', 'toshi', 'Also counts years.※今年∴ことし∴this year※毎年∴まいとし∴every year※去年∴きょねん∴last year', '21', '<b>年</b> means year.', 6, 1, 0),
 (22, 14, '今', 'NOW', 'now', 'now', 'now', 'コン、キン', 'いま', 'kon, kin', 'ima', 'Many time words start with it.※今日∴きょう∴today※今∴いま∴now※今週∴こんしゅう∴this week', '22', '<b>今</b> means now.', 4, 1, 0),
 (23, 15, '一', 'ONE', 'one', 'one', 'one', 'イチ', 'ひと（つ）', 'ichi', 'hitotsu', 'Counting things: ひとつ; people: ひとり.※一人∴ひとり∴one person※一つ∴ひとつ∴one (thing)※一月∴いちがつ∴January', '23', '<b>一</b> means one.', 1, 1, 0),
 (24, 16, '二', 'TWO', 'two', 'two', 'two', 'ニ', 'ふた（つ）', 'ni', 'futatsu', 'Counting things: ふたつ; people: ふたり.※二人∴ふたり∴two people※二つ∴ふたつ∴two (things)※二月∴にがつ∴February', '24', '<b>二</b> means two.', 2, 1, 0),
 (25, 17, '三', 'THREE', 'three', 'three', 'three', 'サン', 'みっ（つ）', 'san', 'mittsu', 'Counting things: みっつ.※三月∴さんがつ∴March※三つ∴みっつ∴three (things)※三日∴みっか∴the third day', '25', '<b>三</b> means three.', 3, 1, 0),
 (26, 18, '四', 'FOUR', 'four', 'four', 'four', 'シ', 'よん、よっ（つ）', 'shi', 'yon, yottsu', 'Often read よん, because し also sounds like death.※四月∴しがつ∴April※四つ∴よっつ∴four (things)※四日∴よっか∴the fourth day', '26', '<b>四</b> means four.', 5, 1, 0),
 (27, 19, '五', 'FIVE', 'five', 'five', 'five', 'ゴ', 'いつ（つ）', 'go', 'itsutsu', 'Counting things: いつつ.※五日∴いつか∴the fifth day※五つ∴いつつ∴five (things)※五月∴ごがつ∴May', '27', '<b>五</b> means five.', 4, 1, 0),
 (28, 20, '六', 'SIX', 'six', 'six', 'six', 'ロク', 'むっ（つ）', 'roku', 'muttsu', 'Read ろっ before some counters.※六月∴ろくがつ∴June※六つ∴むっつ∴six (things)※六日∴むいか∴the sixth day', '28', '<b>六</b> means six.', 4, 1, 0),
 (29, 21, '七', 'SEVEN', 'seven', 'seven', 'seven', 'シチ', 'なな（つ）', 'shichi', 'nanatsu', 'Read しち or なな.※七時∴しちじ∴seven o''clock※七つ∴ななつ∴seven (things)※七日∴なのか∴the seventh day', '29', '<b>七</b> means seven.', 2, 1, 0),
 (30, 22, '八', 'EIGHT', 'eight', 'eight', 'eight', 'ハチ', 'やっ（つ）', 'hachi', 'yattsu', 'The sound changes before some counters.※八百屋∴やおや∴greengrocer※八つ∴やっつ∴eight (things)※八日∴ようか∴the eighth day', '30', '<b>八</b> means eight.', 2, 1, 0),
 (31, 23, '九', 'NINE', 'nine', 'nine', 'nine', 'キュウ、ク', 'ここの（つ）', 'kyuu, ku', 'kokonotsu', 'Read きゅう or く.※九月∴くがつ∴September※九つ∴ここのつ∴nine (things)※九時∴くじ∴nine o''clock', '31', '<b>九</b> means nine.', 2, 1, 0),
 (32, 24, '十', 'TEN', 'ten', 'ten', 'ten', 'ジュウ', 'とお', 'juu', 'too', 'Read じゅう, or じゅっ before some counters.※十分∴じゅっぷん∴ten minutes※十日∴とおか∴the tenth day※十月∴じゅうがつ∴October', '32', '<b>十</b> means ten.', 2, 1, 0),
 (33, 25, '百', 'HUNDRED', 'hundred', 'hundred', 'hundred', 'ヒャク', '', 'hyaku', '', 'The sound changes: さんびゃく, ろっぴゃく, はっぴゃく.※三百∴さんびゃく∴three hundred※百円∴ひゃくえん∴a hundred yen※六百∴ろっぴゃく∴six hundred', '33', '<b>百</b> means hundred.', 6, 1, 0),
 (34, 26, '千', 'THOUSAND', 'thousand', 'thousand', 'thousand', 'セン', 'ち', 'sen', 'chi', 'After 三 it becomes ぜん, after 八 it becomes せん with a small っ.※千円∴せんえん∴a thousand yen※三千∴さんぜん∴three thousand※八千∴はっせん∴eight thousand', '34', '<b>千</b> means thousand.', 3, 1, 0),
 (35, 27, '万', 'TEN THOUSAND', 'ten thousand', 'ten thousand', 'ten thousand', 'マン、バン', '', 'man, ban', '', 'Japanese counts large numbers in units of ten thousand.※一万∴いちまん∴ten thousand※百万∴ひゃくまん∴one million※万年筆∴まんねんひつ∴fountain pen', '35', '<b>万</b> means ten thousand.', 3, 1, 0),
 (36, 28, '円', 'CIRCLE', 'circle', 'yen, circle', 'yen, circle', 'エン', 'まる（い）', 'en', 'marui', 'The Japanese currency; also a circle.※百円∴ひゃくえん∴a hundred yen※千円∴せんえん∴a thousand yen※円い∴まるい∴round', '36', '<b>円</b> means yen, circle.', 4, 1, 0),
 (37, 29, '口', 'MOUTH', 'mouth', 'mouth', 'mouth', 'コウ', 'くち', 'kou', 'kuchi', 'Becomes ぐち at the end of a word.※入口∴いりぐち∴entrance※口∴くち∴mouth※出口∴でぐち∴exit', '37', '<b>口</b> means mouth.', 3, 1, 0),
 (38, 30, '目', 'EYE', 'eye', 'eye', 'eye', 'モク', 'め', 'moku', 'me', 'After a number it means the -th one.※一つ目∴ひとつめ∴the first one※目∴め∴eye※目薬∴めぐすり∴eye drops', '38', '<b>目</b> means eye.', 5, 1, 0),
 (39, 31, '耳', 'EAR', 'ear', 'ear', 'ear', 'ジ', 'みみ', 'ji', 'mimi', 'A picture of the ear.※耳∴みみ∴ear※耳鼻科∴じびか∴ear, nose and throat clinic※空耳∴そらみみ∴mishearing', '39', '<b>耳</b> means ear.', 6, 1, 0),
 (40, 32, '手', 'HAND', 'hand', 'hand', 'hand', 'シュ', 'て', 'shu', 'te', 'Also used for a person who does something.※手紙∴てがみ∴letter※上手∴じょうず∴skilful※歌手∴かしゅ∴singer', '40', '<b>手</b> means hand.', 4, 1, 0);

-- ---------------------------------------------------------------------------------------------
-- Rows that fill every test the screens offer: a test draws its four options from one lesson,
-- basic-kanji lesson or advanced-kanji block, so each holds at least four items, and each JLPT
-- category holds at least ten questions. Same conventions as above.
-- ---------------------------------------------------------------------------------------------

-- kotoba: three more words for each of lessons 3..50 (ids 69..212), so every lesson has at least four
INSERT INTO kotoba (id, lesson_id, hiragana, kanji, roumaji, mean, mean_unsigned, cn_mean, kanji_id, tag, favorite) VALUES
 (69, 3, 'そこ', '', 'soko', 'there (near you)', 'there (near you)', '', '', 'pronoun', 0),
 (70, 3, 'あそこ', '', 'asoko', 'over there', 'over there', '', '', 'pronoun', 0),
 (71, 3, 'きょうしつ', '教室', 'kyoushitsu', 'classroom', 'classroom', 'TEACH ROOM', '', 'noun', 0),
 (72, 4, '～じ', '～時', '-ji', 'hour (when telling the time)', 'hour (when telling the time)', 'TIME', '', 'counter', 0),
 (73, 4, '～ふん', '～分', '-fun', 'minute(s)', 'minute(s)', 'PART', '', 'counter', 0),
 (74, 4, 'ごぜん', '午前', 'gozen', 'morning, a.m.', 'morning, a.m.', 'NOON FRONT', '', 'noun', 0),
 (75, 5, 'かえります', '帰ります', 'kaerimasu', 'go home, return', 'go home, return', 'RETURN', '', 'verb', 0),
 (76, 5, 'でんしゃ', '電車', 'densha', 'train', 'train', 'ELECTRIC VEHICLE', '', 'noun', 0),
 (77, 5, 'あした', '明日', 'ashita', 'tomorrow', 'tomorrow', 'BRIGHT DAY', '', 'noun', 0),
 (78, 6, 'のみます', '飲みます', 'nomimasu', 'drink', 'drink', 'DRINK', '', 'verb', 0),
 (79, 6, 'パン', '', 'pan', 'bread', 'bread', '', '', 'noun', 0),
 (80, 6, 'みず', '水', 'mizu', 'water', 'water', 'WATER', '', 'noun', 0),
 (81, 7, 'はし', '箸', 'hashi', 'chopsticks', 'chopsticks', 'CHOPSTICKS', '', 'noun', 0),
 (82, 7, 'はさみ', '', 'hasami', 'scissors', 'scissors', '', '', 'noun', 0),
 (83, 7, 'かきます', '書きます', 'kakimasu', 'write', 'write', 'WRITE', '', 'verb', 0),
 (84, 8, 'やすい', '安い', 'yasui', 'cheap', 'cheap', 'PEACEFUL', '', 'i-adjective', 0),
 (85, 8, 'おおきい', '大きい', 'ookii', 'big', 'big', 'BIG', '', 'i-adjective', 0),
 (86, 8, 'あたらしい', '新しい', 'atarashii', 'new', 'new', 'NEW', '', 'i-adjective', 0),
 (87, 9, 'きらい［な］', '嫌い［な］', 'kirai[na]', 'dislike', 'dislike', 'HATE', '', 'na-adjective', 0),
 (88, 9, 'じょうず［な］', '上手［な］', 'jouzu[na]', 'good at, skilful', 'good at, skilful', 'UP HAND', '', 'na-adjective', 0),
 (89, 9, 'わかります', '分かります', 'wakarimasu', 'understand', 'understand', 'PART', '', 'verb', 0),
 (90, 10, 'います', '', 'imasu', 'be, exist (people, animals)', 'be, exist (people, animals)', '', '', 'verb', 0),
 (91, 10, 'つくえ', '机', 'tsukue', 'desk', 'desk', 'DESK', '', 'noun', 0),
 (92, 10, 'うえ', '上', 'ue', 'on, above, top', 'on, above, top', 'UP', '', 'noun', 0),
 (93, 11, 'ふたつ', '二つ', 'futatsu', 'two (things)', 'two (things)', 'TWO', '', 'counter', 0),
 (94, 11, '～まい', '～枚', '-mai', 'counter for flat things (paper, shirts)', 'counter for flat things (paper, shirts)', 'SHEET', '', 'counter', 0),
 (95, 11, '～にん', '～人', '-nin', 'counter for people', 'counter for people', 'PERSON', '', 'counter', 0),
 (96, 12, 'はやい', '速い', 'hayai', 'fast', 'fast', 'SPEED', '', 'i-adjective', 0),
 (97, 12, 'むずかしい', '難しい', 'muzukashii', 'difficult', 'difficult', 'DIFFICULT', '', 'i-adjective', 0),
 (98, 12, 'いちばん', '一番', 'ichiban', 'most, number one', 'most, number one', 'ONE NUMBER', '', 'adverb', 0),
 (99, 13, 'あそびます', '遊びます', 'asobimasu', 'play, enjoy oneself', 'play, enjoy oneself', 'PLAY', '', 'verb', 0),
 (100, 13, 'およぎます', '泳ぎます', 'oyogimasu', 'swim', 'swim', 'SWIM', '', 'verb', 0),
 (101, 13, 'かいもの', '買い物', 'kaimono', 'shopping', 'shopping', 'BUY THING', '', 'noun', 0),
 (102, 14, 'けします', '消します', 'keshimasu', 'turn off (a light)', 'turn off (a light)', 'ERASE', '', 'verb', 0),
 (103, 14, 'まちます', '待ちます', 'machimasu', 'wait', 'wait', 'WAIT', '', 'verb', 0),
 (104, 14, 'いそぎます', '急ぎます', 'isogimasu', 'hurry', 'hurry', 'HURRY', '', 'verb', 0),
 (105, 15, 'おきます', '置きます', 'okimasu', 'put, place', 'put, place', 'PUT', '', 'verb', 0),
 (106, 15, 'すわります', '座ります', 'suwarimasu', 'sit down', 'sit down', 'SIT', '', 'verb', 0),
 (107, 15, 'たちます', '立ちます', 'tachimasu', 'stand up', 'stand up', 'STAND', '', 'verb', 0),
 (108, 16, 'おります', '降ります', 'orimasu', 'get off (a train, bus)', 'get off (a train, bus)', 'DESCEND', '', 'verb', 0),
 (109, 16, 'のりかえます', '乗り換えます', 'norikaemasu', 'change (trains, buses)', 'change (trains, buses)', 'RIDE CHANGE', '', 'verb', 0),
 (110, 16, 'あびます', '浴びます', 'abimasu', 'take (a shower)', 'take (a shower)', 'BATHE', '', 'verb', 0),
 (111, 17, 'ぬぎます', '脱ぎます', 'nugimasu', 'take off (shoes, clothes)', 'take off (shoes, clothes)', 'REMOVE', '', 'verb', 0),
 (112, 17, 'しんぱいします', '心配します', 'shinpaishimasu', 'worry', 'worry', 'HEART DISTRIBUTE', '', 'verb', 0),
 (113, 17, 'はらいます', '払います', 'haraimasu', 'pay', 'pay', 'PAY', '', 'verb', 0),
 (114, 18, 'ひきます', '弾きます', 'hikimasu', 'play (the piano, guitar)', 'play (the piano, guitar)', 'BOUNCE', '', 'verb', 0),
 (115, 18, 'うたいます', '歌います', 'utaimasu', 'sing', 'sing', 'SONG', '', 'verb', 0),
 (116, 18, 'しゅみ', '趣味', 'shumi', 'hobby', 'hobby', 'INTEREST TASTE', '', 'noun', 0),
 (117, 19, 'とまります', '泊まります', 'tomarimasu', 'stay (at a hotel)', 'stay (at a hotel)', 'STAY', '', 'verb', 0),
 (118, 19, 'おどります', '踊ります', 'odorimasu', 'dance', 'dance', 'DANCE', '', 'verb', 0),
 (119, 19, 'いちど', '一度', 'ichido', 'once, one time', 'once, one time', 'ONE TIMES', '', 'noun', 0),
 (120, 20, 'ぼく', '僕', 'boku', 'I, me (used by men)', 'i, me (used by men)', 'SERVANT', '', 'pronoun', 0),
 (121, 20, 'うん', '', 'un', 'yes (casual)', 'yes (casual)', '', '', 'expression', 0),
 (122, 20, 'ううん', '', 'uun', 'no (casual)', 'no (casual)', '', '', 'expression', 0),
 (123, 21, 'いけん', '意見', 'iken', 'opinion', 'opinion', 'MIND SEE', '', 'noun', 0),
 (124, 21, 'たぶん', '多分', 'tabun', 'probably, perhaps', 'probably, perhaps', 'MANY PART', '', 'adverb', 0),
 (125, 21, 'きっと', '', 'kitto', 'surely, certainly', 'surely, certainly', '', '', 'adverb', 0),
 (126, 22, 'はきます', '履きます', 'hakimasu', 'put on (shoes, trousers)', 'put on (shoes, trousers)', 'FOOTWEAR', '', 'verb', 0),
 (127, 22, 'かぶります', '', 'kaburimasu', 'put on (a hat)', 'put on (a hat)', '', '', 'verb', 0),
 (128, 22, 'ぼうし', '帽子', 'boushi', 'hat, cap', 'hat, cap', 'CAP CHILD', '', 'noun', 0),
 (129, 23, 'みち', '道', 'michi', 'road, way', 'road, way', 'ROAD', '', 'noun', 0),
 (130, 23, 'まがります', '曲がります', 'magarimasu', 'turn (left, right)', 'turn (left, right)', 'BEND', '', 'verb', 0),
 (131, 23, 'わたります', '渡ります', 'watarimasu', 'cross (a road, bridge)', 'cross (a road, bridge)', 'CROSS', '', 'verb', 0),
 (132, 24, 'あげます', '', 'agemasu', 'give (to someone else)', 'give (to someone else)', '', '', 'verb', 0),
 (133, 24, 'もらいます', '', 'moraimasu', 'receive, get', 'receive, get', '', '', 'verb', 0),
 (134, 24, 'おくります', '送ります', 'okurimasu', 'send', 'send', 'SEND', '', 'verb', 0),
 (135, 25, 'もし', '', 'moshi', 'if, supposing', 'if, supposing', '', '', 'adverb', 0),
 (136, 25, 'ふります', '降ります', 'furimasu', 'fall (rain, snow)', 'fall (rain, snow)', 'DESCEND', '', 'verb', 0),
 (137, 25, 'いなか', '田舎', 'inaka', 'the countryside, home town', 'the countryside, home town', 'FIELD HOUSE', '', 'noun', 0),
 (138, 26, 'どうして', '', 'doushite', 'why', 'why', '', '', 'adverb', 0),
 (139, 26, 'おくれます', '遅れます', 'okuremasu', 'be late', 'be late', 'LATE', '', 'verb', 0),
 (140, 26, 'ぐあい', '具合', 'guai', 'condition, state (of health)', 'condition, state (of health)', 'TOOL FIT', '', 'noun', 0),
 (141, 27, 'ペット', '', 'petto', 'pet', 'pet', '', '', 'noun', 0),
 (142, 27, 'みえます', '見えます', 'miemasu', 'can be seen', 'can be seen', 'SEE', '', 'verb', 0),
 (143, 27, 'きこえます', '聞こえます', 'kikoemasu', 'can be heard', 'can be heard', 'HEAR', '', 'verb', 0),
 (144, 28, 'おんがく', '音楽', 'ongaku', 'music', 'music', 'SOUND FUN', '', 'noun', 0),
 (145, 28, 'ばんぐみ', '番組', 'bangumi', '(TV, radio) programme', '(tv, radio) programme', 'NUMBER GROUP', '', 'noun', 0),
 (146, 28, 'ねっしん［な］', '熱心［な］', 'nesshin[na]', 'keen, eager', 'keen, eager', 'HEAT HEART', '', 'na-adjective', 0),
 (147, 29, 'しまります', '閉まります', 'shimarimasu', 'close, shut (of itself)', 'close, shut (of itself)', 'CLOSE', '', 'verb', 0),
 (148, 29, 'こわれます', '壊れます', 'kowaremasu', 'break (of itself)', 'break (of itself)', 'BREAK', '', 'verb', 0),
 (149, 29, 'まど', '窓', 'mado', 'window', 'window', 'WINDOW', '', 'noun', 0),
 (150, 30, 'ちず', '地図', 'chizu', 'map', 'map', 'GROUND DRAWING', '', 'noun', 0),
 (151, 30, 'かべ', '壁', 'kabe', 'wall', 'wall', 'WALL', '', 'noun', 0),
 (152, 30, 'かざります', '飾ります', 'kazarimasu', 'decorate', 'decorate', 'DECORATE', '', 'verb', 0),
 (153, 31, 'けいかく', '計画', 'keikaku', 'plan', 'plan', 'MEASURE PICTURE', '', 'noun', 0),
 (154, 31, 'りゅうがくします', '留学します', 'ryuugakushimasu', 'study abroad', 'study abroad', 'DETAIN STUDY', '', 'verb', 0),
 (155, 31, 'らいねん', '来年', 'rainen', 'next year', 'next year', 'COME YEAR', '', 'noun', 0),
 (156, 32, 'うんどうします', '運動します', 'undoushimasu', 'exercise, do sports', 'exercise, do sports', 'CARRY MOVE', '', 'verb', 0),
 (157, 32, 'くすり', '薬', 'kusuri', 'medicine', 'medicine', 'MEDICINE', '', 'noun', 0),
 (158, 32, 'ねつ', '熱', 'netsu', 'fever', 'fever', 'HEAT', '', 'noun', 0),
 (159, 33, 'あぶない', '危ない', 'abunai', 'dangerous', 'dangerous', 'DANGER', '', 'i-adjective', 0),
 (160, 33, 'まもります', '守ります', 'mamorimasu', 'keep, obey (a rule)', 'keep, obey (a rule)', 'PROTECT', '', 'verb', 0),
 (161, 33, 'きそく', '規則', 'kisoku', 'rule, regulation', 'rule, regulation', 'STANDARD RULE', '', 'noun', 0),
 (162, 34, 'せつめいします', '説明します', 'setsumeishimasu', 'explain', 'explain', 'EXPLAIN BRIGHT', '', 'verb', 0),
 (163, 34, 'くみたてます', '組み立てます', 'kumitatemasu', 'assemble, put together', 'assemble, put together', 'GROUP STAND', '', 'verb', 0),
 (164, 34, 'は', '歯', 'ha', 'tooth', 'tooth', 'TOOTH', '', 'noun', 0),
 (165, 35, 'うみ', '海', 'umi', 'sea', 'sea', 'SEA', '', 'noun', 0),
 (166, 35, 'ふね', '船', 'fune', 'ship, boat', 'ship, boat', 'BOAT', '', 'noun', 0),
 (167, 35, 'みなと', '港', 'minato', 'port, harbour', 'port, harbour', 'HARBOR', '', 'noun', 0),
 (168, 36, 'れんしゅうします', '練習します', 'renshuushimasu', 'practise', 'practise', 'TRAIN LEARN', '', 'verb', 0),
 (169, 36, 'まにあいます', '間に合います', 'maniaimasu', 'be in time', 'be in time', 'INTERVAL FIT', '', 'verb', 0),
 (170, 36, 'けんこう', '健康', 'kenkou', 'health', 'health', 'HEALTHY EASE', '', 'noun', 0),
 (171, 37, 'しかります', '叱ります', 'shikarimasu', 'scold', 'scold', 'SCOLD', '', 'verb', 0),
 (172, 37, 'ふみます', '踏みます', 'fumimasu', 'step on', 'step on', 'STEP', '', 'verb', 0),
 (173, 37, 'ぬすみます', '盗みます', 'nusumimasu', 'steal', 'steal', 'STEAL', '', 'verb', 0),
 (174, 38, 'たのしい', '楽しい', 'tanoshii', 'fun, enjoyable', 'fun, enjoyable', 'FUN', '', 'i-adjective', 0),
 (175, 38, 'せわ', '世話', 'sewa', 'care, looking after', 'care, looking after', 'WORLD TALK', '', 'noun', 0),
 (176, 38, 'しゅうかん', '習慣', 'shuukan', 'habit, custom', 'habit, custom', 'LEARN ACCUSTOMED', '', 'noun', 0),
 (177, 39, 'びっくりします', '', 'bikkurishimasu', 'be surprised', 'be surprised', '', '', 'verb', 0),
 (178, 39, 'あんしんします', '安心します', 'anshinshimasu', 'feel relieved', 'feel relieved', 'PEACEFUL HEART', '', 'verb', 0),
 (179, 39, 'ざんねん［な］', '残念［な］', 'zannen[na]', 'regrettable, a pity', 'regrettable, a pity', 'REMAIN THOUGHT', '', 'na-adjective', 0),
 (180, 40, 'しらべます', '調べます', 'shirabemasu', 'check, look up', 'check, look up', 'INVESTIGATE', '', 'verb', 0),
 (181, 40, 'たしかめます', '確かめます', 'tashikamemasu', 'make sure, confirm', 'make sure, confirm', 'CERTAIN', '', 'verb', 0),
 (182, 40, 'まちがい', '間違い', 'machigai', 'mistake', 'mistake', 'INTERVAL DIFFER', '', 'noun', 0),
 (183, 41, 'くださいます', '', 'kudasaimasu', 'give (to me, respectful)', 'give (to me, respectful)', '', '', 'verb', 0),
 (184, 41, 'やります', '', 'yarimasu', 'give (to a junior, pet or plant)', 'give (to a junior, pet or plant)', '', '', 'verb', 0),
 (185, 41, 'おれい', 'お礼', 'orei', 'thanks, a gift of thanks', 'thanks, a gift of thanks', 'COURTESY', '', 'noun', 0),
 (186, 42, 'ちょきんします', '貯金します', 'chokinshimasu', 'save money', 'save money', 'STORE GOLD', '', 'verb', 0),
 (187, 42, 'ふくろ', '袋', 'fukuro', 'sack, (paper or plastic) bag', 'sack, (paper or plastic) bag', 'SACK', '', 'noun', 0),
 (188, 42, 'はこ', '箱', 'hako', 'box', 'box', 'BOX', '', 'noun', 0),
 (189, 43, 'へります', '減ります', 'herimasu', 'decrease', 'decrease', 'DECREASE', '', 'verb', 0),
 (190, 43, 'あがります', '上がります', 'agarimasu', 'rise, go up', 'rise, go up', 'UP', '', 'verb', 0),
 (191, 43, 'さがります', '下がります', 'sagarimasu', 'fall, go down', 'fall, go down', 'DOWN', '', 'verb', 0),
 (192, 44, 'わらいます', '笑います', 'waraimasu', 'laugh, smile', 'laugh, smile', 'LAUGH', '', 'verb', 0),
 (193, 44, 'よいます', '酔います', 'yoimasu', 'get drunk', 'get drunk', 'DRUNK', '', 'verb', 0),
 (194, 44, '～すぎます', '', '-sugimasu', 'too (much), over-', 'too (much), over-', '', '', 'suffix', 0),
 (195, 45, 'かじ', '火事', 'kaji', 'fire (in a building)', 'fire (in a building)', 'FIRE MATTER', '', 'noun', 0),
 (196, 45, 'じしん', '地震', 'jishin', 'earthquake', 'earthquake', 'GROUND QUAKE', '', 'noun', 0),
 (197, 45, 'ひじょうぐち', '非常口', 'hijouguchi', 'emergency exit', 'emergency exit', 'NOT USUAL MOUTH', '', 'noun', 0),
 (198, 46, 'ちょうど', '', 'choudo', 'just, exactly', 'just, exactly', '', '', 'adverb', 0),
 (199, 46, 'たったいま', 'たった今', 'tattaima', 'just now', 'just now', 'NOW', '', 'adverb', 0),
 (200, 46, 'もうすぐ', '', 'mousugu', 'soon, before long', 'soon, before long', '', '', 'adverb', 0),
 (201, 47, 'よほう', '予報', 'yohou', 'forecast', 'forecast', 'BEFOREHAND REPORT', '', 'noun', 0),
 (202, 47, 'たいふう', '台風', 'taifuu', 'typhoon', 'typhoon', 'PLATFORM WIND', '', 'noun', 0),
 (203, 47, 'かぜ', '風', 'kaze', 'wind', 'wind', 'WIND', '', 'noun', 0),
 (204, 48, 'そうじします', '掃除します', 'soujishimasu', 'clean (a room)', 'clean (a room)', 'SWEEP REMOVE', '', 'verb', 0),
 (205, 48, 'むすこ', '息子', 'musuko', 'son', 'son', 'BREATH CHILD', '', 'noun', 0),
 (206, 48, 'むすめ', '娘', 'musume', 'daughter', 'daughter', 'DAUGHTER', '', 'noun', 0),
 (207, 49, 'おっしゃいます', '', 'osshaimasu', 'say (respectful)', 'say (respectful)', '', '', 'verb', 0),
 (208, 49, 'いらっしゃいます', '', 'irasshaimasu', 'be, come, go (respectful)', 'be, come, go (respectful)', '', '', 'verb', 0),
 (209, 49, 'めしあがります', '召し上がります', 'meshiagarimasu', 'eat, drink (respectful)', 'eat, drink (respectful)', 'SUMMON UP', '', 'verb', 0),
 (210, 50, 'まいります', '参ります', 'mairimasu', 'go, come (humble)', 'go, come (humble)', 'PARTICIPATE', '', 'verb', 0),
 (211, 50, 'もうします', '申します', 'moushimasu', 'say, be called (humble)', 'say, be called (humble)', 'STATE', '', 'verb', 0),
 (212, 50, 'うかがいます', '伺います', 'ukagaimasu', 'visit, ask (humble)', 'visit, ask (humble)', 'INQUIRE', '', 'verb', 0);

-- ikanji: three more basic kanji for each lesson 3..32 (ids 41..130), so every lesson holds four.
INSERT INTO ikanji (id, lesson, word, cn_mean, ucn_mean, vi_mean, uvi_mean, onjomi, kunjomi, ronjomi, rkunjomi, note, image, remember, numstroke, write, favorite) VALUES
 (41, 3, '男', 'MAN', 'man', 'man, male', 'man, male', 'ダン、ナン', 'おとこ', 'dan, nan', 'otoko', 'Opposite of 女.※男の人∴おとこのひと∴man※男の子∴おとこのこ∴boy※長男∴ちょうなん∴eldest son', '41', '<b>男</b> is a rice field (田) above power (力): the one who works the field.', 7, 1, 0),
 (42, 3, '女', 'WOMAN', 'woman', 'woman, female', 'woman, female', 'ジョ、ニョ', 'おんな、め', 'jo, nyo', 'onna, me', 'Opposite of 男.※女の人∴おんなのひと∴woman※女の子∴おんなのこ∴girl※彼女∴かのじょ∴she, girlfriend', '42', '<b>女</b> is a woman kneeling with her arms crossed.', 3, 1, 0),
 (43, 3, '子', 'CHILD', 'child', 'child', 'child', 'シ、ス', 'こ', 'shi, su', 'ko', 'Often at the end of girls'' names.※子ども∴こども∴child※女子∴じょし∴girl, woman※親子∴おやこ∴parent and child', '43', '<b>子</b> is a baby wrapped up, with its arms held out.', 3, 1, 0),
 (44, 4, '高', 'TALL', 'tall', 'tall, high, expensive', 'tall, high, expensive', 'コウ', 'たか（い）', 'kou', 'takai', 'Means both high and expensive.※高い∴たかい∴high, expensive※高校∴こうこう∴high school※最高∴さいこう∴the best', '44', '<b>高</b> is a tall tower with a roof, a window and a gate below.', 10, 1, 0),
 (45, 4, '長', 'LONG', 'long', 'long, leader', 'long, leader', 'チョウ', 'なが（い）', 'chou', 'nagai', 'Also means the head of a group.※長い∴ながい∴long※社長∴しゃちょう∴company president※校長∴こうちょう∴headmaster', '45', '<b>長</b> is an old man with long hair flowing in the wind.', 8, 1, 0),
 (46, 4, '多', 'MANY', 'many', 'many, much', 'many, much', 'タ', 'おお（い）', 'ta', 'ooi', 'Opposite of 少.※多い∴おおい∴many, a lot※多分∴たぶん∴probably※多少∴たしょう∴more or less', '46', '<b>多</b> is two evenings (夕) piled up: many, many nights.', 6, 1, 0),
 (47, 5, '少', 'FEW', 'few', 'few, a little', 'few, a little', 'ショウ', 'すく（ない）、すこ（し）', 'shou', 'sukunai, sukoshi', 'Opposite of 多.※少し∴すこし∴a little※少ない∴すくない∴few※少年∴しょうねん∴boy, youth', '47', '<b>少</b> is 小 (small) with one more stroke cutting it down: even less.', 4, 1, 0),
 (48, 5, '安', 'CHEAP', 'cheap', 'cheap, peaceful, safe', 'cheap, peaceful, safe', 'アン', 'やす（い）', 'an', 'yasui', 'Means cheap, and also calm or safe.※安い∴やすい∴cheap※安心∴あんしん∴relief, peace of mind※安全∴あんぜん∴safety', '48', '<b>安</b> is a woman (女) under a roof: home is calm and safe.', 6, 1, 0),
 (49, 5, '短', 'SHORT', 'short', 'short', 'short', 'タン', 'みじか（い）', 'tan', 'mijikai', 'Opposite of 長.※短い∴みじかい∴short※短所∴たんしょ∴weak point※短大∴たんだい∴junior college', '49', '<b>短</b> is an arrow (矢) next to a bean (豆): both are short.', 12, 1, 0),
 (50, 6, '東', 'EAST', 'east', 'east', 'east', 'トウ', 'ひがし', 'tou', 'higashi', 'The sun rises here.※東∴ひがし∴east※東京∴とうきょう∴Tokyo※東口∴ひがしぐち∴east exit', '50', '<b>東</b> is the sun (日) rising behind a tree (木) in the east.', 8, 1, 0),
 (51, 6, '西', 'WEST', 'west', 'west', 'west', 'セイ、サイ', 'にし', 'sei, sai', 'nishi', 'The sun sets here.※西∴にし∴west※関西∴かんさい∴the Kansai region※西口∴にしぐち∴west exit', '51', '<b>西</b> is a bird settling in its nest as the sun goes down in the west.', 6, 1, 0),
 (52, 6, '南', 'SOUTH', 'south', 'south', 'south', 'ナン', 'みなみ', 'nan', 'minami', 'Opposite of 北.※南∴みなみ∴south※南口∴みなみぐち∴south exit※南米∴なんべい∴South America', '52', '<b>南</b> is a hut with ten (十) on its roof, open to the warm south.', 9, 1, 0),
 (53, 7, '北', 'NORTH', 'north', 'north', 'north', 'ホク', 'きた', 'hoku', 'kita', 'Read ほっ in 北海道.※北∴きた∴north※北海道∴ほっかいどう∴Hokkaido※北口∴きたぐち∴north exit', '53', '<b>北</b> is two people sitting back to back, turning away from the cold north.', 5, 1, 0),
 (54, 7, '右', 'RIGHT', 'right', 'right', 'right', 'ウ、ユウ', 'みぎ', 'u, yuu', 'migi', 'Opposite of 左.※右∴みぎ∴right※右手∴みぎて∴right hand※左右∴さゆう∴left and right', '54', '<b>右</b> is a hand bringing food to the mouth (口): most people eat with the right hand.', 5, 1, 0),
 (55, 7, '左', 'LEFT', 'left', 'left', 'left', 'サ', 'ひだり', 'sa', 'hidari', 'Opposite of 右.※左∴ひだり∴left※左手∴ひだりて∴left hand※左足∴ひだりあし∴left foot', '55', '<b>左</b> is a hand holding a tool (工) steady: the left hand.', 5, 1, 0),
 (56, 8, '前', 'FRONT', 'front', 'front, before', 'front, before', 'ゼン', 'まえ', 'zen', 'mae', 'Opposite of 後.※前∴まえ∴front, before※名前∴なまえ∴name※午前∴ごぜん∴morning, a.m.', '56', '<b>前</b> is a boat with a knife (刂) cutting the way forward.', 9, 1, 0),
 (57, 8, '後', 'BEHIND', 'behind', 'behind, after, later', 'behind, after, later', 'ゴ、コウ', 'うし（ろ）、あと、のち', 'go, kou', 'ushiro, ato, nochi', 'Opposite of 前.※後ろ∴うしろ∴behind※午後∴ごご∴afternoon, p.m.※最後∴さいご∴last, the end', '57', '<b>後</b> is a person walking slowly along a road, left behind the others.', 9, 1, 0),
 (58, 8, '外', 'OUTSIDE', 'outside', 'outside, other', 'outside, other', 'ガイ、ゲ', 'そと、ほか', 'gai, ge', 'soto, hoka', 'Opposite of 中 (inside).※外∴そと∴outside※外国∴がいこく∴foreign country※外国人∴がいこくじん∴foreigner', '58', '<b>外</b> is the evening (夕) and a crack in a fortune bone (卜): fortunes were read outside at night.', 5, 1, 0),
 (59, 9, '書', 'WRITE', 'write', 'write', 'write', 'ショ', 'か（く）', 'sho', 'kaku', 'Also used for documents and books.※書く∴かく∴to write※辞書∴じしょ∴dictionary※図書館∴としょかん∴library', '59', '<b>書</b> is a hand holding a brush over the sun (日): writing by daylight.', 10, 1, 0),
 (60, 9, '読', 'READ', 'read', 'read', 'read', 'ドク、トク', 'よ（む）', 'doku, toku', 'yomu', 'The left part 言 means words.※読む∴よむ∴to read※読書∴どくしょ∴reading books※読み方∴よみかた∴way of reading', '60', '<b>読</b> is words (言) called out by a seller (売): reading aloud.', 14, 1, 0),
 (61, 9, '文', 'SENTENCE', 'sentence', 'sentence, writing, culture', 'sentence, writing, culture', 'ブン、モン', 'ふみ', 'bun, mon', 'fumi', 'Used for sentences, writing and culture.※文∴ぶん∴sentence※作文∴さくぶん∴composition, essay※文化∴ぶんか∴culture', '61', '<b>文</b> is a person with a pattern drawn on the chest: marks that carry meaning.', 4, 1, 0),
 (62, 10, '校', 'SCHOOL', 'school', 'school', 'school', 'コウ', '', 'kou', '', 'Almost always used in school words.※学校∴がっこう∴school※高校∴こうこう∴high school※校長∴こうちょう∴headmaster', '62', '<b>校</b> is a tree (木) beside a crossing (交): pupils meet under the school tree.', 10, 1, 0),
 (63, 10, '教', 'TEACH', 'teach', 'teach', 'teach', 'キョウ', 'おし（える）', 'kyou', 'oshieru', 'Teaching, and the place where it happens.※教える∴おしえる∴to teach※教室∴きょうしつ∴classroom※教会∴きょうかい∴church', '63', '<b>教</b> is an old person and a child (子) with a guiding hand (攵): teaching.', 11, 1, 0),
 (64, 10, '習', 'LEARN', 'learn', 'learn', 'learn', 'シュウ', 'なら（う）', 'shuu', 'narau', 'Learning by practice.※習う∴ならう∴to learn※練習∴れんしゅう∴practice※予習∴よしゅう∴preparing a lesson', '64', '<b>習</b> is two wings (羽) beating again and again over white (白): a young bird learning to fly.', 11, 1, 0),
 (65, 11, '父', 'FATHER', 'father', 'father', 'father', 'フ', 'ちち', 'fu', 'chichi', 'Say ちち for your own father, おとうさん for someone else''s.※父∴ちち∴(my) father※お父さん∴おとうさん∴father※父母∴ふぼ∴father and mother', '65', '<b>父</b> is two crossed sticks held up high: the father with his tools.', 4, 1, 0),
 (66, 11, '母', 'MOTHER', 'mother', 'mother', 'mother', 'ボ', 'はは', 'bo', 'haha', 'Say はは for your own mother, おかあさん for someone else''s.※母∴はは∴(my) mother※お母さん∴おかあさん∴mother※母国∴ぼこく∴home country', '66', '<b>母</b> is a woman with two dots for the breasts that feed her baby.', 5, 1, 0),
 (67, 11, '家', 'HOUSE', 'house', 'house, home, family', 'house, home, family', 'カ、ケ', 'いえ、や', 'ka, ke', 'ie, ya', 'Also added to words for a person of a trade.※家∴いえ∴house※家族∴かぞく∴family※作家∴さっか∴writer', '67', '<b>家</b> is a pig (豕) under a roof: on old farms the animals lived in the house.', 10, 1, 0),
 (68, 12, '友', 'FRIEND', 'friend', 'friend', 'friend', 'ユウ', 'とも', 'yuu', 'tomo', 'Usually used with だち.※友だち∴ともだち∴friend※友人∴ゆうじん∴friend (formal)※親友∴しんゆう∴best friend', '68', '<b>友</b> is two hands reaching out to each other: friends.', 4, 1, 0),
 (69, 12, '名', 'NAME', 'name', 'name, famous', 'name, famous', 'メイ、ミョウ', 'な', 'mei, myou', 'na', 'Also means famous.※名前∴なまえ∴name※有名∴ゆうめい∴famous※名字∴みょうじ∴family name', '69', '<b>名</b> is the evening (夕) and a mouth (口): in the dark you call out your name.', 6, 1, 0),
 (70, 12, '会', 'MEET', 'meet', 'meet, meeting, society', 'meet, meeting, society', 'カイ、エ', 'あ（う）', 'kai, e', 'au', 'Also used for meetings and groups.※会う∴あう∴to meet※会社∴かいしゃ∴company※会議∴かいぎ∴meeting', '70', '<b>会</b> is people coming together under one roof to talk.', 6, 1, 0),
 (71, 13, '新', 'NEW', 'new', 'new', 'new', 'シン', 'あたら（しい）', 'shin', 'atarashii', 'Opposite of 古.※新しい∴あたらしい∴new※新聞∴しんぶん∴newspaper※新年∴しんねん∴New Year', '71', '<b>新</b> is a tree (木) freshly cut with an axe (斤): new wood.', 13, 1, 0),
 (72, 13, '古', 'OLD', 'old', 'old', 'old', 'コ', 'ふる（い）', 'ko', 'furui', 'Used for old things, not for old people.※古い∴ふるい∴old※中古∴ちゅうこ∴second-hand※古本∴ふるほん∴second-hand book', '72', '<b>古</b> is ten (十) mouths (口): a story told by ten generations is old.', 5, 1, 0),
 (73, 13, '毎', 'EVERY', 'every', 'every, each', 'every, each', 'マイ', '', 'mai', '', 'Goes before a time word.※毎日∴まいにち∴every day※毎朝∴まいあさ∴every morning※毎年∴まいとし∴every year', '73', '<b>毎</b> is a mother (母) with a hat on: she does the same work every day.', 6, 1, 0),
 (74, 14, '朝', 'MORNING', 'morning', 'morning', 'morning', 'チョウ', 'あさ', 'chou', 'asa', '今朝 is read けさ.※朝∴あさ∴morning※今朝∴けさ∴this morning※朝ご飯∴あさごはん∴breakfast', '74', '<b>朝</b> is the sun (日) coming up between the plants while the moon (月) is still out.', 12, 1, 0),
 (75, 14, '昼', 'DAYTIME', 'daytime', 'daytime, noon', 'daytime, noon', 'チュウ', 'ひる', 'chuu', 'hiru', 'Also means lunch time.※昼∴ひる∴daytime, noon※昼ご飯∴ひるごはん∴lunch※昼休み∴ひるやすみ∴lunch break', '75', '<b>昼</b> has the sun (日) standing over a line: the sun high in the day.', 9, 1, 0),
 (76, 14, '夜', 'NIGHT', 'night', 'night, evening', 'night, evening', 'ヤ', 'よる、よ', 'ya', 'yoru, yo', 'Opposite of 昼.※夜∴よる∴night※今夜∴こんや∴tonight※夜中∴よなか∴middle of the night', '76', '<b>夜</b> is a person under a roof while the moon rises beside them: night.', 8, 1, 0),
 (77, 15, '週', 'WEEK', 'week', 'week', 'week', 'シュウ', '', 'shuu', '', 'Goes with 先, 今 and 来.※今週∴こんしゅう∴this week※来週∴らいしゅう∴next week※週末∴しゅうまつ∴weekend', '77', '<b>週</b> is a road (辶) going all the way around (周): a week comes around again and again.', 11, 1, 0),
 (78, 15, '何', 'WHAT', 'what', 'what, how many', 'what, how many', 'カ', 'なに、なん', 'ka', 'nani, nan', 'Read なん before counters and before です.※何∴なに∴what※何時∴なんじ∴what time※何人∴なんにん∴how many people', '78', '<b>何</b> is a person (亻) carrying a load, asking what it is.', 7, 1, 0),
 (79, 15, '回', 'TIMES', 'times', 'times, turn around', 'times, turn around', 'カイ', 'まわ（る）', 'kai', 'mawaru', 'Counts how many times.※一回∴いっかい∴once※今回∴こんかい∴this time※回る∴まわる∴to turn around', '79', '<b>回</b> is a small box turning inside a big box.', 6, 1, 0),
 (80, 16, '時', 'TIME', 'time', 'time, hour, oclock', 'time, hour, oclock', 'ジ', 'とき', 'ji', 'toki', 'After a number it means o''clock.※時間∴じかん∴time, hours※一時∴いちじ∴one o''clock※時計∴とけい∴clock, watch', '80', '<b>時</b> is the sun (日) beside a temple (寺) whose bell rings the hours.', 10, 1, 0),
 (81, 16, '分', 'MINUTE', 'minute', 'minute, part, understand', 'minute, part, understand', 'ブン、フン、ブ', 'わ（かる）、わ（ける）', 'bun, fun, bu', 'wakaru, wakeru', 'After a number it counts minutes (ふん or ぷん).※五分∴ごふん∴five minutes※分かる∴わかる∴to understand※自分∴じぶん∴oneself', '81', '<b>分</b> is a knife (刀) cutting something in two (八): dividing.', 4, 1, 0),
 (82, 16, '半', 'HALF', 'half', 'half', 'half', 'ハン', 'なか（ば）', 'han', 'nakaba', 'After a time it means half past.※半分∴はんぶん∴half※三時半∴さんじはん∴half past three※半年∴はんとし∴half a year', '82', '<b>半</b> is a thing split down the middle by one long vertical line: half.', 5, 1, 0),
 (83, 17, '午', 'NOON', 'noon', 'noon', 'noon', 'ゴ', '', 'go', '', 'Used in morning and afternoon.※午前∴ごぜん∴morning, a.m.※午後∴ごご∴afternoon, p.m.※正午∴しょうご∴noon', '83', '<b>午</b> is 牛 (cow) without its horn: at noon even the cow rests.', 4, 1, 0),
 (84, 17, '間', 'INTERVAL', 'interval', 'interval, between, space', 'interval, between, space', 'カン、ケン', 'あいだ、ま', 'kan, ken', 'aida, ma', 'Used for spans of time and spaces between things.※時間∴じかん∴time※間∴あいだ∴between※人間∴にんげん∴human being', '84', '<b>間</b> is the sun (日) shining through the gap of a gate (門).', 12, 1, 0),
 (85, 17, '早', 'EARLY', 'early', 'early, fast', 'early, fast', 'ソウ', 'はや（い）', 'sou', 'hayai', 'Means early in time.※早い∴はやい∴early※早く∴はやく∴quickly, early※早朝∴そうちょう∴early morning', '85', '<b>早</b> is the sun (日) just over the first line of the horizon (十): early.', 6, 1, 0),
 (86, 18, '春', 'SPRING', 'spring', 'spring', 'spring', 'シュン', 'はる', 'shun', 'haru', 'The season of cherry blossoms.※春∴はる∴spring※春休み∴はるやすみ∴spring vacation※青春∴せいしゅん∴youth', '86', '<b>春</b> is the sun (日) under plants shooting up: spring.', 9, 1, 0),
 (87, 18, '夏', 'SUMMER', 'summer', 'summer', 'summer', 'カ', 'なつ', 'ka', 'natsu', 'The hot, rainy season.※夏∴なつ∴summer※夏休み∴なつやすみ∴summer vacation※初夏∴しょか∴early summer', '87', '<b>夏</b> is a person with a big head walking slowly in the summer heat.', 10, 1, 0),
 (88, 18, '秋', 'AUTUMN', 'autumn', 'autumn, fall', 'autumn, fall', 'シュウ', 'あき', 'shuu', 'aki', 'The harvest season.※秋∴あき∴autumn※秋分∴しゅうぶん∴autumn equinox※秋田∴あきた∴Akita (place name)', '88', '<b>秋</b> is grain (禾) next to fire (火): autumn, when the fields turn red.', 9, 1, 0),
 (89, 19, '冬', 'WINTER', 'winter', 'winter', 'winter', 'トウ', 'ふゆ', 'tou', 'fuyu', 'The cold season.※冬∴ふゆ∴winter※冬休み∴ふゆやすみ∴winter vacation※冬山∴ふゆやま∴mountain in winter', '89', '<b>冬</b> has two drops of ice at the bottom: winter.', 5, 1, 0),
 (90, 19, '寒', 'COLD', 'cold', 'cold (weather)', 'cold (weather)', 'カン', 'さむ（い）', 'kan', 'samui', 'For cold air or weather; cold things are つめたい.※寒い∴さむい∴cold※寒さ∴さむさ∴the cold※寒気∴さむけ∴chill, shivers', '90', '<b>寒</b> is a house (宀) stuffed with straw, with ice (冫) on the floor: cold.', 12, 1, 0),
 (91, 19, '暑', 'HOT', 'hot', 'hot (weather)', 'hot (weather)', 'ショ', 'あつ（い）', 'sho', 'atsui', 'For hot weather; hot things are written 熱い.※暑い∴あつい∴hot※暑さ∴あつさ∴the heat※残暑∴ざんしょ∴late summer heat', '91', '<b>暑</b> is the sun (日) beating down on a person (者): hot.', 12, 1, 0),
 (92, 20, '天', 'HEAVEN', 'heaven', 'heaven, sky', 'heaven, sky', 'テン', 'あめ、あま', 'ten', 'ame, ama', 'Used in sky and weather words.※天気∴てんき∴weather※天国∴てんごく∴heaven※天才∴てんさい∴genius', '92', '<b>天</b> is a big (大) person with the sky as a line above the head.', 4, 1, 0),
 (93, 20, '気', 'SPIRIT', 'spirit', 'spirit, mind, air', 'spirit, mind, air', 'キ、ケ', '', 'ki, ke', '', 'Used in many words about feelings and air.※天気∴てんき∴weather※元気∴げんき∴healthy, lively※気持ち∴きもち∴feeling', '93', '<b>気</b> is steam rising from cooking rice: breath, air and spirit.', 6, 1, 0),
 (94, 20, '雨', 'RAIN', 'rain', 'rain', 'rain', 'ウ', 'あめ', 'u', 'ame', 'At the top of a kanji it marks weather.※雨∴あめ∴rain※大雨∴おおあめ∴heavy rain※梅雨∴つゆ∴rainy season', '94', '<b>雨</b> is drops of rain falling from a cloud under the sky.', 8, 1, 0),
 (95, 21, '空', 'SKY', 'sky', 'sky, empty', 'sky, empty', 'クウ', 'そら、あ（く）、から', 'kuu', 'sora, aku, kara', 'Also means empty.※空∴そら∴sky※空港∴くうこう∴airport※空気∴くうき∴air', '95', '<b>空</b> is a big hole (穴) over the ground: the empty sky.', 8, 1, 0),
 (96, 21, '花', 'FLOWER', 'flower', 'flower', 'flower', 'カ', 'はな', 'ka', 'hana', 'Cherry-blossom viewing is 花見.※花∴はな∴flower※花見∴はなみ∴cherry-blossom viewing※花火∴はなび∴fireworks', '96', '<b>花</b> is grass (艹) that changes (化): a bud turns into a flower.', 7, 1, 0),
 (97, 21, '風', 'WIND', 'wind', 'wind, style', 'wind, style', 'フウ、フ', 'かぜ', 'fuu, fu', 'kaze', 'Also means style or way.※風∴かぜ∴wind※台風∴たいふう∴typhoon※和風∴わふう∴Japanese style', '97', '<b>風</b> is a sail filled with wind, with an insect (虫) blown inside.', 9, 1, 0),
 (98, 22, '魚', 'FISH', 'fish', 'fish', 'fish', 'ギョ', 'さかな、うお', 'gyo', 'sakana, uo', 'At the left of a kanji it marks kinds of fish.※魚∴さかな∴fish※金魚∴きんぎょ∴goldfish※魚屋∴さかなや∴fish shop', '98', '<b>魚</b> is a fish: head on top, a scaly body, and a tail of four dots.', 11, 1, 0),
 (99, 22, '肉', 'MEAT', 'meat', 'meat', 'meat', 'ニク', '', 'niku', '', 'Used for meat and for flesh.※肉∴にく∴meat※牛肉∴ぎゅうにく∴beef※とり肉∴とりにく∴chicken (meat)', '99', '<b>肉</b> is a piece of meat with the lines of the muscle showing.', 6, 1, 0),
 (100, 22, '菜', 'VEGETABLE', 'vegetable', 'vegetable, greens', 'vegetable, greens', 'サイ', 'な', 'sai', 'na', 'Mostly seen in 野菜.※野菜∴やさい∴vegetables※菜の花∴なのはな∴rape blossoms※山菜∴さんさい∴wild mountain plants', '100', '<b>菜</b> is grass (艹) over a hand picking from a tree (木): picked greens.', 11, 1, 0),
 (101, 23, '食', 'EAT', 'eat', 'eat, food', 'eat, food', 'ショク', 'た（べる）', 'shoku', 'taberu', 'At the left of a kanji it marks food.※食べる∴たべる∴to eat※食堂∴しょくどう∴cafeteria※食べ物∴たべもの∴food', '101', '<b>食</b> is a lid over a bowl full of good food.', 9, 1, 0),
 (102, 23, '飲', 'DRINK', 'drink', 'drink', 'drink', 'イン', 'の（む）', 'in', 'nomu', 'Also used for taking medicine.※飲む∴のむ∴to drink※飲み物∴のみもの∴drink※飲食∴いんしょく∴eating and drinking', '102', '<b>飲</b> is food (食) beside a person with the mouth wide open (欠): drinking.', 12, 1, 0),
 (103, 23, '飯', 'MEAL', 'meal', 'meal, cooked rice', 'meal, cooked rice', 'ハン', 'めし', 'han', 'meshi', 'ご飯 means both rice and a meal.※ご飯∴ごはん∴rice, meal※朝ご飯∴あさごはん∴breakfast※晩ご飯∴ばんごはん∴dinner', '103', '<b>飯</b> is food (食) and a hand turning over (反) the rice in the pot.', 12, 1, 0),
 (104, 24, '国', 'COUNTRY', 'country', 'country', 'country', 'コク', 'くに', 'koku', 'kuni', 'Read ごく in some country names.※国∴くに∴country※中国∴ちゅうごく∴China※外国∴がいこく∴foreign country', '104', '<b>国</b> is a king''s jewel (玉) inside a border: a country.', 8, 1, 0),
 (105, 24, '社', 'COMPANY', 'company', 'company, shrine', 'company, shrine', 'シャ', 'やしろ', 'sha', 'yashiro', 'Also means a shrine.※会社∴かいしゃ∴company※神社∴じんじゃ∴shrine※社会∴しゃかい∴society', '105', '<b>社</b> is an altar (礻) on the ground (土): people gather there.', 7, 1, 0),
 (106, 24, '道', 'ROAD', 'road', 'road, way', 'road, way', 'ドウ', 'みち', 'dou', 'michi', 'Also the way of an art.※道∴みち∴road, way※水道∴すいどう∴water supply※北海道∴ほっかいどう∴Hokkaido', '106', '<b>道</b> is a head (首) moving along a road (辶): the way to go.', 12, 1, 0),
 (107, 25, '店', 'SHOP', 'shop', 'shop, store', 'shop, store', 'テン', 'みせ', 'ten', 'mise', 'Often after the kind of shop.※店∴みせ∴shop※書店∴しょてん∴bookshop※店員∴てんいん∴shop clerk', '107', '<b>店</b> is a roof (广) over a stall where goods are laid out.', 8, 1, 0),
 (108, 25, '買', 'BUY', 'buy', 'buy', 'buy', 'バイ', 'か（う）', 'bai', 'kau', 'Opposite of 売.※買う∴かう∴to buy※買い物∴かいもの∴shopping※売買∴ばいばい∴buying and selling', '108', '<b>買</b> is a net (罒) over a shell (貝), the money of old times: buying.', 12, 1, 0),
 (109, 25, '売', 'SELL', 'sell', 'sell', 'sell', 'バイ', 'う（る）', 'bai', 'uru', 'Opposite of 買.※売る∴うる∴to sell※売り場∴うりば∴sales counter※売店∴ばいてん∴kiosk', '109', '<b>売</b> is a samurai (士) standing on a stall, calling out: selling.', 7, 1, 0),
 (110, 26, '車', 'CAR', 'car', 'car, vehicle', 'car, vehicle', 'シャ', 'くるま', 'sha', 'kuruma', 'Used for vehicles and wheels.※車∴くるま∴car※電車∴でんしゃ∴train※自転車∴じてんしゃ∴bicycle', '110', '<b>車</b> is a cart seen from above: two wheels on an axle.', 7, 1, 0),
 (111, 26, '電', 'ELECTRICITY', 'electricity', 'electricity', 'electricity', 'デン', '', 'den', '', 'Used in words for electric things.※電車∴でんしゃ∴train※電気∴でんき∴electricity, light※電話∴でんわ∴telephone', '111', '<b>電</b> is rain (雨) over a flash of lightning: electricity.', 13, 1, 0),
 (112, 26, '駅', 'STATION', 'station', 'station', 'station', 'エキ', '', 'eki', '', 'The horse (馬) on the left is from the days of post horses.※駅∴えき∴station※駅前∴えきまえ∴in front of the station※駅員∴えきいん∴station staff', '112', '<b>駅</b> is a horse (馬) beside a rest stop: where travellers changed horses.', 14, 1, 0),
 (113, 27, '行', 'GO', 'go', 'go, carry out', 'go, carry out', 'コウ、ギョウ', 'い（く）、おこな（う）', 'kou, gyou', 'iku, okonau', 'Also means a line or row.※行く∴いく∴to go※旅行∴りょこう∴trip, travel※銀行∴ぎんこう∴bank', '113', '<b>行</b> is a crossroads: the place where people go.', 6, 1, 0),
 (114, 27, '来', 'COME', 'come', 'come, next', 'come, next', 'ライ', 'く（る）', 'rai', 'kuru', 'Before a time word it means next.※来る∴くる∴to come※来年∴らいねん∴next year※来月∴らいげつ∴next month', '114', '<b>来</b> is a stalk of wheat with its ears: the harvest that comes every year.', 7, 1, 0),
 (115, 27, '帰', 'RETURN', 'return', 'return, go home', 'return, go home', 'キ', 'かえ（る）', 'ki', 'kaeru', 'Going back to where you belong.※帰る∴かえる∴to go home※帰国∴きこく∴return to one''s country※日帰り∴ひがえり∴day trip', '115', '<b>帰</b> is a person with a broom (帚) coming back home.', 10, 1, 0),
 (116, 28, '出', 'EXIT', 'exit', 'go out, exit', 'go out, exit', 'シュツ', 'で（る）、だ（す）', 'shutsu', 'deru, dasu', 'Opposite of 入.※出る∴でる∴to go out※出口∴でぐち∴exit※出す∴だす∴to take out, send', '116', '<b>出</b> is a sprout pushing out of the ground, one level over another.', 5, 1, 0),
 (117, 28, '入', 'ENTER', 'enter', 'enter, put in', 'enter, put in', 'ニュウ', 'はい（る）、い（れる）', 'nyuu', 'hairu, ireru', 'Opposite of 出; do not mix it up with 人.※入る∴はいる∴to enter※入口∴いりぐち∴entrance※入学∴にゅうがく∴entering a school', '117', '<b>入</b> is a path that splits as you go in; unlike 人, its right stroke is the long one.', 2, 1, 0),
 (118, 28, '休', 'REST', 'rest', 'rest', 'rest', 'キュウ', 'やす（む）', 'kyuu', 'yasumu', 'Also used for days off.※休む∴やすむ∴to rest, be absent※休み∴やすみ∴holiday, break※休日∴きゅうじつ∴day off', '118', '<b>休</b> is a person (亻) leaning against a tree (木): resting.', 6, 1, 0),
 (119, 29, '言', 'SAY', 'say', 'say, word', 'say, word', 'ゲン、ゴン', 'い（う）、こと', 'gen, gon', 'iu, koto', 'At the left of a kanji it marks words and speech.※言う∴いう∴to say※言葉∴ことば∴word, language※伝言∴でんごん∴message', '119', '<b>言</b> is lines of words coming out of a mouth (口).', 7, 1, 0),
 (120, 29, '話', 'TALK', 'talk', 'talk, story', 'talk, story', 'ワ', 'はな（す）、はなし', 'wa', 'hanasu, hanashi', 'Both talking and the story told.※話す∴はなす∴to speak※話∴はなし∴story, talk※電話∴でんわ∴telephone', '120', '<b>話</b> is words (言) from the tongue (舌): talking.', 13, 1, 0),
 (121, 29, '語', 'LANGUAGE', 'language', 'language, word', 'language, word', 'ゴ', 'かた（る）', 'go', 'kataru', 'After a country name it means its language.※日本語∴にほんご∴Japanese (language)※英語∴えいご∴English※物語∴ものがたり∴tale, story', '121', '<b>語</b> is the words (言) that I (吾) speak: language.', 14, 1, 0),
 (122, 30, '見', 'SEE', 'see', 'see, look', 'see, look', 'ケン', 'み（る）', 'ken', 'miru', 'Also means opinion.※見る∴みる∴to see, look at※見物∴けんぶつ∴sightseeing※花見∴はなみ∴cherry-blossom viewing', '122', '<b>見</b> is a big eye (目) on legs: it goes out to see.', 7, 1, 0),
 (123, 30, '顔', 'FACE', 'face', 'face', 'face', 'ガン', 'かお', 'gan', 'kao', 'The right part 頁 marks the head.※顔∴かお∴face※笑顔∴えがお∴smile, smiling face※洗顔∴せんがん∴washing the face', '123', '<b>顔</b> is a head (頁) with a fine look (彦): the face.', 18, 1, 0),
 (124, 30, '頭', 'HEAD', 'head', 'head', 'head', 'トウ、ズ', 'あたま', 'tou, zu', 'atama', 'Also the top or front of something.※頭∴あたま∴head※頭痛∴ずつう∴headache※先頭∴せんとう∴the front, the lead', '124', '<b>頭</b> is a round bean (豆) next to a head (頁): the round top of the body.', 16, 1, 0),
 (125, 31, '聞', 'HEAR', 'hear', 'hear, listen, ask', 'hear, listen, ask', 'ブン、モン', 'き（く）', 'bun, mon', 'kiku', 'Means listen and also ask.※聞く∴きく∴to listen, ask※新聞∴しんぶん∴newspaper※聞こえる∴きこえる∴to be heard', '125', '<b>聞</b> is an ear (耳) at a gate (門): listening at the door.', 14, 1, 0),
 (126, 31, '音', 'SOUND', 'sound', 'sound', 'sound', 'オン', 'おと、ね', 'on', 'oto, ne', 'Also used for music.※音∴おと∴sound※音楽∴おんがく∴music※発音∴はつおん∴pronunciation', '126', '<b>音</b> is a person standing (立) over a mouth with a tongue in it (日): a voice making sound.', 9, 1, 0),
 (127, 31, '歌', 'SONG', 'song', 'song, sing', 'song, sing', 'カ', 'うた、うた（う）', 'ka', 'uta, utau', 'A song and the act of singing.※歌∴うた∴song※歌う∴うたう∴to sing※歌手∴かしゅ∴singer', '127', '<b>歌</b> is voices going ah-ah (哥) beside an open mouth (欠): singing.', 14, 1, 0),
 (128, 32, '足', 'FOOT', 'foot', 'foot, leg, be enough', 'foot, leg, be enough', 'ソク', 'あし、た（りる）', 'soku', 'ashi, tariru', 'Also means to be enough.※足∴あし∴foot, leg※足りる∴たりる∴to be enough※一足∴いっそく∴one pair (of shoes)', '128', '<b>足</b> is a knee (口) above a foot stepping forward.', 7, 1, 0),
 (129, 32, '体', 'BODY', 'body', 'body', 'body', 'タイ', 'からだ', 'tai', 'karada', 'Also used for shape or style.※体∴からだ∴body※体育∴たいいく∴physical education※大体∴だいたい∴mostly, about', '129', '<b>体</b> is a person (亻) and a root (本): the body is the base of a person.', 7, 1, 0),
 (130, 32, '力', 'POWER', 'power', 'power, strength', 'power, strength', 'リョク、リキ', 'ちから', 'ryoku, riki', 'chikara', 'Also means ability.※力∴ちから∴power, strength※電力∴でんりょく∴electric power※体力∴たいりょく∴physical strength', '130', '<b>力</b> is an arm bent, showing a strong muscle.', 2, 1, 0);

-- kanji: 100 intermediate kanji for advanced-kanji blocks 2..26 (ids (n-1)*75+1 .. +4 of each block)
INSERT INTO kanji (id, word, cn_mean, ucn_mean, vi_mean, uvi_mean, onjomi, kunjomi, r_onjomi, r_kunjomi, note, numstroke, favorite) VALUES
 (76, '朝', 'MORNING', 'morning', 'morning', 'morning', 'チョウ', 'あさ', 'chou', 'asa', 'The sun coming up while the moon is still in the sky.※朝ご飯∴あさごはん∴breakfast※毎朝∴まいあさ∴every morning※今朝∴けさ∴this morning', 12, 0),
 (77, '昼', 'NOON', 'noon', 'noon, daytime', 'noon, daytime', 'チュウ', 'ひる', 'chuu', 'hiru', 'The middle of the day, when the sun stands high.※昼ご飯∴ひるごはん∴lunch※昼休み∴ひるやすみ∴lunch break※昼間∴ひるま∴daytime', 9, 0),
 (78, '夕', 'EVENING', 'evening', 'evening', 'evening', 'セキ', 'ゆう', 'seki', 'yuu', 'A thin moon showing at dusk.※夕方∴ゆうがた∴evening※夕飯∴ゆうはん∴dinner※夕日∴ゆうひ∴setting sun', 3, 0),
 (79, '夜', 'NIGHT', 'night', 'night', 'night', 'ヤ', 'よ、よる', 'ya', 'yo, yoru', 'The dark hours that follow the evening.※夜∴よる∴night※今夜∴こんや∴tonight※夜中∴よなか∴middle of the night', 8, 0),
 (151, '父', 'FATHER', 'father', 'father', 'father', 'フ', 'ちち', 'fu', 'chichi', 'Used for fathers; お父さん is the polite form.※父∴ちち∴my father※お父さん∴おとうさん∴father (polite)※祖父∴そふ∴grandfather', 4, 0),
 (152, '母', 'MOTHER', 'mother', 'mother', 'mother', 'ボ', 'はは', 'bo', 'haha', 'Used for mothers; お母さん is the polite form.※母∴はは∴my mother※お母さん∴おかあさん∴mother (polite)※母国∴ぼこく∴home country', 5, 0),
 (153, '兄', 'ELDER BROTHER', 'elder brother', 'elder brother', 'elder brother', 'キョウ、ケイ', 'あに', 'kyou, kei', 'ani', 'A big mouth on legs: the older brother who speaks first.※兄∴あに∴my older brother※お兄さん∴おにいさん∴older brother (polite)※兄弟∴きょうだい∴brothers, siblings', 5, 0),
 (154, '姉', 'ELDER SISTER', 'elder sister', 'elder sister', 'elder sister', 'シ', 'あね', 'shi', 'ane', 'The woman radical on the left marks a sister.※姉∴あね∴my older sister※お姉さん∴おねえさん∴older sister (polite)※姉妹∴しまい∴sisters', 8, 0),
 (226, '弟', 'YOUNGER BROTHER', 'younger brother', 'younger brother', 'younger brother', 'テイ、ダイ、デ', 'おとうと', 'tei, dai, de', 'otouto', 'The youngest boy, who follows behind.※弟∴おとうと∴younger brother※弟子∴でし∴pupil, disciple※弟さん∴おとうとさん∴(someone''s) younger brother', 7, 0),
 (227, '妹', 'YOUNGER SISTER', 'younger sister', 'younger sister', 'younger sister', 'マイ', 'いもうと', 'mai', 'imouto', 'A woman beside a young tree: the younger sister.※妹∴いもうと∴younger sister※姉妹∴しまい∴sisters※妹さん∴いもうとさん∴(someone''s) younger sister', 8, 0),
 (228, '親', 'PARENT', 'parent', 'parent, intimate', 'parent, intimate', 'シン', 'おや、した（しい）', 'shin', 'oya, shita(shii)', 'Someone who stands on a tree to watch over the child.※両親∴りょうしん∴parents※親切∴しんせつ∴kind※親しい∴したしい∴close, intimate', 16, 0),
 (229, '族', 'TRIBE', 'tribe', 'tribe, family, group', 'tribe, family, group', 'ゾク', '', 'zoku', '', 'People gathered under one flag.※家族∴かぞく∴family※民族∴みんぞく∴ethnic group※水族館∴すいぞくかん∴aquarium', 11, 0),
 (301, '体', 'BODY', 'body', 'body', 'body', 'タイ、テイ', 'からだ', 'tai, tei', 'karada', 'A person and a root: the body that holds you up.※体∴からだ∴body※体育∴たいいく∴physical education※大体∴だいたい∴mostly, about', 7, 0),
 (302, '頭', 'HEAD', 'head', 'head', 'head', 'トウ、ズ', 'あたま', 'tou, zu', 'atama', 'The page radical on the right often belongs to head words.※頭∴あたま∴head※頭痛∴ずつう∴headache※先頭∴せんとう∴the front, the lead', 16, 0),
 (303, '顔', 'FACE', 'face', 'face', 'face', 'ガン', 'かお', 'gan', 'kao', 'Another kanji with the head radical on the right.※顔∴かお∴face※笑顔∴えがお∴smiling face※洗顔∴せんがん∴face washing', 18, 0),
 (304, '声', 'VOICE', 'voice', 'voice', 'voice', 'セイ、ショウ', 'こえ', 'sei, shou', 'koe', 'The sound that comes out of a person.※声∴こえ∴voice※大声∴おおごえ∴loud voice※音声∴おんせい∴sound, audio', 7, 0),
 (376, '走', 'RUN', 'run', 'run', 'run', 'ソウ', 'はし（る）', 'sou', 'hashi(ru)', 'Soil above a foot: feet pounding the ground.※走る∴はしる∴to run※競走∴きょうそう∴race※走者∴そうしゃ∴runner', 7, 0),
 (377, '歩', 'WALK', 'walk', 'walk, step', 'walk, step', 'ホ、ブ、ポ', 'ある（く）、あゆ（む）', 'ho, bu, po', 'aru(ku), ayu(mu)', 'One foot after the other.※歩く∴あるく∴to walk※散歩∴さんぽ∴a walk, stroll※歩道∴ほどう∴sidewalk', 8, 0),
 (378, '止', 'STOP', 'stop', 'stop', 'stop', 'シ', 'と（まる）、と（める）', 'shi', 'to(maru), to(meru)', 'A foot planted firmly: it stops.※止まる∴とまる∴to stop※中止∴ちゅうし∴cancellation※禁止∴きんし∴prohibition', 4, 0),
 (379, '急', 'HURRY', 'hurry', 'hurry, sudden', 'hurry, sudden', 'キュウ', 'いそ（ぐ）', 'kyuu', 'iso(gu)', 'The heart at the bottom beats fast when you rush.※急ぐ∴いそぐ∴to hurry※急行∴きゅうこう∴express train※急に∴きゅうに∴suddenly', 9, 0),
 (451, '駅', 'STATION', 'station', 'station', 'station', 'エキ', '', 'eki', '', 'The horse radical recalls the old post stations.※駅∴えき∴station※駅員∴えきいん∴station staff※駅前∴えきまえ∴in front of the station', 14, 0),
 (452, '道', 'ROAD', 'road', 'road, way', 'road, way', 'ドウ、トウ', 'みち', 'dou, tou', 'michi', 'A head moving along a path.※道∴みち∴road, way※水道∴すいどう∴water supply※北海道∴ほっかいどう∴Hokkaido', 12, 0),
 (453, '店', 'SHOP', 'shop', 'shop, store', 'shop, store', 'テン', 'みせ', 'ten', 'mise', 'A roof with goods laid out under it.※店∴みせ∴shop※書店∴しょてん∴bookstore※店員∴てんいん∴shop clerk', 8, 0),
 (454, '町', 'TOWN', 'town', 'town', 'town', 'チョウ', 'まち', 'chou', 'machi', 'Rice fields next to streets: a town.※町∴まち∴town※町長∴ちょうちょう∴town mayor※下町∴したまち∴old downtown', 7, 0),
 (526, '家', 'HOUSE', 'house', 'house, home, family', 'house, home, family', 'カ、ケ', 'いえ、や', 'ka, ke', 'ie, ya', 'A pig under a roof, as in an old farmhouse.※家∴いえ∴house※家族∴かぞく∴family※作家∴さっか∴writer', 10, 0),
 (527, '屋', 'ROOF', 'roof', 'roof, house, shop', 'roof, house, shop', 'オク', 'や', 'oku', 'ya', 'Also used at the end of shop names.※部屋∴へや∴room※本屋∴ほんや∴bookstore※屋上∴おくじょう∴rooftop', 9, 0),
 (528, '室', 'ROOM', 'room', 'room', 'room', 'シツ', 'むろ', 'shitsu', 'muro', 'A space under a roof that you arrive in.※教室∴きょうしつ∴classroom※和室∴わしつ∴Japanese-style room※室内∴しつない∴indoors', 9, 0),
 (529, '部', 'SECTION', 'section', 'section, part, club', 'section, part, club', 'ブ', '', 'bu', '', 'Used for parts of a whole and for school clubs.※部屋∴へや∴room※全部∴ぜんぶ∴all※部長∴ぶちょう∴department head', 11, 0),
 (601, '飯', 'MEAL', 'meal', 'meal, cooked rice', 'meal, cooked rice', 'ハン', 'めし', 'han', 'meshi', 'The eating radical on the left.※ご飯∴ごはん∴rice, meal※夕飯∴ゆうはん∴dinner※飯∴めし∴meal (casual)', 12, 0),
 (602, '肉', 'MEAT', 'meat', 'meat, flesh', 'meat, flesh', 'ニク', '', 'niku', '', 'Pieces of meat hanging inside a frame.※肉∴にく∴meat※牛肉∴ぎゅうにく∴beef※筋肉∴きんにく∴muscle', 6, 0),
 (603, '魚', 'FISH', 'fish', 'fish', 'fish', 'ギョ', 'さかな、うお', 'gyo', 'sakana, uo', 'A head, a scaly body and a tail of four dots.※魚∴さかな∴fish※金魚∴きんぎょ∴goldfish※魚屋∴さかなや∴fish shop', 11, 0),
 (604, '茶', 'TEA', 'tea', 'tea', 'tea', 'チャ、サ', '', 'cha, sa', '', 'Grass on top: tea leaves.※お茶∴おちゃ∴tea※茶色∴ちゃいろ∴brown※喫茶店∴きっさてん∴coffee shop', 9, 0),
 (676, '赤', 'RED', 'red', 'red', 'red', 'セキ', 'あか、あか（い）', 'seki', 'aka, aka(i)', 'The colour of fire.※赤い∴あかい∴red※赤ちゃん∴あかちゃん∴baby※赤字∴あかじ∴deficit', 7, 0),
 (677, '青', 'BLUE', 'blue', 'blue, green, young', 'blue, green, young', 'セイ、ショウ', 'あお、あお（い）', 'sei, shou', 'ao, ao(i)', 'Covers both blue and the green of traffic lights.※青い∴あおい∴blue※青年∴せいねん∴young man※青空∴あおぞら∴blue sky', 8, 0),
 (678, '黒', 'BLACK', 'black', 'black', 'black', 'コク', 'くろ、くろ（い）', 'koku', 'kuro, kuro(i)', 'Fire below makes soot black.※黒い∴くろい∴black※黒板∴こくばん∴blackboard※白黒∴しろくろ∴black and white', 11, 0),
 (679, '色', 'COLOR', 'color', 'color', 'color', 'ショク、シキ', 'いろ', 'shoku, shiki', 'iro', 'The general word for colour.※色∴いろ∴color※景色∴けしき∴scenery※黄色∴きいろ∴yellow', 6, 0),
 (751, '雨', 'RAIN', 'rain', 'rain', 'rain', 'ウ', 'あめ、あま', 'u', 'ame, ama', 'Drops falling from a cloud.※雨∴あめ∴rain※大雨∴おおあめ∴heavy rain※雨戸∴あまど∴storm shutter', 8, 0),
 (752, '雪', 'SNOW', 'snow', 'snow', 'snow', 'セツ', 'ゆき', 'setsu', 'yuki', 'Rain on top, a sweeping hand below.※雪∴ゆき∴snow※大雪∴おおゆき∴heavy snow※雪国∴ゆきぐに∴snow country', 11, 0),
 (753, '風', 'WIND', 'wind', 'wind, style', 'wind, style', 'フウ、フ', 'かぜ', 'fuu, fu', 'kaze', 'An insect carried along inside the wind.※風∴かぜ∴wind※台風∴たいふう∴typhoon※風呂∴ふろ∴bath', 9, 0),
 (754, '晴', 'CLEAR UP', 'clear up', 'clear up, fine weather', 'clear up, fine weather', 'セイ', 'は（れる）', 'sei', 'ha(reru)', 'The sun and a blue sky.※晴れ∴はれ∴fine weather※晴れる∴はれる∴to clear up※快晴∴かいせい∴clear sky', 12, 0),
 (826, '春', 'SPRING', 'spring', 'spring', 'spring', 'シュン', 'はる', 'shun', 'haru', 'The sun warming young plants.※春∴はる∴spring※春休み∴はるやすみ∴spring break※青春∴せいしゅん∴youth', 9, 0),
 (827, '夏', 'SUMMER', 'summer', 'summer', 'summer', 'カ、ゲ', 'なつ', 'ka, ge', 'natsu', 'The hot season.※夏∴なつ∴summer※夏休み∴なつやすみ∴summer vacation※真夏∴まなつ∴midsummer', 10, 0),
 (828, '秋', 'AUTUMN', 'autumn', 'autumn, fall', 'autumn, fall', 'シュウ', 'あき', 'shuu', 'aki', 'Grain beside fire: harvest time.※秋∴あき∴autumn※秋分∴しゅうぶん∴autumn equinox※秋風∴あきかぜ∴autumn breeze', 9, 0),
 (829, '冬', 'WINTER', 'winter', 'winter', 'winter', 'トウ', 'ふゆ', 'tou', 'fuyu', 'Two drops of ice at the bottom.※冬∴ふゆ∴winter※冬休み∴ふゆやすみ∴winter break※冬眠∴とうみん∴hibernation', 5, 0),
 (901, '教', 'TEACH', 'teach', 'teach, faith', 'teach, faith', 'キョウ', 'おし（える）、おそ（わる）', 'kyou', 'oshi(eru), oso(waru)', 'A child on the left, a guiding hand on the right.※教える∴おしえる∴to teach※教室∴きょうしつ∴classroom※宗教∴しゅうきょう∴religion', 11, 0),
 (902, '習', 'LEARN', 'learn', 'learn', 'learn', 'シュウ', 'なら（う）', 'shuu', 'nara(u)', 'Wings flapping again and again, like a bird practising.※習う∴ならう∴to learn※練習∴れんしゅう∴practice※予習∴よしゅう∴preparing for a lesson', 11, 0),
 (903, '勉', 'EXERTION', 'exertion', 'exertion, effort', 'exertion, effort', 'ベン', '', 'ben', '', 'Almost always seen in 勉強.※勉強∴べんきょう∴study※勉強会∴べんきょうかい∴study group※勤勉∴きんべん∴diligent', 10, 0),
 (904, '強', 'STRONG', 'strong', 'strong', 'strong', 'キョウ、ゴウ', 'つよ（い）、し（いる）', 'kyou, gou', 'tsuyo(i), shi(iru)', 'A bow on the left: strength.※強い∴つよい∴strong※勉強∴べんきょう∴study※強力∴きょうりょく∴powerful', 11, 0),
 (976, '仕', 'SERVE', 'serve', 'serve, do', 'serve, do', 'シ、ジ', 'つか（える）', 'shi, ji', 'tsuka(eru)', 'A person beside a samurai: someone who serves.※仕事∴しごと∴work, job※仕方∴しかた∴way of doing※給仕∴きゅうじ∴waiting on tables', 5, 0),
 (977, '事', 'MATTER', 'matter', 'matter, thing, affair', 'matter, thing, affair', 'ジ、ズ', 'こと', 'ji, zu', 'koto', 'A hand holding a tool: things to be done.※事∴こと∴thing, matter※火事∴かじ∴fire (blaze)※食事∴しょくじ∴meal', 8, 0),
 (978, '働', 'WORK', 'work', 'work, labor', 'work, labor', 'ドウ', 'はたら（く）', 'dou', 'hatara(ku)', 'A person who moves: one who works.※働く∴はたらく∴to work※労働∴ろうどう∴labor※共働き∴ともばたらき∴both partners working', 13, 0),
 (979, '員', 'MEMBER', 'member', 'member, staff', 'member, staff', 'イン', '', 'in', '', 'Added to words for people in a group.※会社員∴かいしゃいん∴company employee※店員∴てんいん∴shop clerk※全員∴ぜんいん∴everyone', 10, 0),
 (1051, '旅', 'TRIP', 'trip', 'trip, travel', 'trip, travel', 'リョ', 'たび', 'ryo', 'tabi', 'People following a flag on the road.※旅行∴りょこう∴travel※旅∴たび∴journey※旅館∴りょかん∴Japanese inn', 10, 0),
 (1052, '送', 'SEND', 'send', 'send, see off', 'send, see off', 'ソウ', 'おく（る）', 'sou', 'oku(ru)', 'The road radical: something is sent on its way.※送る∴おくる∴to send※放送∴ほうそう∴broadcast※送料∴そうりょう∴shipping fee', 9, 0),
 (1053, '乗', 'RIDE', 'ride', 'ride, get on', 'ride, get on', 'ジョウ', 'の（る）、の（せる）', 'jou', 'no(ru), no(seru)', 'A person up in a tree, riding on top.※乗る∴のる∴to ride※乗客∴じょうきゃく∴passenger※乗り換え∴のりかえ∴transfer (trains)', 9, 0),
 (1054, '運', 'CARRY', 'carry', 'carry, luck, transport', 'carry, luck, transport', 'ウン', 'はこ（ぶ）', 'un', 'hako(bu)', 'A cart moving along the road.※運ぶ∴はこぶ∴to carry※運転∴うんてん∴driving※運動∴うんどう∴exercise', 12, 0),
 (1126, '思', 'THINK', 'think', 'think', 'think', 'シ', 'おも（う）', 'shi', 'omo(u)', 'A field above the heart: thoughts.※思う∴おもう∴to think※思い出∴おもいで∴memory※不思議∴ふしぎ∴strange, mysterious', 9, 0),
 (1127, '考', 'CONSIDER', 'consider', 'consider, think over', 'consider, think over', 'コウ', 'かんが（える）', 'kou', 'kanga(eru)', 'An old person thinking something over.※考える∴かんがえる∴to think about※参考∴さんこう∴reference※考え∴かんがえ∴idea', 6, 0),
 (1128, '知', 'KNOW', 'know', 'know, wisdom', 'know, wisdom', 'チ', 'し（る）', 'chi', 'shi(ru)', 'An arrow and a mouth: words that hit the mark.※知る∴しる∴to know※知人∴ちじん∴acquaintance※通知∴つうち∴notice', 8, 0),
 (1129, '覚', 'MEMORIZE', 'memorize', 'memorize, wake, sense', 'memorize, wake, sense', 'カク', 'おぼ（える）、さ（める）', 'kaku', 'obo(eru), sa(meru)', 'The see radical at the bottom.※覚える∴おぼえる∴to memorize※目覚まし∴めざまし∴alarm clock※感覚∴かんかく∴sense, feeling', 12, 0),
 (1201, '楽', 'PLEASURE', 'pleasure', 'pleasure, music, comfort', 'pleasure, music, comfort', 'ガク、ラク', 'たの（しい）', 'gaku, raku', 'tano(shii)', 'Read ガク for music and ラク for ease.※楽しい∴たのしい∴fun※音楽∴おんがく∴music※楽∴らく∴easy, comfortable', 13, 0),
 (1202, '悲', 'SAD', 'sad', 'sad, grieve', 'sad, grieve', 'ヒ', 'かな（しい）、かな（しむ）', 'hi', 'kana(shii), kana(shimu)', 'A heart split in two.※悲しい∴かなしい∴sad※悲鳴∴ひめい∴scream※悲劇∴ひげき∴tragedy', 12, 0),
 (1203, '喜', 'REJOICE', 'rejoice', 'rejoice, joy', 'rejoice, joy', 'キ', 'よろこ（ぶ）', 'ki', 'yoroko(bu)', 'A drum and a mouth: happy sounds.※喜ぶ∴よろこぶ∴to be glad※喜び∴よろこび∴joy※喜劇∴きげき∴comedy', 12, 0),
 (1204, '怒', 'ANGRY', 'angry', 'anger, get angry', 'anger, get angry', 'ド', 'おこ（る）、いか（る）', 'do', 'oko(ru), ika(ru)', 'A heart at the bottom, full of anger.※怒る∴おこる∴to get angry※怒り∴いかり∴anger※激怒∴げきど∴rage', 9, 0),
 (1276, '森', 'FOREST', 'forest', 'forest', 'forest', 'シン', 'もり', 'shin', 'mori', 'Three trees together: a forest.※森∴もり∴forest※森林∴しんりん∴woods, forest※青森∴あおもり∴Aomori', 12, 0),
 (1277, '林', 'GROVE', 'grove', 'grove, woods', 'grove, woods', 'リン', 'はやし', 'rin', 'hayashi', 'Two trees side by side: a grove.※林∴はやし∴grove※森林∴しんりん∴forest※林業∴りんぎょう∴forestry', 8, 0),
 (1278, '海', 'SEA', 'sea', 'sea, ocean', 'sea, ocean', 'カイ', 'うみ', 'kai', 'umi', 'The water radical on the left.※海∴うみ∴sea※海外∴かいがい∴overseas※海岸∴かいがん∴seashore', 9, 0),
 (1279, '島', 'ISLAND', 'island', 'island', 'island', 'トウ', 'しま', 'tou', 'shima', 'A bird resting on a mountain in the sea.※島∴しま∴island※半島∴はんとう∴peninsula※島国∴しまぐに∴island country', 10, 0),
 (1351, '病', 'ILLNESS', 'illness', 'illness, sick', 'illness, sick', 'ビョウ、ヘイ', 'や（む）、やまい', 'byou, hei', 'ya(mu), yamai', 'The sickness radical wraps around the top.※病気∴びょうき∴illness※病院∴びょういん∴hospital※病人∴びょうにん∴sick person', 10, 0),
 (1352, '院', 'INSTITUTION', 'institution', 'institution, temple', 'institution, temple', 'イン', '', 'in', '', 'Used for hospitals, schools and temples.※病院∴びょういん∴hospital※入院∴にゅういん∴hospitalization※大学院∴だいがくいん∴graduate school', 10, 0),
 (1353, '薬', 'MEDICINE', 'medicine', 'medicine, drug', 'medicine, drug', 'ヤク', 'くすり', 'yaku', 'kusuri', 'Grass on top: plants that heal.※薬∴くすり∴medicine※薬局∴やっきょく∴pharmacy※目薬∴めぐすり∴eye drops', 16, 0),
 (1354, '医', 'DOCTOR', 'doctor', 'doctor, healing', 'doctor, healing', 'イ', '', 'i', '', 'An arrow in a box: treating a wound.※医者∴いしゃ∴doctor※医学∴いがく∴medical science※歯医者∴はいしゃ∴dentist', 7, 0),
 (1426, '経', 'PASS THROUGH', 'pass through', 'pass through, manage, sutra', 'pass through, manage, sutra', 'ケイ、キョウ', 'へ（る）', 'kei, kyou', 'he(ru)', 'The thread radical: threads running through a loom.※経済∴けいざい∴economy※経験∴けいけん∴experience※経る∴へる∴to pass, elapse', 11, 0),
 (1427, '済', 'SETTLE', 'settle', 'settle, finish, be done', 'settle, finish, be done', 'サイ', 'す（む）、す（ます）', 'sai', 'su(mu), su(masu)', 'Something finished and settled.※経済∴けいざい∴economy※済む∴すむ∴to be finished※返済∴へんさい∴repayment', 11, 0),
 (1428, '資', 'RESOURCES', 'resources', 'resources, capital', 'resources, capital', 'シ', '', 'shi', '', 'The shell radical at the bottom stands for money.※資料∴しりょう∴materials, data※資格∴しかく∴qualification※投資∴とうし∴investment', 13, 0),
 (1429, '産', 'PRODUCE', 'produce', 'produce, give birth', 'produce, give birth', 'サン', 'う（む）、う（まれる）', 'san', 'u(mu), u(mareru)', 'Contains 生, life.※生産∴せいさん∴production※財産∴ざいさん∴property※産む∴うむ∴to give birth', 11, 0),
 (1501, '伝', 'CONVEY', 'convey', 'convey, transmit', 'convey, transmit', 'デン', 'つた（える）、つた（わる）', 'den', 'tsuta(eru), tsuta(waru)', 'A person passing something along.※伝える∴つたえる∴to convey※手伝う∴てつだう∴to help※伝統∴でんとう∴tradition', 6, 0),
 (1502, '談', 'DISCUSS', 'discuss', 'discuss, talk', 'discuss, talk', 'ダン', '', 'dan', '', 'Words beside a warm fire: a talk.※相談∴そうだん∴consultation※冗談∴じょうだん∴joke※会談∴かいだん∴talks, conference', 15, 0),
 (1503, '議', 'DELIBERATE', 'deliberate', 'deliberate, discussion', 'deliberate, discussion', 'ギ', '', 'gi', '', 'Words on the left: talking things through.※会議∴かいぎ∴meeting※議員∴ぎいん∴member of parliament※不思議∴ふしぎ∴mysterious', 20, 0),
 (1504, '論', 'ARGUMENT', 'argument', 'argument, theory', 'argument, theory', 'ロン', '', 'ron', '', 'Words put in order: an argument.※議論∴ぎろん∴debate※論文∴ろんぶん∴thesis, paper※結論∴けつろん∴conclusion', 15, 0),
 (1576, '法', 'LAW', 'law', 'law, method', 'law, method', 'ホウ', '', 'hou', '', 'Water flowing where it should: law and method.※法律∴ほうりつ∴law※方法∴ほうほう∴method※文法∴ぶんぽう∴grammar', 8, 0),
 (1577, '律', 'RULE', 'rule', 'rule, regulation, rhythm', 'rule, regulation, rhythm', 'リツ、リチ', '', 'ritsu, richi', '', 'A brush writing down the rules.※法律∴ほうりつ∴law※規律∴きりつ∴discipline※一律∴いちりつ∴uniform, across the board', 9, 0),
 (1578, '政', 'POLITICS', 'politics', 'politics, government', 'politics, government', 'セイ、ショウ', 'まつりごと', 'sei, shou', 'matsurigoto', 'Setting things right by action.※政治∴せいじ∴politics※政府∴せいふ∴government※行政∴ぎょうせい∴administration', 9, 0),
 (1579, '治', 'GOVERN', 'govern', 'govern, cure, calm', 'govern, cure, calm', 'ジ、チ', 'おさ（める）、なお（る）', 'ji, chi', 'osa(meru), nao(ru)', 'Used both for ruling a land and for healing.※政治∴せいじ∴politics※治る∴なおる∴to get well※明治∴めいじ∴Meiji era', 8, 0),
 (1651, '科', 'DEPARTMENT', 'department', 'department, course, section', 'department, course, section', 'カ', '', 'ka', '', 'Grain measured out into sections.※科学∴かがく∴science※教科書∴きょうかしょ∴textbook※内科∴ないか∴internal medicine', 9, 0),
 (1652, '技', 'SKILL', 'skill', 'skill, technique', 'skill, technique', 'ギ', 'わざ', 'gi', 'waza', 'The hand radical: skill of the hands.※技術∴ぎじゅつ∴technology※競技∴きょうぎ∴competition※演技∴えんぎ∴acting, performance', 7, 0),
 (1653, '術', 'ART', 'art', 'art, technique, means', 'art, technique, means', 'ジュツ', 'すべ', 'jutsu', 'sube', 'A way of doing things well.※技術∴ぎじゅつ∴technology※手術∴しゅじゅつ∴surgery※美術館∴びじゅつかん∴art museum', 11, 0),
 (1654, '研', 'POLISH', 'polish', 'polish, sharpen, study', 'polish, sharpen, study', 'ケン', 'と（ぐ）', 'ken', 'to(gu)', 'A stone for sharpening: sharpening the mind.※研究∴けんきゅう∴research※研修∴けんしゅう∴training※研ぐ∴とぐ∴to sharpen', 9, 0),
 (1726, '環', 'RING', 'ring', 'ring, loop, surround', 'ring, loop, surround', 'カン', '', 'kan', '', 'The jewel radical: a round jade ring.※環境∴かんきょう∴environment※循環∴じゅんかん∴circulation※一環∴いっかん∴a part, a link', 17, 0),
 (1727, '境', 'BOUNDARY', 'boundary', 'boundary, border', 'boundary, border', 'キョウ、ケイ', 'さかい', 'kyou, kei', 'sakai', 'The earth radical: where one land ends.※環境∴かんきょう∴environment※国境∴こっきょう∴national border※境∴さかい∴boundary', 14, 0),
 (1728, '汚', 'DIRTY', 'dirty', 'dirty, pollute', 'dirty, pollute', 'オ', 'きたな（い）、よご（れる）、けが（す）', 'o', 'kitana(i), yogo(reru), kega(su)', 'The water radical: muddy water.※汚い∴きたない∴dirty※汚れる∴よごれる∴to get dirty※汚染∴おせん∴pollution', 6, 0),
 (1729, '染', 'DYE', 'dye', 'dye, stain', 'dye, stain', 'セン', 'そ（める）、し（みる）', 'sen', 'so(meru), shi(miru)', 'Water and wood: soaking cloth in dye.※汚染∴おせん∴pollution※感染∴かんせん∴infection※染める∴そめる∴to dye', 9, 0),
 (1801, '責', 'BLAME', 'blame', 'blame, responsibility', 'blame, responsibility', 'セキ', 'せ（める）', 'seki', 'se(meru)', 'The shell radical: a debt you must answer for.※責任∴せきにん∴responsibility※責める∴せめる∴to blame※自責∴じせき∴self-reproach', 11, 0),
 (1802, '任', 'ENTRUST', 'entrust', 'entrust, duty', 'entrust, duty', 'ニン', 'まか（せる）', 'nin', 'maka(seru)', 'A person carrying a load for someone.※責任∴せきにん∴responsibility※任せる∴まかせる∴to leave to someone※担任∴たんにん∴homeroom teacher', 6, 0),
 (1803, '義', 'RIGHTEOUSNESS', 'righteousness', 'righteousness, justice, meaning', 'righteousness, justice, meaning', 'ギ', '', 'gi', '', 'A sheep above me: doing what is right.※義務∴ぎむ∴duty, obligation※正義∴せいぎ∴justice※講義∴こうぎ∴lecture', 13, 0),
 (1804, '務', 'DUTY', 'duty', 'duty, task, serve', 'duty, task, serve', 'ム', 'つと（める）', 'mu', 'tsuto(meru)', 'The power radical: work you must do.※義務∴ぎむ∴duty, obligation※事務所∴じむしょ∴office※務める∴つとめる∴to serve as', 11, 0),
 (1876, '争', 'CONTEND', 'contend', 'contend, dispute', 'contend, dispute', 'ソウ', 'あらそ（う）', 'sou', 'araso(u)', 'Two hands pulling at one thing.※戦争∴せんそう∴war※争う∴あらそう∴to compete, dispute※競争∴きょうそう∴competition', 6, 0),
 (1877, '戦', 'WAR', 'war', 'war, battle, fight', 'war, battle, fight', 'セン', 'たたか（う）、いくさ', 'sen', 'tataka(u), ikusa', 'The halberd radical on the right.※戦争∴せんそう∴war※戦う∴たたかう∴to fight※挑戦∴ちょうせん∴challenge', 13, 0),
 (1878, '防', 'PREVENT', 'prevent', 'prevent, defend', 'prevent, defend', 'ボウ', 'ふせ（ぐ）', 'bou', 'fuse(gu)', 'A hill or wall that keeps things out.※予防∴よぼう∴prevention※防ぐ∴ふせぐ∴to prevent※消防∴しょうぼう∴fire fighting', 7, 0),
 (1879, '守', 'PROTECT', 'protect', 'protect, obey', 'protect, obey', 'シュ、ス', 'まも（る）、もり', 'shu, su', 'mamo(ru), mori', 'A hand under a roof, guarding the house.※守る∴まもる∴to protect※留守∴るす∴being away from home※保守∴ほしゅ∴conservative, maintenance', 6, 0);

-- jlpt: ten questions each for categories 1, 3-8, 10-15 (N1-N4 lesson/review/vocabulary, N5 review), ids 23-152
INSERT INTO jlpt (id, category, question, answer, correct) VALUES
 (23,  1, '「把握」の よみかたは どれですか。', 'はあく※ばあく※はにぎ※はかく', 0),
 (24,  1, '「遂げる」の よみかたは どれですか。', 'つげる※さげる※とげる※ひげる', 2),
 (25,  1, '「潔い」の よみかたは どれですか。', 'きよい※こころよい※いさましい※いさぎよい', 3),
 (26,  1, '「懸念」の よみかたは どれですか。', 'けんねん※けねん※けいねん※かんねん', 1),
 (27,  1, '相手の 強い 要求に 対しても、（　）とした 態度を 崩さなかった。', '毅然※漠然※依然※当然', 0),
 (28,  1, '「ぎこちない」の いみに もっとも ちかいものは？', 'とても 静かだ※すぐに 怒る※動きや 話し方が 不自然で なめらかでない※態度が 大きい', 2),
 (29,  1, '「おろそか」の はんたいの いみに ちかい ことばは？', '粗末※入念※怠慢※軽率', 1),
 (30,  1, '「緩和」の はんたいの いみの ことばは？', '軽減※解除※和解※強化', 3),
 (31,  1, '（　）な 資料を 一週間 かけて 整理した。', '肥大※膨大※拡大※過大', 1),
 (32,  1, '「目論む」の よみかたは どれですか。', 'めくろむ※もくろんむ※もくろむ※めろむ', 2),

 (33,  3, '空が 暗く なって きた。雨が 降り（　）なので、かさを 持って いこう。', 'そう※よう※らしい※みたい', 0),
 (34,  3, '日本に 来て（　）、毎日 日本語を 勉強して います。', 'ので※ながら※から※ばかり', 2),
 (35,  3, '先生に 作文を 直して（　）。', 'くれました※もらいました※あげました※やりました', 1),
 (36,  3, 'この 薬は 一日 三回 飲む（　）して ください。', 'ために※ところに※ばかりに※ように', 3),
 (37,  3, 'もう 少し 早く 起きれ（　）、電車に 間に合ったのに。', 'ば※と※たら※なら', 0),
 (38,  3, 'この かばんは 軽くて、とても 持ち（　）です。', 'にくい※すぎ※やすい※かた', 2),
 (39,  3, '先生が おっしゃった（　）、レポートを 書きました。', 'うちに※あいだ※ながら※とおりに', 3),
 (40,  3, '電車が 止まった（　）、会社に おくれて しまった。', 'ように※くせに※せいで※のに', 2),
 (41,  3, 'あの 人は まるで 日本人の（　）日本語が 上手だ。', 'そうに※ように※らしく※ほど', 1),
 (42,  3, '留学する（　）、アルバイトを して お金を ためて います。', 'ほど※ところ※ばかり※ために', 3),

 (43,  4, 'すみません、この へやで たばこを すっても（　）か。', 'いいです※いけません※なりません※ください', 0),
 (44,  4, '友だちの 家から 帰る とき、何と 言いますか。', 'いただきます※おかえりなさい※おじゃましました※いってらっしゃい', 2),
 (45,  4, 'かぜを ひいた ときは、早く ねた（　）が いいですよ。', 'こと※ほう※もの※ところ', 1),
 (46,  4, '先生、この 本を（　）も いいですか。', 'かります※かりる※かりた※かりて', 3),
 (47,  4, 'ごはんを 食べた（　）、はを みがきます。', 'まえに※ながら※あとで※まで', 2),
 (48,  4, '友だちに プレゼントを もらいました。何と 言いますか。', 'ごめんなさい※ありがとう※おめでとう※おやすみなさい', 1),
 (49,  4, 'この りんごは（　）ですね。一つ 1000円ですよ。', 'やすい※ひくい※みじかい※たかい', 3),
 (50,  4, 'いそがしくて、昼ごはんを 食べる 時間が（　）。', 'ありません※います※あります※いません', 0),
 (51,  4, '日本へ 行った こと（　）ありますか。', 'を※に※が※で', 2),
 (52,  4, 'A「いっしょに 映画を 見に 行きませんか。」 B「いいですね。（　）。」', '行きません※行きましょう※行きませんでした※行って いません', 1),

 (53,  5, '彼の 話を 聞いた（　）、急に 行きたく なくなった。', 'あげく※とたん※すえ※うちに', 1),
 (54,  5, 'この 店の 料理は、値段の（　）おいしい。', 'くせに※せいで※ほどに※わりに', 3),
 (55,  5, '一度 約束した（　）、最後まで 守るべきだ。', 'ものの※ところで※以上は※ばかりか', 2),
 (56,  5, '彼女は 料理が 上手な（　）、掃除も 得意だ。', 'うえに※わりに※くせに※ものの', 0),
 (57,  5, '今から 急いだ（　）、もう 間に合わないだろう。', 'とたん※ところで※ばかりに※あまり', 1),
 (58,  5, '毎日 努力した（　）、試験に 合格できた。', 'くせに※ばかりに※ものの※かいがあって', 3),
 (59,  5, 'この 映画は 実際に あった 事件を（　）作られた。', 'こめて※もとに※とわず※もとで', 1),
 (60,  5, '社長（　）、社員 全員が 会議に 出席した。', 'にとって※をとおして※をはじめ※にこたえて', 2),
 (61,  5, '雨が 降ろう（　）、試合は 予定どおり 行われる。', 'と※ば※たら※なら', 0),
 (62,  5, 'お忙しい（　）、手伝って くださって ありがとうございます。', 'わけ※ところ※はず※ため', 1),

 (63,  6, '人を 長く 待たせた ときに 言う ことばは どれですか。', 'お待たせしました※お世話になりました※お疲れさまでした※おかげさまで', 0),
 (64,  6, 'この 問題は むずかしすぎて、（　）わからない。', 'すっかり※さっぱり※ぴったり※のんびり', 1),
 (65,  6, '山田は 今 会議中です。（　）お待ちください。', 'さっき※やっと※しばらく※ついに', 2),
 (66,  6, 'もし あした 時間が あったら、（　）。', 'きのう 行きました※もう 行きました※行って いました※いっしょに 行きましょう', 3),
 (67,  6, '今日は かぜで 学校（　）休みました。', 'を※に※が※へ', 0),
 (68,  6, 'あの 二人は 兄弟なので、顔が よく（　）いる。', 'にあって※似て※あって※まねて', 1),
 (69,  6, '「田中さんは 会議に 来ますか。」「さあ、来る（　）どうか わかりません。」', 'が※と※か※の', 2),
 (70,  6, 'ご結婚、（　）。', 'ありがとうございます※失礼しました※おつかれさまです※おめでとうございます', 3),
 (71,  6, '財布を（　）しまったので、警察に 行った。', 'なくなって※なくして※こわれて※きえて', 1),
 (72,  6, 'この 仕事は 明日（　）終わらせて ください。', 'から※あいだ※ほど※までに', 3),

 (73,  7, '彼の 努力（　）、この 計画は 成功しなかっただろう。', 'ならでは※をもって※なくしては※ともなると', 2),
 (74,  7, 'この 景色は、この 山頂（　）のものだ。', 'ならでは※なくして※まじき※ごとき', 0),
 (75,  7, '教師に ある（　）行為として、厳しく 批判された。', 'べき※まじき※べからず※ならでは', 1),
 (76,  7, '結果は どう（　）、最後まで やり通す つもりだ。', 'して※なり※ならでは※あれ', 3),
 (77,  7, '手紙を 読む（　）、彼女は 泣き出した。', 'ばこそ※とあって※なり※ものを', 2),
 (78,  7, 'あの 人は 何を 言われても、（　）顔を して いる。', '寒い※ぬるい※暑い※涼しい', 3),
 (79,  7, '友人の 助言を 無視した（　）、大きな 失敗を して しまった。', 'ばかりに※からには※とあれば※ものなら', 0),
 (80,  7, 'この 件に つきましては、後日 担当者（　）ご連絡いたします。', 'ほど※より※さえ※すら', 1),
 (81,  7, 'まだ 子どもとは いえ、自分の した ことの 責任は 取る（　）。', 'まじきだ※べきだ※べからずだ※ずにはおかない', 1),
 (82,  7, '突然の 知らせに、（　）言葉も なかった。', '送る※打つ※返す※渡す', 2),

 (83,  8, 'あんなに 練習したのだから、合格する（　）。', 'わけがない※に違いない※どころではない※ものか', 1),
 (84,  8, '気に なる ことが あれば、（　）質問して ください。', 'さっぱり※ぐっすり※遠慮なく※うっかり', 2),
 (85,  8, 'この 書類に 必要な ことを（　）して ください。', '記憶※記念※記者※記入', 3),
 (86,  8, '熱が ある（　）、今日は 休んだ ほうが いい。', 'なら※のに※くせに※ものの', 0),
 (87,  8, 'A「手伝いましょうか。」 B「いえ、（　）です。一人で できますから。」', '残念※無理※迷惑※大丈夫', 3),
 (88,  8, '父は 忙しい（　）、毎朝 ジョギングを 欠かさない。', 'ように※ついでに※にもかかわらず※とたん', 2),
 (89,  8, '（　）ことに、なくした 財布が 見つかった。', 'うれしい※うれしく※うれしさ※うれしかろう', 0),
 (90,  8, '彼は 文句を 言う（　）、何も 手伝わない。', 'ほどで※ばかりで※だけあって※ところで', 1),
 (91,  8, 'さすが プロの 料理人（　）、味が 違う。', 'くせに※わりに※だけあって※ものの', 2),
 (92,  8, '先生、どうぞ お体を 大切に（　）。', 'いたしてください※まいってください※申してください※なさってください', 3),

 (93, 10, '「運動」の よみかたは どれですか。', 'うんどう※うんとう※うんど※うどう', 0),
 (94, 10, '「便利」の よみかたは どれですか。', 'びんり※べんり※へんり※べんいり', 1),
 (95, 10, '「急ぐ」の よみかたは どれですか。', 'およぐ※さわぐ※いそぐ※ぬぐ', 2),
 (96, 10, '「暗い」の はんたいの ことばは？', '黒い※暑い※重い※明るい', 3),
 (97, 10, '「しんせつ」の いみは どれですか。', 'kind※busy※quiet※famous', 0),
 (98, 10, '（　）を かけて、友だちと 話しました。', '写真※電話※手紙※地図', 1),
 (99, 10, '「ふくざつ」の はんたいの ことばは？', 'ふべん※じょうぶ※かんたん※しずか', 2),
 (100, 10, '「病院」の よみかたは どれですか。', 'びよういん※びょうい※びょいん※びょういん', 3),
 (101, 10, '「集める」の いみは どれですか。', 'to collect※to start※to close※to sell', 0),
 (102, 10, '「おくれる」の いみは どれですか。', 'to forget※to be late※to give※to teach', 1),

 (103, 11, '「省略」の よみかたは どれですか。', 'せいりゃく※しょうりゃく※しょりゃく※せいやく', 1),
 (104, 11, '「貿易」の よみかたは どれですか。', 'ぼうえき※ぼえき※ぼうやく※もうえき', 0),
 (105, 11, '「拡大」の はんたいの いみの ことばは？', '拡張※増大※縮小※延長', 2),
 (106, 11, '彼は 約束を 守らないので、みんなの（　）が ない。', '信号※信者※信仰※信用', 3),
 (107, 11, '「湿る」の よみかたは どれですか。', 'しめる※ぬれる※こおる※しぼる', 0),
 (108, 11, '「おおげさ」の いみに ちかいものは？', 'とても 細かい こと※静かで 落ち着いて いる こと※実際より 大きく 言ったり したり する こと※急いで いる こと', 2),
 (109, 11, '「積極的」の はんたいの いみの ことばは？', '否定的※消極的※一時的※具体的', 1),
 (110, 11, '重い 荷物を 棚の 上に（　）。', 'かぶる※はく※ほす※のせる', 3),
 (111, 11, '「穏やか」の よみかたは どれですか。', 'おだやか※おんやか※しずやか※なごやか', 0),
 (112, 11, '「さっそく」の いみに ちかいものは？', 'ゆっくり※ときどき※すぐに※ようやく', 2),

 (113, 12, 'あさ、ひとに あった とき、なんと いいますか。', 'おはようございます※こんばんは※おやすみなさい※さようなら', 0),
 (114, 12, 'きのう デパートへ（　）。', 'いきます※いきました※いきましょう※いきませんか', 1),
 (115, 12, 'ごはんを たべる まえに、なんと いいますか。', 'ごちそうさまでした※いってきます※いただきます※ただいま', 2),
 (116, 12, 'わたしの へやは あまり（　）。', 'ひろいです※ひろかったです※ひろいでした※ひろくないです', 3),
 (117, 12, 'A「これは いくらですか。」 B「（　）。」', '300えんです※3じです※みっつです※3にんです', 0),
 (118, 12, 'いえへ かえった とき、なんと いいますか。', 'いってきます※ただいま※いってらっしゃい※おかえりなさい', 1),
 (119, 12, '「やまださんは（　）に いますか。」「きょうしつに います。」', 'だれ※なに※どこ※いつ', 2),
 (120, 12, 'ここで しゃしんを とらないで（　）。', 'います※あります※しました※ください', 3),
 (121, 12, 'この ケーキ、とても（　）です。', 'おいしい※おいしく※おいしいな※おいしくて', 0),
 (122, 12, 'A「まいばん なんじに ねますか。」 B「11じ（　）ねます。」', 'で※に※を※が', 1),

 (123, 13, '「経験」の よみかたは どれですか。', 'けいげん※けいかん※けいけん※きょうけん', 2),
 (124, 13, '「届ける」の よみかたは どれですか。', 'とどける※とける※つづける※むける', 0),
 (125, 13, '「増える」の はんたいの ことばは？', '落ちる※減る※消える※終わる', 1),
 (126, 13, '町の（　）を 守って、ごみを 出して ください。', 'ニュース※メニュー※サービス※ルール', 3),
 (127, 13, '「苦手」の いみに ちかいものは？', '上手では ない※とても 好きだ※よく 知って いる※手が 痛い', 0),
 (128, 13, '「約束」の よみかたは どれですか。', 'やくぞく※よくそく※やくしょく※やくそく', 3),
 (129, 13, 'つかれて いたので、朝まで（　）ねむった。', 'はっきり※すっきり※ぐっすり※そっくり', 2),
 (130, 13, '「安全」の はんたいの ことばは？', '心配※危険※無理※不便', 1),
 (131, 13, '「留守」の いみは どれですか。', '家に だれも いない こと※家に 客が 来る こと※家を 建てる こと※家を 掃除する こと', 0),
 (132, 13, '「説明」の よみかたは どれですか。', 'ぜつめい※せつめ※せつめい※せいめい', 2),

 (133, 14, '一流の 選手（　）、毎日の 練習を 一日も 欠かさない。', 'なりに※ともなると※ごとき※ならでは', 1),
 (134, 14, '彼は 仕事を 終える（　）、飲みに 出かけた。', 'や否や※とあって※ものを※までもなく', 0),
 (135, 14, '専門家（　）、この 問題を 解決するのは 難しい。', 'なりとも※ものを※といえども※ずくめ', 2),
 (136, 14, 'この 程度の ことは、わざわざ 先生に 聞く（　）。', 'にかたくない※ずにはすまない※ともなく※までもない', 3),
 (137, 14, '子どもを 心配する 親の 気持ちは 想像（　）。', 'ならでは※までもない※にかたくない※ずにはおかない', 2),
 (138, 14, '味（　）値段（　）、この 店は 申し分ない。', 'といい※なり※だの※ばかり', 0),
 (139, 14, '彼の 失礼な 態度には、怒りを 禁じ（　）。', 'かねない※得ない※まくる※そびれる', 1),
 (140, 14, '今さら 後悔した（　）、もう 遅い。', 'ものを※とあって※ところで※すら', 2),
 (141, 14, 'これは 子ども（　）できる 簡単な 作業だ。', 'ともなると※をもって※にして※ですら', 3),
 (142, 14, '社長の 許可（　）、この 部屋には 入れない。', 'なしには※ならでは※をよそに※ともなく', 0),

 (143, 15, '雨が ふって いる（　）、かさを もたないで 出かけました。', 'のに※ので※から※ため', 0),
 (144, 15, '日本語が 少し 話せる（　）なりました。', 'ことに※ように※ために※ほうに', 1),
 (145, 15, 'つくえの 上に 花が かざって（　）。', 'います※おきます※あります※みます', 2),
 (146, 15, 'この 漢字の 読み（　）を 教えて ください。', 'こと※もの※ところ※かた', 3),
 (147, 15, 'あした 雨が ふっ（　）、しあいは 中止です。', 'たら※ても※たり※てから', 0),
 (148, 15, '友だちが わたしに 本を 貸して（　）。', 'あげました※くれました※もらいました※やりました', 1),
 (149, 15, 'テレビを 見（　）、ごはんを 食べます。', 'たい※ば※ながら※ので', 2),
 (150, 15, 'この くすりを 飲む（　）、ねつが 下がります。', 'たら※ば※て※と', 3),
 (151, 15, '先生が 教室に（　）。', 'いらっしゃいました※まいりました※おりました※いたしました', 0),
 (152, 15, 'しゅくだいを わすれて、先生に（　）。', 'しかりました※しかられました※しかってあげました※しかってください', 1);

COMMIT;
