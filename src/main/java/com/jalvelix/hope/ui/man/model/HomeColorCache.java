/*
 * Holds the home screen's color settings (current, day and night colors, a night-switch flag and
 * two date strings) and persists them as one JSON object in UserCache under a fixed key. Loading
 * falls back to a new instance carrying the default colors when nothing is stored, and saving
 * replaces the stored object whole.
 */
package com.jalvelix.hope.ui.man.model;

import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.StringUtils;

public class HomeColorCache {
  /**
   * 当前默认显示的颜色
   */
  private String checkedColor = "#84CFDD";
  /**
   * 白天显示的颜色
   */
  private String dayColor = "#84CFDD";
  /**
   * 晚上显示的颜色
   */
  private String nightColor = "#3E78B2";
  /**
   * The field initializers above repeat these two values as literals rather than using the
   * constants, so a new default must be changed in both places.
   */
  public static final String DEFAULT_LIGHT = "#84CFDD";
  public static final String DEFAULT_BLACK = "#3E78B2";
  /**
   * True on a new instance, so a fresh or default cache starts with this switch on.
   */
  private boolean nightChange = true;
  /**
   * 进入晚上模式的日期
   */
  private String nightDate;
  /**
   * 到期日期
   */
  private String endDate;

  private static final String HOME_STYLE_CACHE = "HOME_STYLE_CACHE";

  /**
   * Gives the default colors and nightChange true; Gson uses this constructor when parsing, so
   * fields absent from the stored JSON keep these defaults.
   */
  public HomeColorCache() {
  }

  public String getDayColor() {
    return dayColor;
  }

  public void setDayColor(String dayColor) {
    this.dayColor = dayColor;
  }

  public String getNightColor() {
    return nightColor;
  }

  public void setNightColor(String nightColor) {
    this.nightColor = nightColor;
  }

  public String getNightDate() {
    return nightDate;
  }

  public void setNightDate(String nightDate) {
    this.nightDate = nightDate;
  }

  public boolean isNightChange() {
    return nightChange;
  }

  public String getCheckedColor() {
    return checkedColor;
  }

  public void setCheckedColor(String checkedColor) {
    this.checkedColor = checkedColor;
  }

  public void setNightChange(boolean nightChange) {
    this.nightChange = nightChange;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  /**
   * Both null and empty stored strings give defaults. Each call returns a separate object, so
   * changes are lost unless passed to setHomeStyleCache.
   */
  public static HomeColorCache getHomeStyleCache() {
    String homeStyleCache = UserCache.getCache(HOME_STYLE_CACHE);
    if (StringUtils.isNotEmpty(homeStyleCache)) {
      return GSON.fromJSONString(homeStyleCache, HomeColorCache.class);
    }
    return new HomeColorCache();
  }

  /**
   * Replaces the stored object as a whole; load the current cache first to keep fields that are
   * not being changed.
   */
  public static void setHomeStyleCache(HomeColorCache homeCache) {
    UserCache.setCache(HOME_STYLE_CACHE, GSON.toJSONString(homeCache));
  }
}
