/*
 * Plain holder for a card's title. DataBean's name has no setter, so outside code can only read
 * it, and it is null until something fills the field.
 */
package com.lm.gaoyi.bean;

/**
 * A card on the question-bank start screen (BasicsActivity); DataBean is a row bound by ViewHolder.
 */
public class User {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
