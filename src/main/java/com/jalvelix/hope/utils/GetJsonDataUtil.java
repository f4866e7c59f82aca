/*
 * Reads a text file from the app's assets, typically JSON, into a single string.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    /**
     * 将json文件转为json字符串方法
     * @param context 上下文
     * @param fileName json文件存放的文件名
     */
    public  String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the asset stream even when reading fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {

            String nextstr = "";
            // readLine drops line breaks, so lines are joined with nothing between them. That is
            // fine for JSON unless a string value spans lines.
            while ((nextstr = bf.readLine()) != null) {
                stringBuilder.append(nextstr);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException, such as a missing asset, the text read so far is returned; it is
        // empty if the file could not be opened.
        return stringBuilder.toString();
    }

}
