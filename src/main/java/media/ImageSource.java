package media;

/** Where a picked photo came from. */
public enum ImageSource {
    GALLERY,
    DOCUMENTS,
    CAMERA
}
