/*
 * Static helpers that wrap a value in a new item object and append it to the end of a list the
 * caller owns, or build strings; they keep no state of their own.
 */
package app.util;

import app.item.ImageItem;
import app.item.TextItem;
import app.item.WallpaperItem;

import java.util.ArrayList;

/**
 * Small helpers the screens share: appending list entries and building strings.
 */
public class ImageListHelper {

    public static void addTextItem(String text, ArrayList<TextItem> list) {
        list.add(new TextItem(text));
    }

    public static void addWallpaper(int resId, ArrayList<WallpaperItem> list) {
        list.add(new WallpaperItem(resId));
    }

    public static void addImage(int resId, ArrayList<ImageItem> list) {
        list.add(new ImageItem(resId));
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String buildFileName(String type, String timestamp, String extension) {
        // Plain concatenation with no separators added: "a", "1", ".b" give "a1.b", so callers
        // must supply any dot themselves, and a null part becomes the text "null".
        return type + timestamp + extension;
    }
}
