package fonts;

/**
 * One row of the font list: its icon and the asset path of its font.
 */
public final class FontItem {
    public int imageId;
    public String fontPath;
}
