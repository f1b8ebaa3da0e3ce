/*
 * Holds the one selection-notice text that BeSelectedFragment parses from the notice request and
 * shows in a dialog.
 */
package com.tellalor.community.zy.main.bean;

public class showYouPin {
    String selectionnotice;

    public String getSelectionnotice() {
        return selectionnotice;
    }

    public void setSelectionnotice(String selectionnotice) {
        this.selectionnotice = selectionnotice;
    }
}
