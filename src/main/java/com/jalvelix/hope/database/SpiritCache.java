/*
 * Keeps the spirit feature's cached data as strings under fixed keys, mostly JSON produced by
 * GSON. The Spirit object is also held in a static volatile field. getSpirit loads it lazily from
 * UserCache, setSpirit replaces and persists it, and saveSpirit writes back changes made to the
 * held object. setNetSpiritStep joins the local step cache, the SpiritLiveData value and a
 * modifySpirit request to the server. The remaining getters parse their key on each call and fall
 * back to null, "0-0" or a built-in answer-type list when nothing is stored.
 */
package com.jalvelix.hope.database;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.ui.growElf.model.AnswerTypeList;
import com.jalvelix.hope.ui.growElf.model.ElfQuestion;
import com.jalvelix.hope.ui.growElf.model.InteractStat;
import com.jalvelix.hope.ui.growElf.model.Spirit;
import com.jalvelix.hope.ui.growElf.viewModel.SpiritLiveData;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.MySubscriber;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpiritCache {

    public static final String CACHE_SPIRIT = "CACHE_SPIRIT";
    public static final String SPIRIT_STEP = "SPIRIT_STEP";
    public static final String CACHE_INTERACT_STAT = "CACHE_INTERACT_STAT";
    public static final String CACHE_ALL_INTERACT_STAT = "CACHE_ALL_INTERACT_STAT";
    public static final String RECOMMEND_QUESTION = "RECOMMEND_QUESTION";
    public static final String ANSWER_TYPE_LIST = "ANSWER_TYPE_LIST";

    /**
     * Stays null while no entry is stored, so getSpirit reads the cache again on each call until
     * one appears.
     */
    private static volatile Spirit spirit;

    /**
     * Double-checked locking on the volatile field, with the lock taken on Spirit.class. When no
     * entry is stored nothing is assigned and null is returned.
     */
    public static Spirit getSpirit() {
        if (spirit == null){
            synchronized (Spirit.class){
                if (spirit == null){
                    String cache = UserCache.getCache(CACHE_SPIRIT);
                    if (cache != null){
                        spirit = GSON.fromJSONString(cache,Spirit.class);
                    }
                }
            }
        }
        return spirit;
    }

    /**
     * Replaces the held object and persists it, serializing the argument even when it is null.
     */
    public static void setSpirit(Spirit spirit) {
        SpiritCache.spirit = spirit;
        UserCache.setCache(CACHE_SPIRIT, GSON.toJSONString(spirit));
    }

    /**
     * Writes the held object back after callers have changed it in place. It reads the field
     * directly, so nothing is written if neither getSpirit nor setSpirit has set one.
     */
    public static void saveSpirit(){
        if (spirit != null){
            UserCache.setCache(CACHE_SPIRIT, GSON.toJSONString(spirit));
        }
    }

    /**
     * Only a value containing a dash counts: "2-1" is returned as stored, while a miss or a value
     * such as "3" yields "0-0".
     */
    public static String getSpiritStep(){
        String cache = UserCache.getCache(SPIRIT_STEP);
        if (cache != null && cache.contains("-")){
            return cache;
        }else {
            return "0-0";
        }
    }

    public static void setSpiritStep(String step){
        UserCache.setCache(SPIRIT_STEP, step);
    }

    /**
     * The step is saved locally first, so it persists even when no spirit is held and the method
     * returns early. With a spirit present, the live value's unlockStep is updated if that value
     * exists, then a modifySpirit request carries spiritId and unlockStep; the success handler is
     * empty, so the response is not used.
     */
    public static void setNetSpiritStep(String step){
        setSpiritStep(step);
        if (getSpirit() == null){
            return;
        }
        if (SpiritLiveData.INSTANCE.getSpirit().getValue() != null){
            SpiritLiveData.INSTANCE.getSpirit().getValue().setUnlockStep(step);
        }
        Map<String,Object> map = new HashMap<>();
        map.put("spiritId", getSpirit().getSpiritId());
        map.put("unlockStep", step);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getInteractServers().modifySpirit(
                map), new MySubscriber<Object>(null,null) {
            @Override
            public void onSuccess(Object aVoid) {

            }
        });
    }

    /**
     * Both stat getters return null when nothing is stored; their setters pass a null argument to
     * the key as a null value instead of serializing it.
     */
    public static InteractStat getInteractStat(){
        String cache = UserCache.getCache(CACHE_INTERACT_STAT);
        if (cache != null){
            return GSON.fromJSONString(cache,InteractStat.class);
        }
        return null;
    }

    public static void setInteractStat(InteractStat interactStat){
        if (interactStat == null){
            UserCache.setCache(CACHE_INTERACT_STAT, null);
        }else {
            UserCache.setCache(CACHE_INTERACT_STAT, GSON.toJSONString(interactStat));
        }
    }

    public static InteractStat getAllInteractStat(){
        String cache = UserCache.getCache(CACHE_ALL_INTERACT_STAT);
        if (cache != null){
            return GSON.fromJSONString(cache,InteractStat.class);
        }
        return null;
    }

    public static void setAllInteractStat(InteractStat interactStat){
        if (interactStat == null){
            UserCache.setCache(CACHE_ALL_INTERACT_STAT, null);
        }else {
            UserCache.setCache(CACHE_ALL_INTERACT_STAT, GSON.toJSONString(interactStat));
        }
    }

    public static List<ElfQuestion> getRecommendQuestion(){
        String cache = UserCache.getCache(RECOMMEND_QUESTION);
        if (cache != null){
            return GSON.fromJSONString(cache,new TypeToken<List<ElfQuestion>>(){}.getType());
        }
        return null;
    }

    /**
     * Serializes the argument unconditionally, null included.
     */
    public static void setRecommendQuestion(List<ElfQuestion> handCrossedQuestions){
        UserCache.setCache(RECOMMEND_QUESTION, GSON.toJSONString(handCrossedQuestions));
    }

    /**
     * Read from AppCache, unlike the other keys here. On a miss, a built-in default is parsed on
     * each call: three answer types with ids 0, 1 and 2, defaultType 0, status 1 and an empty msg.
     */
    public static AnswerTypeList getAnswerTypeList(){
        String cache = AppCache.getCache(ANSWER_TYPE_LIST);
        if (cache == null){
            return
                    GSON.fromJSONString("{\n" +
                            "  \"datas\": {\n" +
                            "    \"defaultType\": 0,\n" +
                            "    \"list\": [\n" +
                            "      {\n" +
                            "        \"id\": 0,\n" +
                            "        \"title\": \"正常\",\n" +
                            "        \"des\": \"如果你面临这个问题，该怎么回答，会比较合适而有意义呢？\",\n" +
                            "        \"color\": \"FFB900\"\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": 1,\n" +
                            "        \"title\": \"彩虹\",\n" +
                            "        \"des\": \"你觉得提供一个什么样的答案，会让未来听到这个回答的人，心花怒放，甚至破涕为笑呢？\",\n" +
                            "        \"color\": \"F7C6D1\"\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": 2,\n" +
                            "        \"title\": \"求虐\",\n" +
                            "        \"des\": \"怎么样的答案，会让听到的人哭笑不得，觉得很虐心？要求：不允许带脏字哦~\",\n" +
                            "        \"color\": \"AEE01A\"\n" +
                            "      }\n" +
                            "    ]\n" +
                            "  },\n" +
                            "  \"status\": 1,\n" +
                            "  \"msg\": \"\"\n" +
                            "}",AnswerTypeList.class);
        }
        return GSON.fromJSONString(cache,AnswerTypeList.class);
    }

    /**
     * A null list is ignored, so a stored list can be replaced but never removed through this
     * method.
     */
    public static void setAnswerTypeList(AnswerTypeList list){
        if(list==null){
            return;
        }
        AppCache.setCache(ANSWER_TYPE_LIST, GSON.toJSONString(list));
    }
}
