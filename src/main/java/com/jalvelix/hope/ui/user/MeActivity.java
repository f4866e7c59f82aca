package com.jalvelix.hope.ui.user;

/**
 * 我
 */
public class MeActivity {

}
