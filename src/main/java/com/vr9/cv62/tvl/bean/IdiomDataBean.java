/*
 * Gives a fixed two-item list for the titles 季节 and 动物, and an empty immutable list for any other
 * title, including null.
 */
package com.vr9.cv62.tvl.bean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IdiomDataBean {
    private final List<String> idioms;

    public IdiomDataBean(String title) {
        idioms = "季节".equals(title) ? Arrays.asList("春天", "夏天")
                : "动物".equals(title) ? Arrays.asList("龙", "马") : Collections.emptyList();
    }

    public List<String> getIdioms() {
        return idioms;
    }
}
