/*
 * Describes one selectable home background color with its unlock state, brightness and theme
 * details, and saves or loads a whole list of them as a single JSON string in UserCache under one
 * fixed key. The two constructors differ only in whether they set checked or brightness; the
 * remaining fields are filled by setters or by JSON parsing.
 */
package com.jalvelix.hope.ui.man.model;

import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.utils.GSON;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomeColor {
  /**
   * 用户已有的或者可以使用的背景颜色
   */
  private String color;
  private boolean checked;
  private int brightness;
  /**
   * Kept as an int rather than a boolean, and passed through unchanged by both constructors.
   */
  private int isUnlock;
  private int themeTypeId;
  private String medalUrl;
  private String title;
  private String description;
  private String expireDate;

  /**
   * One key holds the entire list as a single JSON array, shared by the load and save methods
   * below.
   */
  private static final String HOME_COLOR_CACHE_LIST = "HOME_COLOR_CACHE_LIST";

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  /**
   * Leaves brightness at 0 and themeTypeId at 0, with medalUrl, title, description and expireDate
   * null.
   */
  public HomeColor(String color, boolean checked, int isUnlock) {
    this.color = color;
    this.checked = checked;
    this.isUnlock = isUnlock;
  }

  /**
   * Leaves checked false and the other unset fields at their defaults, as in the constructor
   * above.
   */
  public HomeColor(String color, int brightness, int isUnlock) {
    this.color = color;
    this.brightness = brightness;
    this.isUnlock = isUnlock;
  }

  public int getBrightness() {
    return brightness;
  }

  public void setBrightness(int brightness) {
    this.brightness = brightness;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getExpireDate() {
    return expireDate;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  public int getIsUnlock() {
    return isUnlock;
  }

  public void setIsUnlock(int isUnlock) {
    this.isUnlock = isUnlock;
  }

  public int getThemeTypeId() {
    return themeTypeId;
  }

  public void setThemeTypeId(int themeTypeId) {
    this.themeTypeId = themeTypeId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMedalUrl() {
    return medalUrl;
  }

  public void setMedalUrl(String medalUrl) {
    this.medalUrl = medalUrl;
  }


  /**
   * Returns a new empty list when nothing is stored; otherwise the TypeToken makes Gson build
   * HomeColor elements instead of generic maps. Edits to the returned list are not saved until
   * setColorListCache is called.
   */
  public static List<HomeColor> getColorListCache() {
    String colorListCache = UserCache.getCache(HOME_COLOR_CACHE_LIST);
    if (colorListCache == null) {
      return new ArrayList<>();
    } else {
      return (List<HomeColor>) GSON.fromJSONString(colorListCache, new TypeToken<List<HomeColor>>() {
      }.getType());
    }
  }

  /**
   * Overwrites the stored list as a whole, so callers must pass the complete list, not only
   * changed entries.
   */
  public static void setColorListCache(List<HomeColor> homeColorList) {
    UserCache.setCache(HOME_COLOR_CACHE_LIST, GSON.toJSONString(homeColorList));
  }
}
