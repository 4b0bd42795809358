/*
 * Mutable value for one guess row, a title and an integer type. toString returns only the title,
 * which is what MainActivity's TextUtils.join writes on each line.
 */
package com.ixrotra.movie44.entitys;

public class GuessEntity {
    private String title;
    private int type;

    public GuessEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return title;
    }
}
