/*
 * Plain holder for one int resource id; the no-arg constructor leaves it 0.
 */
package app.item;

public class WallpaperItem {

    public int resId;

    public WallpaperItem() {

    }

    public WallpaperItem(int resId) {
        this.resId = resId;
    }
}
