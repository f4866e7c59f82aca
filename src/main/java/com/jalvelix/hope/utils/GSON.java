/*
 * Builds Gson instances for the app's JSON needs and offers shortcuts to serialize objects and to
 * read them from strings or files. gson() sets a date format and writes nulls. It also keeps
 * HashMap values as raw JSON trees and maps RichType to and from its integer code. Every shortcut
 * below builds a fresh gson() for each call. getGson() is a lighter variant that has only the
 * HashMap rule.
 */
package com.jalvelix.hope.utils;

import com.jalvelix.hope.widght.richtext.RichType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 操作JSON对象的工具类
 */
public class GSON {

    /**
     * 默认的JSON操作对象
     */
    public static Gson gson() {
        // A new builder and a new Gson are made on every call; nothing is cached.
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date fields are written and parsed with this pattern, so dates in stored or received
        // JSON must match it.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        //序列化null
        gsonBuilder.serializeNulls();
        // 注册°
        gsonBuilder.registerTypeAdapter(HashMap.class, new JsonDeserializer<HashMap>() {
            // Used whenever the target type is HashMap. Each value is kept as the JsonElement it
            // was, so numbers stay JsonPrimitive instead of becoming Double, and nested objects
            // stay JsonObject. getAsJsonObject throws IllegalStateException if the JSON is not an
            // object.
            @Override
            public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                HashMap<String, Object> treeMap = new HashMap<>();
                JsonObject jsonObject = json.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    treeMap.put(entry.getKey(), entry.getValue());
                }
                return treeMap;
            }
        });
        // RichType is stored as its integer code rather than as an object.
        gsonBuilder.registerTypeAdapter(RichType.class, new TypeAdapter<RichType>() {
                    @Override
                    public void write(JsonWriter out, RichType value) throws IOException {
                        if (value == null) {
                            out.nullValue();
                            return;
                        }
                        out.value(value.getType());
                    }
                    @Override
                    public RichType read(JsonReader in) throws IOException {
                        // 0 is the fallback code. It reaches getByType when the value is null, a
                        // non-integer number, a non-numeric string or any other JSON kind.
                        int type = 0;
                        try {
                            switch (in.peek()) {
                                case NUMBER:
                                    try {
                                        // nextInt throws NumberFormatException for a number like
                                        // 1.5 without consuming it, so skipValue steps past it and
                                        // keeps the reader in place for the next token.
                                        type = in.nextInt();
                                    } catch (NumberFormatException e) {
                                        in.skipValue();
                                    }
                                    break;
                                case STRING:
                                    String typeStr = in.nextString();
                                    // A string such as "3" is accepted. A non-numeric string has
                                    // already been consumed when parseInt throws, so the outer
                                    // catch leaves type at 0.
                                    type = Integer.parseInt(typeStr);
                                    break;
                                default:
                                    // Null, booleans, arrays and objects are skipped whole.
                                    in.skipValue();
                                    break;
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        return RichType.getByType(type);
                    }
                });
        return gsonBuilder.create();
    }
    /**
     * Only the HashMap rule is registered here: there is no date pattern, null fields are left out
     * and RichType gets Gson's default handling.
     */
    public static Gson getGson() {
        return new GsonBuilder().registerTypeAdapter(HashMap.class, new JsonDeserializer<HashMap>() {
            @Override
            public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                HashMap<String, Object> treeMap = new HashMap<>();
                JsonObject jsonObject = json.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    treeMap.put(entry.getKey(), entry.getValue());
                }
                return treeMap;
            }
        }).create();
    }
    /**
     * 转JSON字符串
     */
    public static String toJSONString(Object object) {
        // Null fields appear as explicit nulls in the output because gson() enables
        // serializeNulls.
        return gson().toJson(object);
    }

    /**
     * 从JSON字符串转对象
     */
    public static <T> T fromJSONString(String jsonString, Class<T> clz) {
        return gson().fromJson(jsonString, clz);
    }

    /**
     * 从JSON字符串转对象
     */
    public static <T> T fromJSONString(String jsonString, Type type) {
        return gson().fromJson(jsonString, type);
    }

    /**
     * 从JSON文件转对象
     */
    public static <T> T fromFile(File file, Class<T> clz) throws FileNotFoundException {
        // A missing file throws FileNotFoundException before parsing starts. Once the file is
        // open, the reader is closed in finally whether parsing succeeds or throws.
        FileReader fr = new FileReader(file);
        try {
            return gson().fromJson(fr, clz);
        } finally {
            closeQuietly(fr);
        }
    }

    /**
     * Errors on close are dropped so they can't replace the parse result or the parse exception.
     */
    private static void closeQuietly(FileReader fr) {
        try {
            fr.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 从JSON文件转对象, 带泛型
     */
    public static <T> T fromFile(File file, Type type) throws FileNotFoundException {
        // Same as the Class overload, but takes a Type, such as one from a TypeToken, for generic
        // targets like a list of a model.
        FileReader fr = new FileReader(file);
        try {
            return gson().fromJson(fr, type);
        } finally {
            closeQuietly(fr);
        }
    }

}
