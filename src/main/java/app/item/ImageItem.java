/*
 * Plain holder for one int resource id; the no-arg constructor leaves it 0.
 */
package app.item;

public class ImageItem {

    public int resId;

    public ImageItem() {

    }

    public ImageItem(int resId) {
        this.resId = resId;
    }
}
