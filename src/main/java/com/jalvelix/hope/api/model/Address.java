/*
 * Plain holder pairing an address string with an int path value. Both fields are package-private,
 * so code in the same package can also read and write them directly.
 */
package com.jalvelix.hope.api.model;

public class Address {
    String address;
    int path;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPath() {
        return path;
    }

    public void setPath(int path) {
        this.path = path;
    }
}
