package com.jalvelix.hope.ShareAnimation;

/**
 * The shared element of a screen change: the view that flies from the old screen into the new
 * one. The timeline keeps one for its opening animation.
 */
public class FKJShareElement {
}
