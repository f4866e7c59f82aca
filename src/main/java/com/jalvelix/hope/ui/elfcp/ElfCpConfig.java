/*
 * Shared constant keys and codes for the elf screens. The string constants look like keys or tags,
 * and the int groups are small codes starting at 0. Nothing here reads or validates them, so
 * callers must agree on the values themselves.
 */
package com.jalvelix.hope.ui.elfcp;

public class ElfCpConfig {



	public static final String DD_LEAVE = "DD_LEAVE";
	public static final String JUST_SHOW_HISTORY = "JUST_SHOW_HISTORY";
	public static final String JUST_SHOW_STAR = "JUST_SHOW_STAR";

	//学习相关
	public static final String STUDY_TIME = "STUDY_TIME";
	public static final String STUDY_LESSON = "STUDY_LESSON";

	public static final String JOIN_INVITE = "JOIN_INVITE";
	//音频进度
	public static final String ELF_AUDIO_PROGRESS = "ELF_AUDIO_PROGRESS";
	public static final String UPDATE_MILESTONE = "UPDATE_MILESTONE";
	public static String ELF_USER_CONTENT = "ELF_USER_CONTENT";

	public static String SHOW_CARD = "SHOW_CARD";

	/**
	 * AUDIO_TYPE is a key string, and the three ints below are the codes stored under it: 0, 1 and
	 * 2 in declaration order.
	 */
	public static String AUDIO_TYPE = "AUDIO_TYPE";
	public static int AUDIO_TYPE_STUDY = 0;
	public static int AUDIO_TYPE_PRESSURE = 1;
	public static int AUDIO_TYPE_SLEEP = 2;

	/**
	 * These are fixed Chinese display labels, kept as literal text rather than Android resources.
	 */
	public static String PRESSURE_VALUE = "冥想";
	public static String SLEEP_VALUE = "助眠";
	public static String STUDY_VALUE = "专注";
	/**
	 * Home elf status codes run from 0 to 3. Nothing in this file maps them to the DD_LEAVE or
	 * other string keys.
	 */
	public static int HOME_ELF_STATUS_NORMAL = 0;
	public static int HOME_ELF_STATUS_EAT = 1;
	public static int HOME_ELF_STATUS_PHONE = 2;
	public static int HOME_ELF_STATUS_DD = 3;


}
