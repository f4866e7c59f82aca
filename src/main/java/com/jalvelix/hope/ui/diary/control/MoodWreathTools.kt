/*
 * Maps mood and weather string keys to the diary's display data: top-banner drawables, prompt
 * text, and MoodWeather entries built once into moodMpa and weatherMap. Callers look entries up by
 * string key or by a small integer code. Unknown keys and codes fall back to emotion_ha or
 * weather_qing instead of failing. Prompt text comes from DiaryCache when it holds matching
 * non-empty content, otherwise from moodStr. All state sits in the companion object, so every
 * caller shares the same maps.
 */
package com.jalvelix.hope.ui.diary.control

import com.jalvelix.hope.R
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.ui.diary.mode.MoodWeather
import com.jalvelix.hope.ui.diary.mode.NoteEmotionVoice
import com.jalvelix.hope.utils.StringUtils

class MoodWreathTools {
    companion object{
        /**
         * The defaultMood getter applies !! to moodMpa[DEFAULT_MOOD], so this key must stay in
         * moodMpa; getMoodById falls back to the literal "emotion_ha" key instead.
         */
        val DEFAULT_MOOD = "emotion_ha"
        val DELFAULT_WEATHER = "weather_qing"
        val defaultMoodBackgroundImages = R.drawable.ic_write_dairy_top_orange
        /**
         * Covers the same thirteen keys as moodStr and createMoodDate, and several moods share one
         * drawable, e.g. emotion_jiujiang and emotion_kun both get the red one.
         */
        private val moodBackgroundImages = mutableMapOf(
            "emotion_ha" to R.drawable.ic_write_dairy_top_orange,
            "emotion_jiujiang" to R.drawable.ic_write_dairy_top_red,//就酱
            "emotion_a" to R.drawable.ic_write_dairy_top_purple,//啊
            "emotion_sang" to R.drawable.ic_write_dairy_top_green,
            "emotion_heng" to R.drawable.ic_write_dairy_top_blue,
            "emotion_kun" to  R.drawable.ic_write_dairy_top_red,//困
            "emotion_haixiu" to R.drawable.ic_write_dairy_top_orange,//害羞
            "emotion_jidong" to R.drawable.ic_write_dairy_top_blue,//激动
            "emotion_xindong" to R.drawable.ic_write_dairy_top_blue,//心动
            "emotion_emo" to R.drawable.ic_write_dairy_top_purple,//emo
            "emotion_weiqu" to R.drawable.ic_write_dairy_top_orange,//委屈
            "emotion_manzu" to R.drawable.ic_write_dairy_top_green,//满足
            "emotion_wuyu" to R.drawable.ic_write_dairy_top_purple,//无语
        )

        /**
         * Exposed as a read-only Map type, so callers can't add entries through it.
         */
        fun getMoodBackgroundImages(): Map<String, Int> {
            return moodBackgroundImages
        }

        /**
         * Built-in prompt per mood key, used by getMoodString only when DiaryCache supplies no
         * non-empty text for that key.
         */
        var moodStr = mutableMapOf(
            "emotion_ha" to "今天有什么开心的事\n要告诉hope君吗？",
            "emotion_heng" to "今天要记录一下吗？\n所有伤害自己的事，都是不值得的",
            "emotion_a" to "莫慌莫慌！\n有什么事，跟hope君讲！",
            "emotion_sang" to "别太伤心，一切自有天意\n 愿意的话跟hope君说说",
            "emotion_jiujiang" to "你今天真好看！\n 记录一个小小的进步吧",
            "emotion_kun" to "又打哈欠了\n你是想我了对不对？",
            "emotion_haixiu" to "用不着害羞哈\n胆子大点，脸皮厚有优势^^",
            "emotion_jidong" to "莫激动\n我给你吹口气冷静一下",
            "emotion_xindong" to "心里有小秘密？\n来偷偷告诉我叭",
            "emotion_emo" to "别emo啦，我陪着你呢\n总会过去的，振作点~",
            "emotion_weiqu" to "你受委屈了，别难过\n每个人的胸怀都是委屈撑大的",
            "emotion_manzu" to "哟，有什么开心的事吗\n来跟我说说叭",
            "emotion_wuyu" to "是不是碰到不开心的事啦\n别太在意，有必要就找我倾诉",
        )

        /**
         * Codes 1 to 5 equal the seventh constructor argument these five moods carry in
         * createMoodDate; the other eight moods pass 1 there and have no code here.
         */
        var moodToIdMap = mapOf(
            1 to "emotion_ha", 5 to "emotion_jiujiang", 3 to "emotion_a", 4 to "emotion_sang", 2 to "emotion_heng"
        )
        /**
         * Resolution order is cached voice text, then moodStr, then a fixed prompt identical to
         * the emotion_ha entry.
         */
        fun getMoodString(id:String):String{
            // An unknown id such as "x" gets this fallback prompt.
            var str = moodStr[id]?:"今天有什么开心的事\n要告诉hope君吗？"
            val voiceListByMotion = getVoiceListByMotion(id)
            // With no matching cached item the checked value is null, so the moodStr or fallback
            // text is kept.
            if (StringUtils.isNotEmpty(voiceListByMotion?.emotionContent)){
                str = voiceListByMotion?.emotionContent?:"今天有什么开心的事\n要告诉hope君吗？"
            }
            return str
        }

        /**
         * Linear scan that returns the first item whose emotionIdentity equals identity, so with
         * duplicates the earliest wins; returns null when the cache gives null or nothing matches.
         */
        fun getVoiceListByMotion(identity: String):NoteEmotionVoice?{
            DiaryCache.getNoteEmotionVoice()?.forEach { item->
                if (item.emotionIdentity == identity){
                    return item
                }
            }
            return null
        }

        /**
         * Built when the companion initializes; since it is a var, assigning a map without
         * "emotion_ha" would make getMoodById and defaultMood throw.
         */
        var moodMpa = createMoodDate()
        /**
         * The JvmName avoids a JVM signature clash between this property's getter and the
         * getDefaultMood() function below.
         */
        @get:JvmName("defaultMoodOfMap") val defaultMood get() = moodMpa[DEFAULT_MOOD]!!
        /**
         * 心情给的背景、字体颜色等等
         */
        fun createMoodDate(): MutableMap<String, MoodWeather> {
            // Each mood pairs a text color with the background drawable of the same group, e.g.
            // emotion_kun uses the yellow pair.
            val colorGreen = R.color.mood_happy
            val colorYellow = R.color.mood_normal
            val colorViolet = R.color.mood_fear
            val colorOrange = R.color.mood_decline
            val colorRed = R.color.mood_anger

            val colorGreenBg2 = R.drawable.bg_diary_md_happy
            val colorYellowBg2 = R.drawable.bg_diary_md_normal
            val colorVioletBg2 = R.drawable.bg_diary_md_fear
            val colorOrangeBg2 = R.drawable.bg_diary_md_decline
            val colorRedBg2 = R.drawable.bg_diary_md_angey

            // Each entry repeats its map key as the first argument, so the key and the entry's own
            // identity agree. A new mood also needs entries in moodStr and moodBackgroundImages to
            // get its own prompt and banner.
            return mutableMapOf(
                "emotion_ha" to MoodWeather( "emotion_ha","哈",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_ha,  colorGreenBg2,   0, 1, colorGreen,   0, R.drawable.ic_diary_mood_ha_big),
                "emotion_jiujiang" to MoodWeather( "emotion_jiujiang","就酱",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_jiujian, colorYellowBg2,   0, 5, colorYellow,   0,R.drawable.ic_diary_mood_jiujian_big),
                "emotion_a" to MoodWeather( "emotion_a","啊",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_a,    colorVioletBg2, 0, 3, colorViolet, 0,R.drawable.ic_diary_mood_a_big),
                "emotion_sang" to MoodWeather( "emotion_sang","丧",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_shang, colorOrangeBg2, 0, 4, colorOrange, 0,R.drawable.ic_diary_mood_shang_big),
                "emotion_heng" to MoodWeather( "emotion_heng","哼",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_heng,  colorRedBg2,    0, 2, colorRed,    0,R.drawable.ic_diary_mood_heng_big),
                "emotion_kun" to MoodWeather( "emotion_kun","困",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_6,  colorYellowBg2,    0, 1, colorYellow,    0,R.drawable.ic_diary_mood_kun_big),
                "emotion_haixiu" to MoodWeather( "emotion_haixiu","害羞",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_7,  colorGreenBg2,    0, 1, colorGreen,    0,R.drawable.ic_diary_mood_hai_xiu_big),
                "emotion_jidong" to MoodWeather( "emotion_jidong","激动",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_8,  colorRedBg2,    0, 1, colorRed,    0,R.drawable.ic_diary_mood_jidong_big),
                "emotion_xindong" to MoodWeather( "emotion_xindong","心动",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_9,  colorRedBg2,    0, 1, colorRed,    0,R.drawable.ic_diary_mood_xindong_big),
                "emotion_emo" to MoodWeather( "emotion_emo","emo",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_10,  colorVioletBg2,    0, 1, colorViolet,    0,R.drawable.ic_diary_mood_emo_big),
                "emotion_weiqu" to MoodWeather( "emotion_weiqu","委屈",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_11,  colorGreenBg2,    0, 1, colorGreen,    0,R.drawable.ic_diary_mood_weiqu_big),
                "emotion_manzu" to MoodWeather( "emotion_manzu","满足",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_12,  colorOrangeBg2,    0, 1, colorOrange,    0,R.drawable.ic_diary_mood_manzu_big),
                "emotion_wuyu" to MoodWeather( "emotion_wuyu","无语",MoodWeather.TYPE_MOOD, R.drawable.ic_diary_mood_13,  colorVioletBg2,    0, 1, colorViolet,    0, R.drawable.ic_diary_mood_wuyu_big),
            )
        }

        /**
         * Any code outside 1 to 5, e.g. 0 or 6, yields the emotion_ha entry.
         */
        fun getMoodByIndex(index: Int): MoodWeather {
            val id =  moodToIdMap.get(index) ?: DEFAULT_MOOD
            return  getMoodById(id)
        }
        /**
         * Starts from emotion_ha and replaces it only when identity is present, so the !! throws
         * only if emotion_ha itself is missing.
         */
        fun getMoodById(identity:String): MoodWeather {
            var mode = moodMpa["emotion_ha"]
            mode = moodMpa[identity]?:mode
            return mode!!
        }
        fun getDefaultMood(): MoodWeather {
            return  getMoodById(DEFAULT_MOOD)
        }



        /**
         * 天气
         */
        fun createWeatherData(): MutableMap<String, MoodWeather> {
            // Weather entries use type 2 where moods use MoodWeather.TYPE_MOOD, and they use the
            // eight-argument constructor.
            val typeWeather  = 2
            // The seventh argument groups weathers: weather_wu and weather_feng share 2 with
            // weather_yin, and weather_leizhenyu shares 3 with weather_yu.
            val weatherList = mutableMapOf(
                "weather_qing" to MoodWeather( "weather_qing","晴", typeWeather, R.drawable.ic_note_weather_qing, 0, R.drawable.ic_note_weather_qing_select,1, R.drawable.ic_note_weather_qing_gray),
                "weather_yu" to MoodWeather( "weather_yu","雨", typeWeather, R.drawable.ic_note_weather_yu, 0, R.drawable.ic_note_weather_yu_select,3, R.drawable.ic_note_weather_yu_gray),
                "weather_yin" to MoodWeather( "weather_yin","阴", typeWeather, R.drawable.ic_note_weather_yin, 0, R.drawable.ic_note_weather_yin_select,2, R.drawable.ic_note_weather_yin_gray),
                "weather_wu" to MoodWeather( "weather_wu","雾", typeWeather, R.drawable.ic_note_weather_wu, 0, R.drawable.ic_note_weather_wu_select,2, R.drawable.ic_note_weather_wu_gray),
                "weather_xue" to MoodWeather( "weather_xue","雪", typeWeather, R.drawable.ic_note_weather_xue, 0, R.drawable.ic_note_weather_xue_select,4, R.drawable.ic_note_weather_xue_gray),
                "weather_leizhenyu" to MoodWeather( "weather_leizhenyu","雷阵雨", typeWeather, R.drawable.ic_note_weather_leizhengyu, 0, R.drawable.ic_note_weather_leizhengyu_select,3, R.drawable.ic_note_weather_leizhengyu_gray),
                "weather_feng" to MoodWeather( "weather_feng","风", typeWeather, R.drawable.ic_note_weather_feng, 0, R.drawable.ic_note_weather_feng_select,2, R.drawable.ic_note_weather_feng_gray),
            )
            return weatherList
        }

        /**
         * One key per code, so code 2 resolves to weather_yin and never to weather_wu or
         * weather_feng.
         */
        var weatherToIdMap = mapOf(
            1 to "weather_qing", 2 to "weather_yin", 3 to "weather_yu", 4 to "weather_xue"
        )

        /**
         * Example: getWeatherByType(3) gives weather_yu; getWeatherByType(5) finds no key and
         * gives weather_qing.
         */
        fun getWeatherByType(emo: Int): MoodWeather {
            val id =  weatherToIdMap.get(emo) ?: DELFAULT_WEATHER
            return  getWeatherById(id)
        }

        /**
         * Initialized with the companion, before any call can reach getWeatherById; weather_qing
         * must stay in it or the !! below throws.
         */
        var weatherMap = createWeatherData()
        fun getWeatherById(identity:String): MoodWeather {
            var mode = weatherMap["weather_qing"]
            mode = weatherMap[identity]?:mode
            return mode!!
        }

        /**
         * Gives the same entry as getWeatherByType with an unmapped code.
         */
        fun getDefaultWeather(): MoodWeather {
            return getWeatherById(DELFAULT_WEATHER)
        }
    }
}
