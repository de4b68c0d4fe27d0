/*
 * Returns the two category titles IdiomDataBean knows, as a new fixed-size list on each call.
 */
package com.vr9.cv62.tvl.bean;

import java.util.Arrays;
import java.util.List;

public class TypeDataBean {
    public List<String> getTitles() {
        return Arrays.asList("季节", "动物");
    }
}
