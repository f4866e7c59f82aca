/*
 * Empty package-private class with no fields or methods.
 */
package com.jalvelix.hope.api.model;

class YunToken {
}
