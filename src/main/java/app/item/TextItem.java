/*
 * Plain holder for one text string; the no-arg constructor leaves it null.
 */
package app.item;

public class TextItem {

    public String text;

    public TextItem() {

    }

    public TextItem(String text) {
        this.text = text;
    }
}
