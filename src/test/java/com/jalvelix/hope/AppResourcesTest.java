/*
 * Checks under Robolectric that resources the app reaches indirectly exist and have the shape the
 * code expects. These include drawables whose names are built at run time for getIdentifier,
 * drawables cast to a particular Drawable type, styleable attributes read by index, format strings
 * with their arguments, themes, arrays, raw sounds, menus, assets and a set of pinned id numbers.
 * Such lookups fail only at run time, because a missing name gives id 0 and a wrong index returns
 * the default, so each test calls them directly. setUp takes the application's Context and
 * Resources before every test.
 */
package com.jalvelix.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.animation.AnimationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's own resources: what the start path and the screens look up by name, the styleables the
 * custom views read by index, and the format strings with the arguments the code passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    private Context context;
    private Resources res;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        res = context.getResources();
    }

    /**
     * Returns 0 when no drawable of that name exists in the app's package, which is the value the
     * getIdentifier tests assert against.
     */
    private int drawableByName(String name) {
        return res.getIdentifier(name, "drawable", context.getPackageName());
    }

    @Test
    public void startPathResourcesResolve() {
        // GuiDeActivity's pages and StartFragment's getIdentifier("ic_guide" + position + "_center")
        for (int i = 1; i <= 3; i++) {
            // A missing name gives id 0 and getDrawable then throws, so a missing guide image
            // fails the test at this line.
            assertNotNull(res.getDrawable(drawableByName("ic_guide" + i), null));
            assertNotNull(res.getDrawable(drawableByName("ic_guide" + i + "_center"), null));
        }
        assertNotNull(res.getDrawable(R.drawable.splash, null));
        assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
        assertEquals("hope", res.getString(R.string.app_name));
        // PermissionRemindPopup on first start is shown with this window animation style
        TypedArray a = context.obtainStyledAttributes(R.style.PopupAnimationDown,
                new int[]{android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation});
        // Both window animations of the style must name loadable animation resources; an unset
        // attribute gives id 0 and loadAnimation then throws.
        assertNotNull(AnimationUtils.loadAnimation(context, a.getResourceId(0, 0)));
        assertNotNull(AnimationUtils.loadAnimation(context, a.getResourceId(1, 0)));
        a.recycle();
    }

    @Test
    public void namesBuiltForGetIdentifierExist() {
        // Each prefix is paired by position with an inclusive number range, so ic_dig_frame is
        // checked for 1 through 13 and time_ for 0 through 9; a new prefix needs a range at the
        // same index.
        String[] prefixes = {"ic_dig_frame", "ic_open_frame", "ic_hope_coin_no_", "ic_zipper_", "time_", "bg_chat_"};
        int[][] ranges = {{1, 13}, {1, 30}, {1, 3}, {1, 10}, {0, 9}, {1, 7}};
        for (int p = 0; p < prefixes.length; p++) {
            for (int i = ranges[p][0]; i <= ranges[p][1]; i++) {
                // The message names the missing drawable, for example ic_zipper_7, so a failure
                // shows which file is absent.
                assertNotEquals(prefixes[p] + i, 0, drawableByName(prefixes[p] + i));
            }
        }
        // Every share target needs both a normal and a _black variant.
        for (String s : new String[]{"qq_space", "qq", "sina", "wxfriend_space", "wx"}) {
            assertNotEquals(0, drawableByName("ic_share_friend_" + s));
            assertNotEquals(0, drawableByName("ic_share_friend_" + s + "_black"));
        }
        // Each mood needs three still frames and two swing frames, for example ic_elf_cp_cute_2
        // and ic_elf_cp_cute_swing_1.
        for (String m : new String[]{"lively", "cute", "cool"}) {
            for (int i = 1; i <= 3; i++) assertNotEquals(0, drawableByName("ic_elf_cp_" + m + "_" + i));
            for (int i = 1; i <= 2; i++) assertNotEquals(0, drawableByName("ic_elf_cp_" + m + "_swing_" + i));
        }
        // The suffixes are strings so that the sub-steps 3_2 and 3_3 fit beside the plain numbers;
        // each one needs a left and a right half.
        for (String t : new String[]{"1", "2", "3", "3_2", "3_3", "4", "5", "6"}) {
            assertNotEquals(0, drawableByName("iv_sand_lock_left_" + t));
            assertNotEquals(0, drawableByName("iv_sand_lock_right_" + t));
        }
    }

    @Test
    public void drawablesHaveTheKindTheCodeCasts() {
        // Each of these must inflate as a frame animation with at least two frames.
        int[] animations = {R.drawable.animation_image_sand, R.drawable.animation_image_voice_info,
                R.drawable.animation_image_voice_play, R.drawable.animation_suport_hope_voice,
                R.drawable.animation_surport_hope_voice, R.drawable.nim_audio_animation_list_left,
                R.drawable.nim_audio_animation_list_right};
        for (int id : animations) {
            Drawable d = res.getDrawable(id, null);
            assertTrue(d instanceof AnimationDrawable);
            assertTrue(((AnimationDrawable) d).getNumberOfFrames() >= 2);
        }
        int[] bitmaps = {R.drawable.bg_location_level, R.drawable.ic_camp_thermometer_point,
                R.drawable.ic_diary_parallel_light, R.drawable.ic_egg_ribbon_1, R.drawable.ic_egg_ribbon_2,
                R.drawable.ic_egg_ribbon_3, R.drawable.ic_not_photo, R.drawable.ic_share_app,
                R.drawable.ic_target_share, R.drawable.ic_wx_small_routine_share};
        // decodeResource returns null for a resource that is not a decodable image, such as an XML
        // shape, so each of these must be an image file.
        for (int id : bitmaps) {
            Bitmap b = BitmapFactory.decodeResource(res, id);
            assertNotNull(b);
            assertTrue(b.getWidth() > 0);
        }
        assertTrue(res.getDrawable(R.drawable.ic_diary_secend, null) instanceof BitmapDrawable);
        assertTrue(res.getDrawable(R.drawable.ic_send_hope_mobile_close, null) instanceof BitmapDrawable);
        // Selectors must inflate as StateListDrawable, and the two above as plain bitmaps.
        assertTrue(res.getDrawable(R.drawable.selector_home_hope_bar, null) instanceof StateListDrawable);
        assertTrue(res.getDrawable(R.drawable.chat_message_item_left_selector, null) instanceof StateListDrawable);
    }

    @Test
    public void styleablesReadByIndexGetTheirAttribute() {
        // CpTitleView reads 0 String, 1 ResourceId, 2 String, 3 ResourceId, 4 ResourceId
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpt_bottom_label, "bottom")
                .addAttribute(R.attr.cpt_top_text, "top")
                .addAttribute(R.attr.cpt_type_src2, "@drawable/ic_cp_title_his")
                .build();
        // Values are read back at the numeric indexes the views use, so any reordering of the
        // styleable's attributes breaks these equalities.
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.CpTitleView);
        assertEquals("bottom", a.getString(0));
        assertEquals("top", a.getString(2));
        assertEquals(R.drawable.ic_cp_title_his, a.getResourceId(4, 0));
        // Index 1 is not set, so this read returns the passed default, which confirms that the
        // fallback applies.
        assertEquals(R.drawable.ic_cp_title_foot, a.getResourceId(1, R.drawable.ic_cp_title_foot));
        a.recycle();

        // HopeSwitch: 2 initial state, 6 "on" knob
        set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sw_checked, "false")
                .addAttribute(R.attr.sw_yes_knob, "@drawable/ic_switch_yes")
                .build();
        a = context.obtainStyledAttributes(set, R.styleable.HopeSwitch);
        // The default true is passed so that reading false proves index 2 holds the checked
        // attribute.
        assertEquals(false, a.getBoolean(2, true));
        assertEquals(R.drawable.ic_switch_yes, a.getResourceId(6, 0));
        a.recycle();

        // mRippleView by index in ElfHomeRippleView (0 centerX ... 6 speed) and by name in RippleView
        set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_center_y, "12px")
                .addAttribute(R.attr.rv_is_fill, "true")
                .addAttribute(R.attr.rv_speed, "3")
                .build();
        a = context.obtainStyledAttributes(set, R.styleable.mRippleView);
        // 12px reads back as 12 from getDimension at index 1, with 0.01 allowed for float error.
        assertEquals(12f, a.getDimension(1, -1), 0.01f);
        assertTrue(a.getBoolean(5, false));
        assertEquals(3, a.getInt(6, 1));
        // Pins the generated constant, so a read by name and a read by index 6 reach the same
        // attribute.
        assertEquals(R.styleable.mRippleView_rv_speed, 6);
        a.recycle();

        // CapsuleMenuView skips index 1
        set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.menu_text, "menu")
                .addAttribute(R.attr.menu_type, "2")
                .build();
        a = context.obtainStyledAttributes(set, R.styleable.CapsuleMenuView);
        // The text is read at index 2 and the type at index 4.
        assertEquals("menu", a.getString(2));
        assertEquals(2, a.getInt(4, 0));
        a.recycle();

        // HomeBarView (also HomeBottomBar, HomeCircleBar): 0 text, 1 text size, 2 top drawable
        set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bar_text, "hope")
                .addAttribute(R.attr.bar_text_size, "12")
                .build();
        a = context.obtainStyledAttributes(set, R.styleable.HomeBarView);
        assertEquals("hope", a.getString(0));
        // The size is declared as 12 and read with getInt, so the default 10 appears only if index
        // 1 is not the size attribute.
        assertEquals(12, a.getInt(1, 10));
        a.recycle();
    }

    @Test
    public void formatStringsFormatWithTheCodesArguments() {
        // Each format is applied with arguments of the type and count the calling code passes; a
        // specifier such as %d given a String throws IllegalFormatConversionException, and the
        // contains check confirms that the argument reaches the result.
        assertTrue(String.format(res.getString(R.string.label_guide_choose_address_1), "Ann", 1, 2).contains("Ann"));
        assertTrue(String.format(res.getString(R.string.label_guide_create_capsule_1), "2030-01-01").contains("2030-01-01"));
        assertTrue(String.format(res.getString(R.string.hit_noe_year), 2030).contains("2030"));
        assertTrue(String.format(res.getString(R.string.hit_travel_hope), "N30", "E120").contains("E120"));
        assertTrue(String.format(res.getString(R.string.label_cp_other_leave_content), "Ann", 3, "1月1日").contains("1月1日"));
        assertTrue(String.format(res.getString(R.string.label_capsule_coupon_remind), 2, "2030.01.01").contains("2030.01.01"));
        assertTrue(String.format(res.getString(R.string.label_meet_hope_2), "Ann", 2085).contains("2085"));
        assertTrue(String.format(res.getString(R.string.label_guide_wish_capsule_2), 25).contains("25"));
        // Formatting with no arguments must leave the text unchanged, so this string can hold no
        // specifier and no stray % sign.
        assertEquals(String.format(res.getString(R.string.label_finish_task_2)), res.getString(R.string.label_finish_task_2));
        assertTrue(res.getString(R.string.write_diary_remind_2, "21:00", "日记").contains("21:00"));
        assertTrue(res.getString(R.string.tv_elf_grow_story, "Ann").contains("Ann"));
        // NoAnswerFragment sizes the leading count
        assertTrue(res.getString(R.string.tv_grow_ask_count, 15).startsWith("15"));
        // PartnerMoneyPopup makes this part clickable
        assertTrue(res.getString(R.string.tv_partner_money_info_1_2).contains("《合伙人说明》"));
        // CpGuideVoicePopup colours every ×
        assertTrue(res.getString(R.string.label_cp_voice_guide_bottom).contains("×"));
        // StarCardAdapter / DiaryAdapter span fixed ranges
        assertTrue(res.getString(R.string.label_star_center).length() >= 4);
        assertTrue(res.getString(R.string.tv_diary_hope_enjoy_hope_2).length() >= 10);
        // chat TimeFormat
        String pattern = res.getString(R.string.jmui_time_format_accuracy);
        // SimpleDateFormat throws IllegalArgumentException on an invalid pattern; formatting the
        // epoch only has to produce some output.
        assertTrue(new SimpleDateFormat(pattern).format(new Date(0)).length() > 0);
    }

    @Test
    public void themesSoundsMenusAndAssetsLoad() throws Exception {
        Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
        TypedArray a = themed.obtainStyledAttributes(new int[]{R.attr.colorPrimary});
        // The theme's colorPrimary attribute must resolve to the colorPrimary colour resource.
        assertEquals(res.getColor(R.color.colorPrimary, null), a.getColor(0, 0));
        a.recycle();
        // Pins the array lengths, so adding or removing an entry fails here.
        assertEquals(7, res.getStringArray(R.array.open_hope_note_data).length);
        assertEquals(4, res.getStringArray(R.array.step_day_content).length);
        // openRawResourceFd throws for a raw file stored compressed, and a length above 0 rules
        // out an empty sound.
        assertTrue(res.openRawResourceFd(R.raw.bling).getLength() > 0);
        assertTrue(res.openRawResourceFd(R.raw.guide_nice_meet).getLength() > 0);
        assertNotNull(res.getLayout(R.menu.menu_change_avatar));
        for (String asset : new String[]{"fonts/HKSZT.ttf", "fonts/pfxt.ttf", "fonts/big_john.otf",
                "fonts/roboto_thin.ttf", "province.json", "www/elfAudio.html"}) {
            try (InputStream in = context.getAssets().open(asset)) {
                // open throws for a missing path, and reading one byte shows that the asset is not
                // empty.
                assertTrue(asset, in.read() >= 0);
            }
        }
        assertTrue(context.getAssets().openFd("scan_BuRan.mp3").getLength() > 0);
    }

    @Test
    public void pinnedIdsKeepTheNumbersTheBindingsUse() {
        // fragment/HomeFragment_ViewBinding, widght/popupwindow/*_ViewBinding, ChooseUserFragment
        assertEquals(2131429272, R.id.recycler);
        assertEquals(2131430562, R.id.view_good_time);
        assertEquals(2131428784, R.id.iv_close);
        assertEquals(2131431084, R.id.tv_bottom);
        assertEquals(2131428491, R.id.iv_add);
        assertEquals(2131428484, R.id.iv_share);
        assertEquals(2131431225, R.id.viewCircle);
    }
}
