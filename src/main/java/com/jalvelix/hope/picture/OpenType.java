/*
 * Holds a string constant and an enum of three modes, each returning its numeric code as an int
 * or, through toString, as text.
 */
package com.jalvelix.hope.picture;

public class OpenType {

    public final static String OPEN_TYPE = "OpenType";

    public enum Type {
        EXAMINE(1),EDIT(2),CAMERA(3);

        private int nCode;

        private Type(int _nCode) {
            this.nCode = _nCode;
        }

        @Override
        public String toString() {
            return String.valueOf(this.nCode);
        }

        public int toInteger() {
            return this.nCode;
        }

    }
}
