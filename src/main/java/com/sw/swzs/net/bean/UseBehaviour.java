/*
 * Pairs a key with a value in public fields that the constructor sets once.
 */
package com.sw.swzs.net.bean;

public class UseBehaviour {

    public String key;
    public String value;

    public UseBehaviour(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
