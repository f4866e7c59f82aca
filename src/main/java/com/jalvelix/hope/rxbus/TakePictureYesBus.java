/*
 * Empty class without fields, so only the instance's type carries meaning.
 */
package com.jalvelix.hope.rxbus;

public class TakePictureYesBus {

}
