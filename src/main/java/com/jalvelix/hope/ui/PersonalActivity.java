package com.jalvelix.hope.ui;

import com.jalvelix.hope.ui.user.UpdateUserInfoActivity;

/**
 * Completing the profile (opened with Config.KEY.TYPE 1 from the camp): the user info editing screen.
 */
public class PersonalActivity extends UpdateUserInfoActivity {
}
